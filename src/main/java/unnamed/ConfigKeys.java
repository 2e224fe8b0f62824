/*
 * Groups string keys for channels and push data into nested interfaces; each constant is an
 * implicit static final field, computed by StringDecoder.decode when its interface is first
 * initialized.
 */
package unnamed;

public interface ConfigKeys {

    interface ChannelKeys {

        interface ChannelNameKeys {
            String channelNameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        String channelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface PushKeys {
        interface PushExtraKeys {
            String pushExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String pushKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
