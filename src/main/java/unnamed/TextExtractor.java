/*
 * Takes text from six characters after a start marker up to an end marker. If no usable end marker
 * is found, it falls back to the last occurrence of a third marker, or else to the end of the
 * text.
 */
package unnamed;

public class TextExtractor {

    /**
     * 提取起始标记与结束标记之间的内容，内容从起始标记位置后第 6 个字符开始
     */
    public static String extractBetweenMarkers(String input) {
        String startMarker = StringDecoder.decode(new byte[]{}, new byte[]{});

        // 查找起始标记
        int startIndex = input.indexOf(startMarker);
        // A null input throws NullPointerException at indexOf, before this check is reached.
        if (startIndex == -1) {
            return null; // 没有找到起始标记
        }

        String endMarker = StringDecoder.decode(new byte[]{}, new byte[]{});

        // 从字符串开头查找结束标记
        int endIndex = input.indexOf(endMarker);
        // When startIndex + 6 is greater than the input length, the substring calls below throw
        // StringIndexOutOfBoundsException. When it equals the length, they return an empty string.
        if (endIndex == -1) {
            // 如果没有找到结束标记，则取到字符串末尾
            return input.substring(startIndex + 6);
        }

        // 提取两个标记之间的字符串
        if (startIndex + 6 < endIndex) {
            // Example: a start marker at 2 and an end marker at 20 return the characters at
            // indexes 8 through 19.
            return input.substring(startIndex + 6, endIndex);
        } else {
            // 结束标记不在内容之后，则改用另一标记最后一次出现的位置
            endIndex = input.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Example: with the start marker at 2 and the first end marker at 5, the value 8 is
            // not below 5, so this fallback runs.
            if (endIndex == -1 || startIndex + 6 >= endIndex) {
                // 如果也没有合适的位置，则取到字符串末尾
                return input.substring(startIndex + 6);
            }
            return input.substring(startIndex + 6, endIndex);
        }
    }

}
