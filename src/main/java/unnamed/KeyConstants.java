/*
 * Holds two shared string constants, a prefix key and a suffix key.
 */
package unnamed;

public interface KeyConstants {
    String PREFIX_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SUFFIX_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
