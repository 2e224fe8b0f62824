/*
 * Holds the shared log tag as a decoded constant in a nested interface.
 */
package unnamed;

public interface SdkConstants {
    interface LogTags {
        String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
