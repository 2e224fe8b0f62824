/*
 * Two string constants, each computed once by StringDecoder when the class loads.
 */
package unnamed;

public class StringKeys {

    public static final String FIRST = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECOND = StringDecoder.decode(new byte[]{}, new byte[]{});
}
