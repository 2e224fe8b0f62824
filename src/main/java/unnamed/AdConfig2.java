/*
 * Exposes one constant, keyText, built by StringDecoder.decode from two byte arrays.
 */
package unnamed;

public interface AdConfig2 {
	String keyText 		= StringDecoder.decode(
			new byte[]{}
			,
			new byte[]{}
	);
}
