package unnamed;

import java.util.Map;

/** The channel info written into the APK signing block: the channel and any extra values. */
public class ApkInfo {
    private final String channel;
    private final Map<String, String> extras;

    public ApkInfo(String channel, Map<String, String> extras) {
        this.channel = channel;
        this.extras = extras;
    }

    public String getChannel() {
        return channel;
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
