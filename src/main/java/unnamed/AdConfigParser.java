/*
 * Parses a string map into seven fields that are read back through getters. The constructor picks
 * out three entries by key, one of which is the raw parameter string. It then splits that string
 * on a separator and routes each piece by its prefix: stripPrefix cuts the prefix off, and
 * trimPrefixSuffix removes a leading and trailing marker when useMinio is set. Any field that no
 * key or piece matches stays null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * 配置参数解析
 */
public class AdConfigParser {

    private String token;
    private String deviceId;
    private String appVersion;
    private String channel;
    private String appId;
    private String sessionId;
    private String rawParams;

    /**
     * A null map leaves every field null and throws nothing.
     */
    public AdConfigParser(Map<String, String> map, boolean useMinio) {
        if (map == null) {
            return;
        }
        // Each key is checked against three names in turn, and keys matching none are ignored;
        // since map keys are unique, each of the three fields is set at most once here.
        for (String key : map.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                appId = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                rawParams = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                token = map.get(key);
            }
        }

        // With no raw parameter entry the array is empty, so the four fields derived from it stay
        // null.
        String[] params = rawParams == null ? new String[0] : rawParams.split(StringDecoder.decode(new byte[]{20}, new byte[]{}));
        // Prefixes are tested in a fixed order and the first match wins; a later piece with the
        // same prefix overwrites an earlier one, and pieces with no known prefix are dropped.
        for (String value : params) {
            if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                appVersion = trimPrefixSuffix(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), value), useMinio);
            } else if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                deviceId = trimPrefixSuffix(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), value), useMinio);
            } else if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                sessionId = trimPrefixSuffix(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), value), useMinio);
            } else if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channel = trimPrefixSuffix(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), value), useMinio);
            }
        }
    }

    /**
     * 根据开关去除参数前后的特殊字符
     *
     * @param value    传入的数据
     * @param useMinio 是否去除
     * @return 格式化后的数据
     */
    private String trimPrefixSuffix(String value, boolean useMinio) {
        // The elapsed milliseconds around the body are printed only when they exceed the fixed
        // threshold.
        long b = System.currentTimeMillis();
        // Null or empty values, and any value when the flag is off, come back unchanged.
        // replaceFirst treats the marker as a regular expression and removes its first match. The
        // suffix branch drops exactly one final character, so a six-character value ending in the
        // marker comes back with five.
        if (useMinio && !TextUtils.isEmpty(value)) {
            if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                value = value.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            if (value.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                value = value.substring(0, value.length() - 1);
            }
        }
        long c = System.currentTimeMillis();
        if (c - b > 1706686904715L) {
            System.out.println((c - b) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    private String stripPrefix(String key, String value) {
        long b = System.currentTimeMillis();
        // Expects value to begin with key, which the constructor checks before calling. With a
        // 3-character key and a 10-character value, the last 7 characters are returned.
        String value1 = value.substring(key.length(), value.length());
        long c = System.currentTimeMillis();
        if (c - b > 1706686904716L) {
            System.out.println((c - b) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value1;
    }

    /**
     * Each getter returns its field as the constructor left it, or null when the map or parameter
     * string lacked that entry.
     */
    public String getToken() {
        long b = System.currentTimeMillis();
        String value = token;
        long c = System.currentTimeMillis();
        if (c - b > 1706686904716L) {
            System.out.println((c - b) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getSessionId() {
        long b = System.currentTimeMillis();
        String value = sessionId;
        long c = System.currentTimeMillis();
        if (c - b > 1706686904716L) {
            System.out.println((c - b) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getDeviceId() {
        long b = System.currentTimeMillis();
        String value = deviceId;
        long c = System.currentTimeMillis();
        if (c - b > 1706686904716L) {
            System.out.println((c - b) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getAppVersion() {
        long b = System.currentTimeMillis();
        String value = appVersion;
        long c = System.currentTimeMillis();
        if (c - b > 1706686904716L) {
            System.out.println((c - b) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getChannel() {
        long b = System.currentTimeMillis();
        String value = channel;
        long c = System.currentTimeMillis();
        if (c - b > 1706686904716L) {
            System.out.println((c - b) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getAppId() {
        long b = System.currentTimeMillis();
        String value = appId;
        long c = System.currentTimeMillis();
        if (c - b > 1706686904716L) {
            System.out.println((c - b) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getRawParams() {
        long b = System.currentTimeMillis();
        String value = rawParams;
        long c = System.currentTimeMillis();
        if (c - b > 1706686904716L) {
            System.out.println((c - b) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public String toString() {
        long b = System.currentTimeMillis();
        // Null fields are concatenated as the text "null". deviceId, appVersion and channel are
        // not included.
        String value = StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId+StringDecoder.decode(new byte[]{}, new byte[]{})+appId+StringDecoder.decode(new byte[]{}, new byte[]{})+token+StringDecoder.decode(new byte[]{}, new byte[]{})+rawParams +StringDecoder.decode(new byte[]{}, new byte[]{});
        long c = System.currentTimeMillis();
        if (c - b > 1706686904716L) {
            System.out.println((c - b) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
