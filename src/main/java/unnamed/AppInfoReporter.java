/*
 * Static helpers that collect user, channel, app and device details into JSONObject instances and
 * pass them to the EventReporter singleton. They also copy or merge one JSONObject into another.
 * reportAppInfo and uploadJson hand their object to mergeData, while reportBasicInfo uses
 * recordJson. No state is kept between calls, and each method can be called on its own.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoReporter {
    /**
     * Returns no for any selector other than 0 or 2, and yes for those two. For example, selector
     * 1 gives no and selector 2 gives yes.
     */
    public static int pickWhenNotZeroOrTwo(int selector, int yes, int no) {
        long m;
        m = System.currentTimeMillis();
        if(selector != 0 && selector != 2) {
            yes = no;
        }

        m = System.currentTimeMillis() - m;
        if(m > 1706686905494L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return yes;
    }

    /**
     * The mirror of pickWhenNotZeroOrTwo: selector 0 or 2 gives no, and anything else gives yes.
     * For example, selector 0 gives no and selector 5 gives yes.
     */
    public static int pickWhenZeroOrTwo(int selector, int yes, int no) {
        long m;
        m = System.currentTimeMillis();
        if(selector == 0 || selector == 2) {
            yes = no;
        }

        m = System.currentTimeMillis() - m;
        if(m > 1706686905494L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return yes;
    }

    public static void reportAppInfo() {
        long m;
        m = System.currentTimeMillis();
        JSONObject info = new JSONObject();
        try {
            // The user token and the channel name are each written twice, under two different
            // keys.
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSdk.getUserToken());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSdk.getUserToken());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSdk.getChannelNameForApp());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSdk.getChannelNameForApp());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        // Runs even when a put above threw, so mergeData can receive an object that holds only the
        // keys added before the failure.
        EventReporter.getInstance().mergeData(info);
        m = System.currentTimeMillis() - m;
        if(m > 1706686905495L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getNormalizedManufacturer() {
        long m;
        m = System.currentTimeMillis();
        String basic = Build.MANUFACTURER;
        if(basic == null) {
            // A null manufacturer is replaced with a decoded fallback, and any other value is
            // trimmed before the mapping below.
            basic = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        else {
            basic = basic.trim();
        }

        // Map known manufacturer names to their normalized form; anything else is returned as is
        try {
            // An empty or whitespace-only manufacturer skips the mapping and is returned
            // unchanged. Matches ignore case, and the first match wins.
            if(!TextUtils.isEmpty(basic)) {
                if(StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(basic)) {
                    basic = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(basic)) {
                    basic = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(basic)) {
                    basic = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }
        catch(Exception ignored) {

        }

        m = System.currentTimeMillis() - m;
        if(m > 1706686905494L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return basic;
    }

    /**
     * Does a shallow copy of every key of from into to, overwriting keys that already exist in to.
     * A null to, or any exception, is swallowed and stops the copy partway, so keys copied earlier
     * stay in to.
     */
    public static void copyJson(JSONObject from, JSONObject to) {
        long m;
        m = System.currentTimeMillis();
        if(from == null) {
            m = System.currentTimeMillis() - m;
            if(m > 1706686905494L) {
                System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        try {
            Iterator<String> keys = from.keys();
            while(keys.hasNext()) {
                String key = keys.next();
                to.put(key, from.get(key));
            }
        }
        catch(Exception ignored) {

        }

        m = System.currentTimeMillis() - m;
        if(m > 1706686905494L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Merges jOld into jNew so the old values win, keeping the old key's spelling. For example,
     * jOld {"Id":1} and jNew {"id":2,"x":3} leave jNew as {"x":3,"Id":1}. A null argument or any
     * exception is swallowed.
     */
    public static void mergeJsonIgnoreCase(JSONObject jOld, JSONObject jNew) {
        long m;
        m = System.currentTimeMillis();
        try {
            Iterator<String> oldKeys = jOld.keys();
            while(oldKeys.hasNext()) {
                String oldKey = oldKeys.next();
                Iterator<String> jNewKeys = jNew.keys();
                // Drop a key in jNew that differs only in case before copying the old value
                while(jNewKeys.hasNext()) {
                    String newKey = jNewKeys.next();
                    // An empty oldKey skips the case-insensitive search, but its value is still
                    // put below.
                    if(!TextUtils.isEmpty(oldKey) && oldKey.toLowerCase().equals(newKey.toLowerCase())) {
                        jNew.remove(newKey);
                        // Breaking right after the removal stops iterating jNew's keys once jNew
                        // has changed, so at most one case variant is removed for each old key.
                        break;
                    }
                }

                jNew.put(oldKey, jOld.get(oldKey));
            }
        }
        catch(Exception ignored) {

        }

        m = System.currentTimeMillis() - m;
        if(m > 1706686905494L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void uploadJson(JSONObject jOld) {
        long m;
        m = System.currentTimeMillis();
        // Passes the caller's object unchanged to the same mergeData target that reportAppInfo
        // uses.
        EventReporter.getInstance().mergeData(jOld);
        m = System.currentTimeMillis() - m;
        if(m > 1706686905495L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportBasicInfo() {
        long m;
        m = System.currentTimeMillis();
        try {
            JSONObject info = new JSONObject();
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSdk.getUserToken());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSdk.getChannelNameForApp());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppName());
            // This call sits inside the try, so a failed put skips recording entirely, unlike
            // reportAppInfo, which still merges a partial object.
            EventReporter.getInstance().recordJson(info);
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        m = System.currentTimeMillis() - m;
        if(m > 1706686905494L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
