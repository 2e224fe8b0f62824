package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class ParsedResult {

    private String segments;
    private String tokenA;
    private String tokenB;
    private String valueA;
    private String valueB;
    private String valueC;
    private String valueD;

    public ParsedResult(Map<String, String> map, boolean decode) {
        if (map == null) {
            return;
        }

        for (String key : map.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{})))
                tokenA = map.get(key);
            else
                if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{})))
                    segments = map.get(key);
                else
                    if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{})))
                        tokenB = map.get(key);
        }
        if (segments == null) {
            return;
        }

        // Each segment starts with a known prefix that selects the field it fills
        for (String fval : segments.split(StringDecoder.decode(new byte[]{20}, new byte[]{}))) {
            if (fval.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                valueA = stripAffixes(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}),fval), decode);
            else
                if (fval.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) 
                    valueB = stripAffixes(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}),fval), decode);
                else
                    if (fval.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        valueC = stripAffixes(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}),fval), decode);
                    else
                        if (fval.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            valueD = stripAffixes(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}),fval), decode);
        }
    }

    private String stripAffixes(String str, boolean strip) {
        if (strip && !TextUtils.isEmpty(str)) {
            if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                str = str.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

            if (str.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                str = str.substring(0, str.length() - 1);
        }

        return str;
    }

    private String stripPrefix(String prefix, String fval) {
        return fval.substring(prefix.length(), fval.length());
    }

    public String getTokenB() {
        return tokenB;
    }

    public String getValueC() {
        return valueC;
    }

    public String getValueB() {
        return valueB;
    }

    public String getValueA() {
        return valueA;
    }

    public String getValueD() {
        return valueD;
    }

    public String getTokenA() {
        return tokenA;
    }

    public String getSegments() {
        return segments;
    }

    @Override
    public String toString() {
        return  StringDecoder.decode(new byte[]{}, new byte[]{}) + valueC + StringDecoder.decode(new byte[]{}, new byte[]{}) + tokenA + StringDecoder.decode(new byte[]{}, new byte[]{}) + tokenB + StringDecoder.decode(new byte[]{}, new byte[]{}) + segments + StringDecoder.decode(new byte[]{}, new byte[]{})  ;
    }
}
