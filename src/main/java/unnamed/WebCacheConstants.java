/*
 * Holds one header name, decoded when the interface initializes.
 */
package unnamed;

public interface WebCacheConstants {
    String headerName = StringDecoder.decode(new byte[]{}, new byte[]{});
}
