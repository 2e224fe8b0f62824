/*
 * Defines a nested constant group whose two values are decoded from byte arrays at class
 * initialization.
 */
package unnamed;

public abstract interface AppConstants8
{
    public static abstract interface Settings2
    {
        public static final String name = StringDecoder.decode(new byte[] {}, new byte[] {});
        public static final int limit = Integer.parseInt(StringDecoder.decode(new byte[] {}, new byte[] {})) + 100000;
    }
}
