package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class OrderedJsonObject {

    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public boolean equals(Object o) {
            return o == this || o == null;
        }
    };

    /**
     * Negative zero, which is encoded specially by {@link #numberToString(Number)}.
     */
    private static final Double negativeZero = -0.0d;

    /**
     * Maps unquoted key to value, in insertion order.
     */
    private final LinkedHashMap<String, Object> map;

    /**
     * Creates a {@code JSONObject} with no name/value mappings.
     */
    public OrderedJsonObject() {
        this.map = new LinkedHashMap<>();
    }

    /**
     * Creates a new {@code JSONObject} by copying mappings for the listed names
     * from an existing object. Names not present in {@code copyFrom} are skipped.
     *
     * @param copyFrom the object to copy from.
     * @param names    the names to copy.
     */
    public OrderedJsonObject(OrderedJsonObject copyFrom, String[] names) throws JSONException {
        this();
        for (String name : names) {
            Object value = copyFrom.opt(name);
            if (value != null) {
                map.put(name, value);
            }
        }
    }

    /**
     * Creates a new {@code JSONObject} containing all mappings in {@code copyFrom}.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public OrderedJsonObject(Map copyFrom) {
        this();
        Map<?, ?> contentsTyped = (Map<?, ?>) copyFrom;
        for (Map.Entry<?, ?> entry : contentsTyped.entrySet()) {
            // keys must be non-null strings; values are wrapped
            String key = (String) entry.getKey();
            if (key == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            map.put(key, wrap(entry.getValue()));
        }
    }

    /**
     * Creates a new {@code JSONObject} with name/value mappings from the JSON
     * string.
     *
     * @param json the JSON string
     */
    public OrderedJsonObject(String json) throws JSONException {
        this(new JsonTokener(json));
    }

    /**
     * Creates a new {@code JSONObject} with name/value mappings from the next
     * object in the tokener.
     *
     * @param readFrom a tokener whose nextValue() method will yield a
     *                 {@code JSONObject}.
     * @throws JSONException if the parse fails or doesn't yield a
     *                       {@code JSONObject}.
     */
    public OrderedJsonObject(JsonTokener readFrom) throws JSONException {
        /*
         * Parse to a temporary object and then take over its data.
         */
        Object object = readFrom.nextValue();
        if (object instanceof OrderedJsonObject) {
            this.map = ((OrderedJsonObject) object).map;
        } else {
            throw JsonValues.createException(object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns an array with the values mapped by the given names. Returns null
     * if {@code names} is null or empty.
     *
     * @param names An array of names, or null.
     */
    public JsonArray resolveNames(JsonArray names) throws JSONException {
        JsonArray result = new JsonArray();
        if (names == null) {
            return null;
        }
        int length = names.length();
        if (length == 0) {
            return null;
        }
        for (int i = 0; i < length; i++) {
            String name = JsonValues.asString(names.opt(i));
            result.addRaw(opt(name));
        }
        return result;
    }

    /**
     * Returns an iterator of the {@code String} names in this object. The
     * returned iterator supports {@link Iterator#remove() remove}, which will
     * remove the corresponding mapping from this object. If this object is
     * modified after the iterator is returned, the iterator's behavior is
     * undefined. The keys are returned in insertion order.
     */
    public Iterator<String> keyIterator() {
        return map.keySet().iterator();
    }

    /**
     * Returns the set of names in this object.
     */
    public Set<String> keySet() {
        return map.keySet();
    }

    /**
     * Returns an array containing the names in this object, or null if this
     * object is empty.
     */
    public JsonArray names() {
        return map.isEmpty() ? null : new JsonArray(new ArrayList(map.keySet()));
    }

    /**
     * Returns the value mapped by {@code name}.
     *
     * @throws JSONException if no such mapping exists.
     */
    public Object get(String name) throws JSONException {
        Object result = map.get(name);
        if (result == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
        }
        return result;
    }

    /**
     * Returns the value mapped by {@code name}, or null if no such mapping
     * exists.
     */
    public Object opt(String name) {
        return map.get(name);
    }

    /**
     * Returns the value mapped by {@code name}.
     *
     * @throws JSONException if no such mapping exists.
     * @throws JSONException if the value cannot be converted to a double.
     */
    public double getDouble(String name) throws JSONException {
        Object object = get(name);
        Double result = JsonValues.toDouble(object);
        if (result == null) {
            throw JsonValues.createTypeException(name, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value mapped by {@code name}.
     *
     * @throws JSONException if no such mapping exists or the value is not an object.
     */
    public OrderedJsonObject getJSONObject(String name) throws JSONException {
        Object object = get(name);
        if (object instanceof OrderedJsonObject) {
            return (OrderedJsonObject) object;
        } else {
            throw JsonValues.createTypeException(name, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value mapped by {@code name}.
     *
     * @throws JSONException if no such mapping exists or the value is not an array.
     */
    public JsonArray getJSONArray(String name) throws JSONException {
        Object object = get(name);
        if (object instanceof JsonArray) {
            return (JsonArray) object;
        } else {
            throw JsonValues.createTypeException(name, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value mapped by {@code name}.
     *
     * @throws JSONException if no such mapping exists.
     */
    public boolean getBoolean(String name) throws JSONException {
        Object object = get(name);
        Boolean result = JsonValues.toBoolean(object);
        if (result == null) {
            throw JsonValues.createTypeException(name, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value mapped by {@code name}.
     *
     * @throws JSONException if no such mapping exists.
     * @throws JSONException if the value cannot be converted to an int.
     */
    public int getInt(String name) throws JSONException {
        Object object = get(name);
        Integer result = JsonValues.toInteger(object);
        if (result == null) {
            throw JsonValues.createTypeException(name, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value mapped by {@code name}.
     *
     * @throws JSONException if no such mapping exists.
     * @throws JSONException if the value cannot be converted to a long.
     */
    public long getLong(String name) throws JSONException {
        Object object = get(name);
        Long result = JsonValues.toLong(object);
        if (result == null) {
            throw JsonValues.createTypeException(name, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value mapped by {@code name}.
     *
     * @throws JSONException if no such mapping exists.
     * @throws JSONException if the value cannot be converted to a string.
     */
    public String getString(String name) throws JSONException {
        Object object = get(name);
        String result = JsonValues.asString(object);
        if (result == null) {
            throw JsonValues.createTypeException(name, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns true if this object has no mapping for {@code name} or if it has a
     * mapping whose value is {@link #NULL}.
     */
    public boolean isNull(String name) {
        Object value = map.get(name);
        return value == null || value == NULL;
    }

    /**
     * Returns true if this object has a mapping for {@code name}. The mapping
     * may be {@link #NULL}.
     */
    public boolean has(String name) {
        return map.containsKey(name);
    }

    /**
     * Removes the mapping for {@code name} and returns its value, or null if
     * there was no such mapping.
     */
    public Object remove(String name) {
        return map.remove(name);
    }

    /**
     * Returns the value mapped by {@code name}, or the empty string if no such
     * mapping exists.
     */
    public String optString(String name) {
        return optString(name, "");
    }

    /**
     * Returns the value mapped by {@code name}, or {@code fallback} if no such
     * mapping exists or if the value cannot be converted to a string.
     */
    public String optString(String name, String fallback) {
        String result = JsonValues.asString(opt(name));
        return result != null ? result : fallback;
    }

    /**
     * Returns the value mapped by {@code name}, or false if no such mapping
     * exists.
     */
    public boolean optBoolean(String name) {
        return optBoolean(name, false);
    }

    /**
     * Returns the value mapped by {@code name}, or {@code fallback} if no such
     * mapping exists or if the value cannot be converted to a boolean.
     */
    public boolean optBoolean(String name, boolean fallback) {
        Boolean result = JsonValues.toBoolean(opt(name));
        return result != null ? result : fallback;
    }

    public OrderedJsonObject optJSONObject(String name) {
        Object object = opt(name);
        return object instanceof OrderedJsonObject ? (OrderedJsonObject) object : null;
    }

    /**
     * Returns the value mapped by {@code name}, or null if no such mapping
     * exists.
     */
    public JsonArray optJSONArray(String name) {
        Object object = opt(name);
        return object instanceof JsonArray ? (JsonArray) object : null;
    }

    /**
     * Returns the value mapped by {@code name}, or {@link Double#NaN} if no
     * such mapping exists.
     */
    public double optDouble(String name) {
        return optDouble(name, Double.NaN);
    }

    /**
     * Returns the value mapped by {@code name}, or {@code fallback} if no such
     * mapping exists or if the value cannot be converted to a double.
     */
    public double optDouble(String name, double fallback) {
        Double result = JsonValues.toDouble(opt(name));
        return result != null ? result : fallback;
    }

    /**
     * Returns the value mapped by {@code name}, or 0 if no such mapping exists.
     */
    public int optInt(String name) {
        return optInt(name, 0);
    }

    /**
     * Returns the value mapped by {@code name}, or {@code fallback} if no such
     * mapping exists or if the value cannot be converted to an int.
     */
    public int optInt(String name, int fallback) {
        Integer result = JsonValues.toInteger(opt(name));
        return result != null ? result : fallback;
    }

    /**
     * Returns the value mapped by {@code name}, or 0 if no such mapping exists.
     */
    public long optLong(String name) {
        return optLong(name, 0L);
    }

    /**
     * Returns the value mapped by {@code name}, or {@code fallback} if no such
     * mapping exists or if the value cannot be converted to a long.
     */
    public long optLong(String name, long fallback) {
        Long result = JsonValues.toLong(opt(name));
        return result != null ? result : fallback;
    }

    public int length() {
        return map.size();
    }

    /**
     * Maps {@code name} to {@code value}, clobbering any existing mapping.
     */
    public OrderedJsonObject put(String name, boolean value) throws JSONException {
        map.put(validateKey(name), value);
        return this;
    }

    /**
     * Maps {@code name} to {@code value}, clobbering any existing mapping.
     *
     * @param value a finite value. May not be {@link Double#isNaN() NaNs} or
     *              {@link Double#isInfinite() infinities}.
     */
    public OrderedJsonObject put(String name, double value) throws JSONException {
        map.put(validateKey(name), JsonValues.checkDouble(value));
        return this;
    }

    /**
     * Maps {@code name} to {@code value}, clobbering any existing mapping.
     */
    public OrderedJsonObject put(String name, int value) throws JSONException {
        map.put(validateKey(name), value);
        return this;
    }

    /**
     * Maps {@code name} to {@code value}, clobbering any existing mapping.
     */
    public OrderedJsonObject put(String name, long value) throws JSONException {
        map.put(validateKey(name), value);
        return this;
    }

    /**
     * Maps {@code name} to {@code value}, clobbering any existing mapping.
     *
     * @param value a JSON-supported value, or null.
     */
    public OrderedJsonObject put(String name, Object value) throws JSONException {
        if (value == null) {
            // null is special cased and deletes any existing mapping.
            map.remove(name);
            return this;
        }
        if (value instanceof Number) {
            JsonValues.checkDouble(((Number) value).doubleValue());
        }
        map.put(validateKey(name), value);
        return this;
    }

    /**
     * Maps {@code name} to {@code value} only if both are non-null.
     */
    public OrderedJsonObject putOpt(String name, Object value) throws JSONException {
        if (name == null || value == null) {
            return this;
        }

        return put(name, value);
    }

    /**
     * Appends {@code value} to the array already mapped to {@code name}. If this
     * object has no mapping for {@code name}, this inserts a new mapping. If
     * the mapping exists but its value is not an array, the existing and new
     * values are inserted in order into a new array which is itself mapped.
     *
     * @param name  the name of the array
     * @param value a JSON-supported value, or null.
     */
    public OrderedJsonObject append(String name, Object value) throws JSONException {
        Object current = map.get(validateKey(name));
        if (current == null) {
            return put(name, value);
        }

        if (current instanceof JsonArray) {
            JsonArray builder = (JsonArray) current;
            builder.add(value);
        } else {
            JsonArray builder = new JsonArray();
            builder.add(current);
            builder.add(value);
            map.put(name, builder);
        }
        return this;
    }

    /**
     * Adds {@code value} to an array mapped to {@code name}, creating an array if
     * no mapping exists.
     *
     * @throws JSONException if the existing value is not an array.
     */
    public OrderedJsonObject accumulate(String name, Object value) throws JSONException {
        Object current = map.get(validateKey(name));
        final JsonArray builder;
        if (current instanceof JsonArray) {
            builder = (JsonArray) current;
        } else if (current != null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            builder = new JsonArray();
            map.put(name, builder);
        }

        builder.add(value);
        return this;
    }

    public String validateKey(String name) throws JSONException {
        if (name == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static Object wrap(Object o) {
        if (o == null) {
            return NULL;
        }
        if (o instanceof JsonArray || o instanceof OrderedJsonObject) {
            return o;
        }
        if (o.equals(NULL)) {
            return o;
        }
        try {
            if (o instanceof Collection) {
                return new JsonArray((Collection) o);
            } else if (o.getClass().isArray()) {
                return new JsonArray(o);
            }
            if (o instanceof Map) {
                return new OrderedJsonObject((Map) o);
            }
            if (o instanceof Boolean
                    || o instanceof Byte
                    || o instanceof Character
                    || o instanceof Double
                    || o instanceof Float
                    || o instanceof Integer
                    || o instanceof Long
                    || o instanceof Short
                    || o instanceof String) {
                return o;
            }

            if (o.getClass().getPackage().getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return o.toString();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Encodes this object as a compact JSON string, such as: <pre>
     *     {"query":"Pizza","locations":[94043,90210]}</pre>
     */
    @Override
    public String toString() {
        try {
            JSONStringer stringer = new JSONStringer();
            writeTo(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Encodes this object as a human readable JSON string for debugging, such
     * as: <pre>
     *     {
     *         "query": "Pizza",
     *         "locations": [
     *             94043,
     *             90210
     *         ]
     *     }</pre>
     *
     * @param indentSpaces the number of spaces to indent for each level of
     *                     nesting.
     */
    public String toIndentedString(int indentSpaces) throws JSONException {
        JSONStringer stringer = new JSONStringer(indentSpaces);
        writeTo(stringer);
        return stringer.toString();
    }

    public void writeTo(JSONStringer stringer) throws JSONException {
        stringer.object();
        for (Map.Entry<String, Object> entry : this.map.entrySet()) {
            stringer.key(entry.getKey()).value(entry.getValue());
        }
        stringer.endObject();
    }

    /**
     * Encodes the number as a JSON string.
     *
     * @param number a finite value. May not be {@link Double#isNaN() NaNs} or
     *               {@link Double#isInfinite() infinities}.
     */
    public static String numberToString(Number number) throws JSONException {
        if (number == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        double doubleValue = number.doubleValue();
        JsonValues.checkDouble(doubleValue);

        // negative zero has its own encoding
        if (number.equals(negativeZero)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        long longValue = number.longValue();
        if (doubleValue == (double) longValue) {
            return Long.toString(longValue);
        }

        return number.toString();
    }

    /**
     * Encodes {@code data} as a JSON string. This applies quotes and any
     * necessary character escaping.
     *
     * @param data the string to encode.
     */
    public static String quote(String data) {
        if (data == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            JSONStringer stringer = new JSONStringer();
            stringer.open(JSONStringer.Scope.NULL, "");
            stringer.value(data);
            stringer.close(JSONStringer.Scope.NULL, JSONStringer.Scope.NULL, "");
            return stringer.toString();
        } catch (JSONException e) {
            throw new AssertionError();
        }
    }
}
