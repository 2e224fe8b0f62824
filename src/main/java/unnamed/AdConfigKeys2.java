/*
 * Holds configuration key constants as interface fields, each built by StringDecoder.decode. The
 * nested Strings group holds eight further keys.
 */
package unnamed;

public interface AdConfigKeys2 {

    /**
     * Interface fields are implicitly public static final, so each decode call runs once, when the
     * interface is initialized.
     */
    String rootKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    interface Strings {

            String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String slotKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String rewardKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String strokeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String boldKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String fullscreenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String styleKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String shadowKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    }

}
