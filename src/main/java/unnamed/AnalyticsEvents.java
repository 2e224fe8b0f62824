/*
 * Sends small analytics events through AppSdk.trackEvent, each carrying a string plus either a
 * boolean or a long under fixed keys, and writes one log line in logState. reportFlags and
 * logState are thin wrappers that forward to the two report methods. Every method measures its own
 * wall-clock time with System.currentTimeMillis.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsEvents {

    public static void reportStringFlag(String s, boolean b) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject properties = new JSONObject();
        // A JSONException from put is printed and swallowed, so the event is still tracked with
        // whatever properties were added before the failure.
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), b);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppSdk.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        // prints a notice when the call took implausibly long
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportStringLong(String s, long l) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), l);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppSdk.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTypeName(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // An i of 1 selects the first string; every other value, including 0 and negatives,
        // selects the second.
        String name = i == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    public static void reportFlags(boolean b, long l, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only l is forwarded, under a fixed key, so each call produces one event through
        // reportStringLong. The timing here includes that whole nested call.
        reportStringLong(StringDecoder.decode(new byte[]{}, new byte[]{}), l);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logState(boolean b, int i, long l) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The message interleaves three fixed fragments with b, i and l in that order. After
        // logging, only b is reported as an event via reportStringFlag.
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + b + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + l;
        Logger.info(tag, msg);
        reportStringFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), b);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905492L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
