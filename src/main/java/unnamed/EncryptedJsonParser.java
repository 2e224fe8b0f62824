/*
 * Decrypts a JSON object whose values are encrypted strings and turns it into per-key data.
 * parseConfigMap walks each key, decrypts its value through decryptPrivate (ConvertR with the
 * class-level privateKey), then reads four fields from the plaintext JSON through parseEntryList.
 * saveEncryptedConfig runs only when AppSdk.isDebug() is true; it replaces each value in place
 * with its decrypted JSON object and logs the whole document. Each method times itself and prints
 * the elapsed milliseconds only above a fixed threshold. JSON failures are printed and swallowed,
 * never thrown to the caller.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptedJsonParser {

    /**
     * Key for every ConvertR.decryptByPrivate call, decoded once when the class loads.
     */
    private static final String privateKey = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Since optString never throws and defaults missing fields to an empty string, the list holds
     * either exactly four entries in field order, or none when the text is not a JSON object.
     */
    private static List<String> parseEntryList(String src) {
        long startTime = System.currentTimeMillis();
        List<String> result = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(src);
            String first = json.optString(
                    StringDecoder.decode(new byte[] {}, new byte[] {}), "");
            String second = json.optString(
                    StringDecoder.decode(new byte[] {}, new byte[] {}), "");
            String third = json.optString(
                    StringDecoder.decode(new byte[] {}, new byte[] {}), "");
            String fourth = json.optString(
                    StringDecoder.decode(new byte[] {}, new byte[] {}), "");
            result.add(first);
            result.add(second);
            result.add(third);
            result.add(fourth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - startTime;
        // The elapsed time is printed only when it exceeds this constant.
        if (cost > 1706686905269L) {
            System.out.println(
                    cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public static Map<String, List<String>> parseConfigMap(String src) {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> result = new HashMap<>();
        // Null or empty input returns an empty map without any parsing.
        if (TextUtils.isEmpty(src)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706686905269L) {
                System.out.println(
                        cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }
        try {
            JSONObject json = new JSONObject(src);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = json.optString(key);
                List<String> configs = new ArrayList<>();
                // A key whose value is empty, or decrypts to empty, is still put with an empty
                // list, so every input key appears in the map.
                if (!TextUtils.isEmpty(value)) {
                    String decrypted = decryptPrivate(value);
                    if (!TextUtils.isEmpty(decrypted)) {
                        configs.addAll(parseEntryList(decrypted));
                    }
                }
                result.put(key, configs);
            }
        } catch (JSONException e) {
            // Only the top-level constructor can throw here, so a malformed input leaves the map
            // empty.
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706686905269L) {
            System.out.println(
                    cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public static String decryptPrivate(String src) {
        long startTime = System.currentTimeMillis();
        // Returns whatever ConvertR yields; callers test the result for emptiness.
        String result = ConvertR.decryptByPrivate(src, privateKey);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706686905269L) {
            System.out.println(
                    cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public static void saveEncryptedConfig(String src) {
        long startTime = System.currentTimeMillis();
        // Outside debug mode nothing is decrypted or logged.
        if (!AppSdk.isDebug()) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706686905269L) {
                System.out.println(
                        cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        if (TextUtils.isEmpty(src)) {
            Logger.warn(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706686905269L) {
                System.out.println(
                        cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        JSONObject result;
        try {
            result = new JSONObject(src);
            Iterator<String> keys = result.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = result.optString(key);
                if (!TextUtils.isEmpty(value)) {
                    String decrypted = decryptPrivate(value);
                    // Replacing an existing key's value keeps the key set unchanged while it is
                    // iterated; decrypted text that is not a JSON object throws and ends the loop.
                    result.put(key, new JSONObject(decrypted));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any failure, at the top level or in one value, discards all decrypted values and
            // logs "{}" instead.
            result = new JSONObject();
        }
        // The compact JSON text is logged after a decoded prefix.
        String output = result.toString();
        Logger.info(
                null,
                StringDecoder.decode(new byte[] {}, new byte[] {}) + output);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706686905269L) {
            System.out.println(
                    cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
