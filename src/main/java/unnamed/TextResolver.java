/*
 * Resolves a text synchronously by passing it straight to TextCipher.decodeText and returning that
 * result unchanged, with no caching or extra checks of its own.
 */
package unnamed;

public class TextResolver {
    /**
     * 解析文本
     *
     * @param input 输入文本
     * @return 解析后的文本
     */
    public static String resolveText(String input) {
        long startTime = System.currentTimeMillis();
        // 调用TextCipher的decodeText方法进行同步解析
        String result = TextCipher.decodeText(input);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904887L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
