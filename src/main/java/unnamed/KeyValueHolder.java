/*
 * Picks three values out of a string map by fixed decoded keys and exposes them through getters,
 * ignoring every key that matches none of the three.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * 键值对持有者。
 *
 * 从 Map 中取出特定键对应的值并保存。
 */
public class KeyValueHolder {

    private String appId;
    private String adPosition;
    private String token;

    public KeyValueHolder(Map<String, String> maps) {
        // A null map leaves all three fields null.
        if (maps == null) {
            return;
        }
        for (Map.Entry<String, String> entry : maps.entrySet()) {
            // TextUtils.equals is null-safe, so a null key matches none of the three names and is
            // skipped.
            if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                appId = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adPosition = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                token = entry.getValue();
            }
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        // Prints token before adPosition, unlike the field order, and any missing value shows as
        // null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + token + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
