/*
 * Converts loosely typed values, such as those read from parsed JSON, into Integer, Long, Double,
 * Boolean or String, and builds JSONException messages for non-finite numbers and type mismatches.
 * Each numeric converter tries the exact wrapper type first, then any Number, then parses a
 * String. A value that cannot be converted gives null rather than an exception, so callers must
 * check for null. The two create helpers throw instead of returning, so a call to them never
 * completes normally.
 */
package unnamed;

import org.json.JSONException;

public class JsonValues {
    /**
     * Strings go through Double.parseDouble and a narrowing cast, so "3.9" gives 3 and "-3.9"
     * gives -3, and an out-of-range value clamps, e.g. "1e10" gives Integer.MAX_VALUE. Other
     * Numbers use intValue, which for a Long keeps only the low 32 bits.
     */
    public static Integer toInteger(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        } else if (value instanceof Number) {
            return ((Number) value).intValue();
        } else if (value instanceof String) {
            try {
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            // Null and every other type, a Boolean for instance, land here.
            return null;
        }
    }

    /**
     * Follows the same order as toInteger. Because strings are parsed through a double, long digit
     * strings lose precision: "9007199254740993" comes back as 9007199254740992.
     */
    public static Long toLong(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        } else if (value instanceof Number) {
            return ((Number) value).longValue();
        } else if (value instanceof String) {
            try {
                return (long) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Double.valueOf also accepts "NaN" and "Infinity", so the result is not always finite; pass
     * it through checkDouble where that matters.
     */
    public static Double toDouble(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        } else if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else if (value instanceof String) {
            try {
                return Double.valueOf((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Only a Boolean, or a String that equals one of the two decoded words ignoring case, gives a
     * value. A Number such as 1 and any other string fall through to null.
     */
    public static Boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof String) {
            String stringValue = (String) value;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(stringValue)) {
                return true;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(stringValue)) {
                return false;
            }
        }
        return null;
    }

    /**
     * Non-strings use String.valueOf, so Integer 5 gives "5"; only null stays null.
     */
    public static String asString(Object value) {
        if (value instanceof String) {
            return (String) value;
        } else if (value != null) {
            return String.valueOf(value);
        } else {
            return null;
        }
    }

    /**
     * Returns the value unchanged when it is finite, so it can wrap an expression inline. NaN or
     * either infinity throws, with the value appended to the message.
     */
    public static double checkDouble(double value) throws JSONException {
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        }
        return value;
    }

    /**
     * Always throws. A null actual gives a message built only around expected; otherwise the
     * message holds the actual value, expected, the actual runtime class name and causedBy.
     */
    public static JSONException createTypeException(Object expected, Object actual, String causedBy) throws JSONException {
        if (actual == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + expected + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + actual + StringDecoder.decode(new byte[]{}, new byte[]{}) + expected + StringDecoder.decode(new byte[]{}, new byte[]{}) + actual.getClass().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + causedBy);
    }

    /**
     * Always throws. The message includes the value, its runtime class name and causedBy, except
     * when value is null, which has a fixed message.
     */
    public static JSONException createException(Object value, String causedBy) throws JSONException {
        if (value == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + value.getClass().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + causedBy);
    }
}
