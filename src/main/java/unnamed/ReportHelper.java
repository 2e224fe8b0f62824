/*
 * Builds small JSON payloads and passes each one to AdCoreEventReporter.reportWithKey under a
 * decoded event key. reportStatus sends a status code, plus the configured OAID when one is set.
 * reportDuration and reportCount each send a value and a type. The nested interfaces hold shared
 * constants: event types 1 to 6, status codes 1 to 4, two log levels and decoded string names.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

// Each method measures its own run time and prints it only past a fixed threshold.
public class ReportHelper {
    public static void reportStatus(int status){
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject info =  new JSONObject();
        try {
            info.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), status);

            // The OAID key is added only when getOaid() returns non-empty text, so a config
            // without one sends just the status.
            if (!TextUtils.isEmpty(AppSdk.getConfig().getOaid())) {
                info.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), AppSdk.getConfig().getOaid());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdCoreEventReporter.reportWithKey(StringDecoder.decode(new byte[]{},
                new byte[]{}), info);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905488L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportDuration(int type, int duration) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject info =  new JSONObject();
        try {
            // The value goes in first, then the type; reportCount builds the same two-field shape
            // with a count.
            info.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), duration);
            info.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdCoreEventReporter.reportWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905488L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportCount(int type, int count) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject info =  new JSONObject();
        try {
            info.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), count);
            info.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdCoreEventReporter.reportWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905488L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface StringConstants {
        /**
         * Interface fields are implicitly public static final, so each decode runs once, when the
         * interface is first initialized.
         */
        String primary = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondary = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tertiary = StringDecoder.decode(new byte[]{}, new byte[]{});
        String quaternary = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public interface EventType {
        /**
         * Plain ints 1 through 6; reportDuration and reportCount take the type as an int, so
         * nothing here enforces this range.
         */
        int TYPE_ONE = 1, TYPE_TWO = 2, TYPE_THREE = 3;
        int TYPE_FOUR = 4, TYPE_FIVE = 5, TYPE_SIX = 6;
    }

    public interface StatusCode {
        int CODE_ONE = 1, CODE_TWO = 2, CODE_THREE = 3;
        int CODE_FOUR = 4;
    }

    public interface ExtraStringConstants {
        String primary = StringDecoder.decode(new byte[]{},
                new byte[]{}), secondary = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public interface LogLevel {
        int DEBUG = 1, INFO = 2;
    }
}
