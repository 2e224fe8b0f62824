/*
 * Holds one shared string key, decoded once when Keys is initialized; interface fields are
 * implicitly static and final.
 */
package unnamed;

public interface Constants4 {
    interface Keys {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
