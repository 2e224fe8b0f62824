/*
 * Holds one decoded name constant, grouped under the nested Keys interface.
 */
package unnamed;

public interface LookupKeys {
    interface Keys {
        String NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
