/*
 * Holds eight string constants named for channel, push text, icon, sound and placeholder keys,
 * each computed by StringDecoder.decode when the interface is first initialized.
 */
package unnamed;

public interface NotificationKeys {

    String keyChannelName = StringDecoder.decode(new byte[]{}, new byte[]{});

    String keyChannelId = StringDecoder.decode(new byte[]{}, new byte[]{});

    String keyPushTitle = StringDecoder.decode(new byte[]{}, new byte[]{});

    String keyPushContent = StringDecoder.decode(new byte[]{}, new byte[]{});

    String keyIconLeft = StringDecoder.decode(new byte[]{}, new byte[]{});

    String keySoundDefault = StringDecoder.decode(new byte[]{}, new byte[]{});

    String keySoundGold = StringDecoder.decode(new byte[]{}, new byte[]{});

    String keyPlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});
}
