/*
 * Static JSON helpers: a key lookup that yields null for absent or JSON-null keys, and a
 * character-by-character pretty printer that adds line breaks and tab indentation without parsing
 * the input. Each method measures its own run time in milliseconds and prints it only when it
 * exceeds a fixed threshold.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils2 {

    public static String getJsonString(JSONObject json, String key) throws JSONException {
        long startTime = System.currentTimeMillis();
        // Absent keys and explicit JSON nulls both return null, so callers get no JSONException
        // for them.
        if (!json.has(key) || json.isNull(key)) {
            String string = null;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905048L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return string;
        }
        // Present keys go to getString, whose exceptions propagate to the caller.
        String string = json.getString(key);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905048L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    // Pretty-prints JSON text with line breaks and tab indentation
    public static String formatJson(String json) {
        long startTime = System.currentTimeMillis();
        try {
            // Null and empty input give an empty string before any scanning.
            if (json == null || "".equals(json)) {
                String string = "";
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1706686905048L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return string;
            } else {
                StringBuilder sb = new StringBuilder();
                char current;
                char last = 0;
                int indent = 0;
                // Structural characters inside string literals are copied as they are, so brackets
                // or commas within values add no breaks.
                boolean isInQuotationMarks = false;
                for (int i = 0; i < json.length(); i++) {
                    current = json.charAt(i);
                    switch (current) {
                        // Opening brackets start a new line one level deeper.
                        case '{':
                        case '[':
                            sb.append(current);
                            if (!isInQuotationMarks) {
                                sb.append('\n');
                                indent++;
                                appendIndent(sb, indent);
                            }
                            break;
                        case '}':
                        case ']':
                            // Closing brackets step back a level on a new line first; traced on
                            // {"a":1,"b":[2]} this yields the lines {, \t"a":1, and \t"b":[, then
                            // \t\t2, \t] and }.
                            if (!isInQuotationMarks) {
                                sb.append('\n');
                                indent--;
                                appendIndent(sb, indent);
                            }
                            sb.append(current);
                            break;
                        case ',':
                            sb.append(current);
                            if (last != '\\' && !isInQuotationMarks) {
                                sb.append('\n');
                                appendIndent(sb, indent);
                            }
                            break;
                        case '"':
                            // A quote preceded by a backslash is escaped and does not end the
                            // literal.
                            if (last != '\\') {
                                isInQuotationMarks = !isInQuotationMarks;
                            }
                            sb.append(current);
                            break;
                        default:
                            // Other characters, including whitespace already in the input, pass
                            // through unchanged.
                            sb.append(current);
                            break;
                    }
                    last = current;
                }
                String string = sb.toString();
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1706686905048L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return string;
            }
        } catch (Exception e) {
            String string = "";
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905048L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return string;
        }
    }

    private static void appendIndent(StringBuilder sb, int indent) {
        long startTime = System.currentTimeMillis();
        try {
            // A zero or negative indent appends nothing, because the loop body never runs.
            for (int i = 0; i < indent; i++) {
                sb.append('\t');
            }
        } catch (Exception e) {

        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905048L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
