/*
 * Holds one decoded string constant, miscKey, in the nested MiscKeys interface.
 */
package unnamed;

public interface LookupKeys3 {

	interface MiscKeys {
		String miscKey=StringDecoder.decode(
				new byte[]{}
				, new byte[]{}
		);
	}
}
