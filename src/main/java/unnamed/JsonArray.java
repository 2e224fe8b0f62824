package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;

/**
 * A dense indexed sequence of values.
 */
public class JsonArray {

    private final List<Object> values;

    /**
     * Creates a {@code JsonArray} with no values.
     */
    // 创建数组
    public JsonArray() {
        values = new ArrayList<Object>();
    }

    public JsonArray(JsonTokener readFrom) throws JSONException {
        Object object = readFrom.nextValue();
        if (object instanceof JsonArray) {
            this.values = ((JsonArray) object).values;
        } else {
            throw JsonValues.createException(object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}
                    ));
        }
    }

    public JsonArray(String json) throws JSONException {
        this(new JsonTokener(json));
    }

    /**
     * Creates a new {@code JsonArray} with values from the given collection.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public JsonArray(Collection copyFrom) {
        this();
        if (copyFrom == null) {
            return;
        }
        for (Object o : copyFrom) {
            addRaw(OrderedJsonObject.wrap(o));
        }
    }

    /**
     * Creates a new {@code JsonArray} with values from the given primitive array.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public JsonArray(Object array) throws JSONException {
        if (!array.getClass().isArray()) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}
            ) + array.getClass());
        }

        final int length = Array.getLength(array);
        values = new ArrayList<Object>(length);
        for (int i = 0; i < length; ++i) {
            addRaw(OrderedJsonObject.wrap(Array.get(array, i)));
        }
    }

    /**
     * Returns the number of values in this array.
     */
    // 数组长度
    public int length() {
        return values.size();
    }

    /**
     * Appends {@code value} to the end of this array.
     * 添加基本数据
     *
     * @return this array.
     */
    public JsonArray addBoolean(boolean value) {
        values.add(value);
        return this;
    }

    /**
     * Sets the value at {@code index} to {@code value}, null padding this array to the
     * required length if necessary. If a value already exists at
     * {@code index}, it will be replaced.
     *
     * @return this array.
     */
    public JsonArray putBoolean(int index, boolean value) throws JSONException {
        return putValue(index, value);
    }

    /**
     * Returns the value at {@code index}.
     *
     * @throws JSONException if this array has no value at {@code index}, or if that
     *                       value is not a boolean.
     */
    public boolean getBoolean(int index) throws JSONException {
        Object object = get(index);
        Boolean result = JsonValues.toBoolean(object);
        if (result == null) {
            throw JsonValues.createTypeException(index, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}
                    ));
        }
        return result.booleanValue();
    }

    /**
     * Returns the value at {@code index}, or false if there is no such
     * value or if the value is not a boolean.
     */
    public boolean optBoolean(int index) {
        return optBoolean(index, false);
    }

    /**
     * Returns the value at {@code index}, or {@code fallback} if there is no such
     * value or if the value is not a boolean.
     */
    public boolean optBoolean(int index, boolean fallback) {
        Object object = opt(index);
        Boolean result = JsonValues.toBoolean(object);
        return (result != null) ? result : fallback;
    }

    /**
     * Appends {@code value} to the end of this array.
     *
     * @return this array.
     */
    public JsonArray addDouble(double value) throws JSONException {
        values.add(JsonValues.checkDouble(value));
        return this;
    }

    /**
     * Sets the value at {@code index} to {@code value}, null padding this array
     * to the required length if necessary. If a value already exists at
     * {@code index}, it will be replaced.
     *
     * @return this array.
     */
    public JsonArray putDouble(int index, double value) throws JSONException {
        return putValue(index, value);
    }

    /**
     * Returns the value at {@code index}.
     *
     * @throws JSONException if this array has no value at {@code index}, or if that
     *                       value is not a number.
     */
    public double getDouble(int index) throws JSONException {
        Object object = get(index);
        Double result = JsonValues.toDouble(object);
        if (result == null) {
            throw JsonValues.createTypeException(index, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}
                    ));
        }
        return result;
    }

    /**
     * Returns the value at {@code index}, or {@code NaN} if there is no such
     * value or if the value is not a number.
     */
    public double optDouble(int index) {
        return optDouble(index, Double.NaN);
    }

    /**
     * Returns the value at {@code index}, or {@code fallback} if there is no such
     * value or if the value is not a number.
     */
    public double optDouble(int index, double fallback) {
        Object object = opt(index);
        Double result = JsonValues.toDouble(object);
        return (result != null) ? result : fallback;
    }

    /**
     * Appends {@code value} to the end of this array.
     *
     * @return this array.
     */
    public JsonArray addInt(int value) {
        values.add(value);
        return this;
    }

    /**
     * Sets the value at {@code index} to {@code value}, null padding this array
     * to the required length if necessary. If a value already exists at
     * {@code index}, it will be replaced.
     *
     * @return this array.
     */
    public JsonArray putInt(int index, int value) throws JSONException {
        return putValue(index, value);
    }

    /**
     * Returns the value at {@code index}.
     *
     * @throws JSONException if this array has no value at {@code index}, or if that
     *                       value is not an int.
     */
    public int getInt(int index) throws JSONException {
        Object object = get(index);
        Integer result = JsonValues.toInteger(object);
        if (result == null) {
            throw JsonValues.createTypeException(index, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int optIntValue(int index) {
        return optInt(index, 0);
    }

    /**
     * Returns the value at {@code index}, or {@code fallback} if there is no such
     * value or if the value is not an int.
     */
    public int optInt(int index, int fallback) {
        Object object = opt(index);
        Integer result = JsonValues.toInteger(object);
        return (result != null) ? result : fallback;
    }

    /**
     * Appends {@code value} to the end of this array.
     *
     * @return this array.
     */
    public JsonArray addLong(long value) {
        values.add(value);
        return this;
    }

    /**
     * Sets the value at {@code index} to {@code value}, null padding this array
     * to the required length if necessary. If a value already exists at
     * {@code index}, it will be replaced.
     *
     * @return this array.
     */
    public JsonArray putLong(int index, long value) throws JSONException {
        return putValue(index, value);
    }

    /**
     * Returns the value at {@code index}.
     *
     * @throws JSONException if this array has no value at {@code index}, or if that
     *                       value is not a long.
     */
    public long getLong(int index) throws JSONException {
        Object object = get(index);
        Long result = JsonValues.toLong(object);
        if (result == null) {
            throw JsonValues.createTypeException(index, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}
                    ));
        }
        return result;
    }

    /**
     * Returns the value at {@code index}, or 0L if there is no such
     * value or if the value is not a long.
     */
    public long optLong(int index) {
        return optLong(index, 0L);
    }

    /**
     * Returns the value at {@code index}, or {@code fallback} if there is no such
     * value or if the value is not a long.
     */
    public long optLong(int index, long fallback) {
        Object object = opt(index);
        Long result = JsonValues.toLong(object);
        return (result != null) ? result : fallback;
    }

    /**
     * Appends {@code value} to the end of this array.
     *
     * @return this array.
     */
    public JsonArray addRaw(Object value) {
        values.add(value);
        return this;
    }

    /**
     * Returns the value at {@code index}.
     *
     * @throws JSONException if this array has no value at {@code index}, or if that
     *                       value is not a {@code String}.
     */
    public String getString(int index) throws JSONException {
        Object object = get(index);
        String result = JsonValues.asString(object);
        if (result == null) {
            throw JsonValues.createTypeException(index, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}
                    ));
        }
        return result;
    }

    /**
     * Returns the value at {@code index}, or the empty string if there is no such
     * value.
     */
    public String optString(int index) {
        return optString(index, "");
    }

    /**
     * Returns the value at {@code index}, or {@code fallback} if there is no such
     * value.
     */
    public String optString(int index, String fallback) {
        Object object = opt(index);
        String result = JsonValues.asString(object);
        return (result != null) ? result : fallback;
    }

    /**
     * Appends {@code value} to the end of this array.
     */
    public void add(Object value) throws JSONException {
        if (value instanceof Number) {
            JsonValues.checkDouble(((Number) value).doubleValue());
        }
        addRaw(value);
    }

    /**
     * Sets the value at {@code index} to {@code value}, null padding this array
     * to the required length if necessary. If a value already exists at
     * {@code index}, it will be replaced.
     *
     * @return this array.
     */
    public JsonArray putValue(int index, Object value) throws JSONException {
        if (value instanceof Number) {
            JsonValues.checkDouble(((Number) value).doubleValue());
        }
        while (values.size() <= index) {
            values.add(null);
        }
        values.set(index, value);
        return this;
    }

    /**
     * Returns the value at {@code index}.
     *
     * @throws JSONException if this array has no value at {@code index}.
     */
    public Object get(int index) throws JSONException {
        try {
            Object value = values.get(index);
            if (value == null) {
                throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}
                ) + index + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
            return value;
        } catch (IndexOutOfBoundsException e) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}
            ) + index + StringDecoder.decode(new byte[]{}, new byte[]{}
            ) + values.size() + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
    }

    /**
     * Removes and returns the value at {@code index}, or null if the array
     * has no value at {@code index}.
     *
     * @return the previous value at {@code index}
     */
    public Object remove(int index) {
        if (index < 0 || index >= values.size()) {
            return null;
        }
        return values.remove(index);
    }

    public OrderedJsonObject getJsonObject(int index) throws JSONException {
        Object object = get(index);
        if (object instanceof OrderedJsonObject) {
            return (OrderedJsonObject) object;
        } else {
            throw JsonValues.createTypeException(index, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}
                    ));
        }
    }

    public OrderedJsonObject optJsonObject(int index) {
        Object object = opt(index);
        return object instanceof OrderedJsonObject ? (OrderedJsonObject) object : null;
    }

    public JsonArray getJsonArray(int index) throws JSONException {
        Object object = get(index);
        if (object instanceof JsonArray) {
            return (JsonArray) object;
        } else {
            throw JsonValues.createTypeException(index, object,
                    StringDecoder.decode(new byte[]{}, new byte[]{}
                    ));
        }
    }

    public JsonArray optJsonArray(int index) {
        Object object = opt(index);
        return object instanceof JsonArray ? (JsonArray) object : null;
    }

    /**
     * Returns true if this array has no value at {@code index}, or if its value
     * is the {@code null} reference or {@link OrderedJsonObject#NULL}.
     */
    public boolean isNull(int index) {
        Object value = opt(index);
        return value == null || value == OrderedJsonObject.NULL;
    }

    /**
     * Returns the value at {@code index}, or null if the array has no value
     * at {@code index}.
     */
    public Object opt(int index) {
        if (index < 0 || index >= values.size()) {
            return null;
        }
        return values.get(index);
    }

    /**
     * Returns a new object whose values are the values in this array, and whose
     * names are the values in {@code other}. Names and values are paired up by
     * index from 0 through to the shorter array's length. This method returns
     * null if either array is empty.
     */
    public OrderedJsonObject toJsonObject(JsonArray other) throws JSONException {
        OrderedJsonObject result = new OrderedJsonObject();
        int length = Math.min(other.length(), length());
        if (length == 0) {
            return null;
        }
        for (int i = 0; i < length; i++) {
            String name = JsonValues.asString(other.opt(i));
            result.put(name, opt(i));
        }
        return result;
    }

    /**
     * Returns the concatenation of the string representations of all the values in
     * this array. Values are separated by {@code separator}. The first value
     * will not be preceded by a separator.
     *
     * <p>For example, this: <pre>   {@code
     *   [94043, 90210]
     * }</pre>
     * ...produces{@code 94043, 90210}.
     */
    public String join(String separator) throws JSONException {
        JSONStringer stringer = new JSONStringer();
        stringer.open(JSONStringer.Scope.NULL, "");
        for (int i = 0, size = values.size(); i < size; i++) {
            if (i > 0) {
                stringer.out.append(separator);
            }
            stringer.value(values.get(i));
        }
        stringer.close(JSONStringer.Scope.NULL, JSONStringer.Scope.NULL, "");
        return stringer.out.toString();
    }

    /**
     * Encodes this array as a compact JSON string, such as: <pre>
     * [94043,90210]</pre>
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

    public String toIndentedString(int indentSpaces) throws JSONException {
        JSONStringer stringer = new JSONStringer(indentSpaces);
        writeTo(stringer);
        return stringer.toString();
    }

    public void writeTo(JSONStringer stringer) throws JSONException {
        stringer.beginArray();
        for (Object value : values) {
            stringer.value(value);
        }
        stringer.endArray();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonArray && ((JsonArray) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
