package unnamed;

import org.json.JSONException;

/**
 * 手写简单JSON解析器（支持注释与宽松格式）
 */
public class JsonTokener {

    /**
     * position is the index of the next unread character. Every reader advances it, and only back
     * and the internal position-- steps move it backwards.
     */
    private final String text;
    private int position;

    /**
     * 构造函数，以指定前缀开头时跳过首字符
     */
    public JsonTokener(String text) {
        if (text != null && text.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.text = text.substring(1);
        } else {
            this.text = text;
        }
    }

    /**
     * Blanks and comments count as remaining input, so a true result can still be followed by an
     * end-of-input error from nextValue.
     */
    public boolean hasMore() {
        return position < text.length();
    }

    /**
     * The default branch steps back one character so readLiteral sees the literal from its first
     * character. For strings, the opening quote character is passed on, so a single-quoted string
     * closes only at a single quote.
     */
    public Object nextValue() throws JSONException {
        int c = nextClean();
        if (c == -1) {
            throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        switch (c) {
            case '{':
                return readObject();
            case '[':
                return readArray();
            case '"':
            case '\'':
                return nextString((char) c);
            default:
                position--;
                return readLiteral();
        }
    }

    /**
     * End of input is reported as '\0' instead of -1.
     */
    public char nextCleanChar() throws JSONException {
        int c = nextClean();
        return c == -1 ? '\0' : (char) c;
    }

    /**
     * Returns the exception rather than throwing it, so every caller writes throw
     * syntaxError(...).
     */
    public JSONException syntaxError(String message) {
        return new JSONException(message + this);
    }

    /**
     * Stops before a line break or any character in chars, without consuming it, and returns the
     * skipped text trimmed.
     */
    public String nextTo(String chars) {
        if (chars == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String result = readUntil(chars);
        return result.trim();
    }

    /**
     * Clamps at 0, so calling back at the start of the text has no effect.
     */
    public void back() {
        position--;
        if (position == -1) position = 0;
    }

    /**
     * Reads the very next character without skipping blanks or comments. At end of input that
     * character is '\0', so expecting any other character fails.
     */
    public char expect(char c) throws JSONException {
        char actual = nextRawChar();
        if (actual != c) {
            throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + c + StringDecoder.decode(new byte[]{}, new byte[]{}) + actual);
        }
        return actual;
    }

    /**
     * For example, with position 3, n 4 and length 6, the check sees 7 > 6 and throws without
     * moving position.
     */
    public String nextChars(int n) throws JSONException {
        if (position + n > text.length()) {
            throw syntaxError(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String result = text.substring(position, position + n);
        position += n;
        return result;
    }

    /**
     * Expects position to sit just after the opening quote. A StringBuilder is created only at the
     * first backslash. For the input ab\tc" it appends "ab", then the decoded tab, moves start
     * past the escape, and at the closing quote appends "c". Unescaped line breaks are kept as
     * they are.
     */
    public String nextString(char quote) throws JSONException {
        StringBuilder sb = null;
        int start = position;
        while (position < text.length()) {
            char c = text.charAt(position++);
            if (c == quote) {
                if (sb == null) {
                    return new String(text.substring(start, position - 1));
                } else {
                    sb.append(text, start, position - 1);
                    return sb.toString();
                }
            } else if (c == '\\') {
                // A backslash as the last character fails here, before readEscape would read past
                // the end.
                if (position == text.length()) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (sb == null) sb = new StringBuilder();
                sb.append(text, start, position - 1);
                sb.append(readEscape());
                start = position;
            }
        }
        // Reaching the end without the closing quote is an error.
        throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Leaves position on c itself, not past it. If c is absent, position stays where it was and
     * '\0' is returned.
     */
    public char skipTo(char c) {
        int index = text.indexOf(c, position);
        if (index != -1) {
            position = index;
            return c;
        }
        return '\0';
    }

    public void skipPast(String str) {
        int index = text.indexOf(str, position);
        // A missing str moves the cursor to the end of the text.
        position = (index == -1) ? text.length() : index + str.length();
    }

    public String nextToChar(char c) {
        String result = readUntil(String.valueOf(c));
        return result.trim();
    }

    /**
     * Does not advance at end of input.
     */
    public char nextRawChar() {
        return position < text.length() ? text.charAt(position++) : '\0';
    }

    // ============ 内部辅助方法 ============

    private String readUntil(String chars) {
        // Line breaks always end the read, so a literal or nextTo result never spans lines.
        int start = position;
        while (position < text.length()) {
            char c = text.charAt(position);
            if (c == '\r' || c == '\n' || chars.indexOf(c) != -1) break;
            position++;
        }
        return text.substring(start, position);
    }

    /**
     * Every separator not directly preceded by a value adds a null slot, and a final separator
     * adds one more at ']'. For example, "[,1]" gives [null, 1], "[1,]" gives [1, null], "[1,,2]"
     * gives [1, null, 2] and "[]" gives an empty array.
     */
    private JsonArray readArray() throws JSONException {
        JsonArray result = new JsonArray();
        boolean hasTrailingComma = false;

        while (true) {
            int c = nextClean();
            switch (c) {
                case -1:
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                case ']':
                    if (hasTrailingComma) result.addRaw(null);
                    return result;
                case ',':
                case ';':
                    result.addRaw(null);
                    hasTrailingComma = true;
                    continue;
                default:
                    // Un-reads the character so nextValue can dispatch on it.
                    position--;
                    result.addRaw(nextValue());
                    int next = nextClean();
                    if (next == ',' || next == ';') {
                        hasTrailingComma = true;
                    } else if (next == ']') {
                        return result;
                    } else {
                        // Two values without a separator, such as "[1 2]", fail here.
                        throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
            }
        }
    }

    /**
     * Consumes the terminating line break too. With "\r\n", only the '\r' is taken here, and
     * nextClean then skips the '\n' as a blank.
     */
    private void skipLine() {
        while (position < text.length()) {
            char c = text.charAt(position);
            position++;
            if (c == '\r' || c == '\n') break;
        }
    }

    private char readEscape() throws JSONException {
        char escape = text.charAt(position++);
        switch (escape) {
            case 'u':
                if (position + 4 > text.length()) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String hex = text.substring(position, position + 4);
                position += 4;
                try {
                    return (char) Integer.parseInt(hex, 16);
                } catch (NumberFormatException e) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + hex);
                }
            case 't':
                return '\t';
            case 'b':
                return '\b';
            case 'n':
                return '\n';
            case 'r':
                return '\r';
            case 'f':
                return '\f';
            default:
                return escape;
        }
    }

    /**
     * Keys are read with nextValue, so a key may be quoted or bare. A bare key that parses as a
     * number or keyword, such as 1 in {1:2}, is not a String and is rejected.
     */
    private OrderedJsonObject readObject() throws JSONException {
        OrderedJsonObject result = new OrderedJsonObject();
        int first = nextClean();
        if (first == '}') return result;
        // At end of input the cursor is not moved back, and the following nextValue reports the
        // error.
        if (first != -1) position--;

        while (true) {
            Object key = nextValue();
            if (!(key instanceof String)) {
                if (key == null) throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + key.getClass().getName());
            }

            int delimiter = nextClean();
            if (delimiter != ':' && delimiter != '=') {
                throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            }

            // Skips one '>' directly after the separator, so "=>" (and ":>") are accepted as well.
            if (position < text.length() && text.charAt(position) == '>') position++;

            result.put((String) key, nextValue());

            int next = nextClean();
            if (next != ',' && next != ';') {
                if (next == '}') return result;
                throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Tries the three keywords case-insensitively, then integers, then Double, and falls back to
     * returning the literal as a String.
     */
    private Object readLiteral() throws JSONException {
        String literal = readUntil(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (literal.length() == 0) {
            throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) return OrderedJsonObject.NULL;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) return Boolean.TRUE;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) return Boolean.FALSE;

        if (literal.indexOf('.') == -1) {
            int base = 10;
            String numPart = literal;
            // A two-character prefix selects base 16 and is dropped. A one-character prefix
            // selects base 8, but only when more characters follow, so a lone prefix character is
            // still parsed in base 10.
            if (literal.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || literal.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                numPart = literal.substring(2);
                base = 16;
            } else if (literal.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && literal.length() > 1) {
                numPart = literal.substring(1);
                base = 8;
            }

            try {
                long l = Long.parseLong(numPart, base);
                // For example, 42 comes back as Integer, while 2147483648 exceeds
                // Integer.MAX_VALUE and stays Long.
                if (l <= Integer.MAX_VALUE && l >= Integer.MIN_VALUE) {
                    return (int) l;
                }
                return l;
            } catch (NumberFormatException ignored) {
            }
        }

        // Literals with a '.', or ones Long.parseLong rejects such as "1e3", arrive here. "1e3"
        // becomes 1000.0.
        try {
            return Double.valueOf(literal);
        } catch (NumberFormatException e) {
            return new String(literal);
        }
    }

    /**
     * Returns the character as an int so that -1 can mean end of input. Only tab, LF, CR and space
     * count as blanks.
     */
    private int nextClean() throws JSONException {
        while (position < text.length()) {
            char c = text.charAt(position++);
            switch (c) {
                case '\t':
                case '\n':
                case '\r':
                case ' ':
                    continue;
                case '#':
                    skipLine();
                    continue;
                case '/':
                    // A lone '/' at the very end is returned as an ordinary character.
                    if (position == text.length()) return c;
                    char next = text.charAt(position);
                    if (next == '*') {
                        position++;
                        int commentEnd = text.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
                        if (commentEnd == -1) {
                            // An unclosed block comment is an error. Otherwise the cursor moves
                            // two characters past the point where the terminator search matched.
                            throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        position = commentEnd + 2;
                        continue;
                    } else if (next == '/') {
                        position++;
                        skipLine();
                        continue;
                    }
                    return c;
                default:
                    return c;
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        // Combines the cursor position with the whole text, which syntaxError appends to every
        // message.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + text;
    }

    /**
     * Maps 0-9, A-F and a-f to 0-15. For example, 'b' gives 11, and any other character gives -1.
     */
    public static int hexValue(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        return -1;
    }
}
