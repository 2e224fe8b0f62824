/*
 * Decodes a JSON config string once when constructed, then on each load parses it into a bottom-ad
 * pool config, passes it to the callback, and prints the elapsed time if it passes a fixed limit.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdConfigLoader {

    private final String configJson;

    public BottomAdConfigLoader() {
        configJson = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }

    public void loadConfig(AsyncRequestCallback<BottomAdPoolConfig> callback) {
        long startTime = System.currentTimeMillis();
        BottomAdPoolConfig adPoolConfig = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        // A null callback is skipped, but parsing still runs.
        if (callback != null) {
            callback.onSuccess(adPoolConfig);
        }

        // Includes the time the callback took, since it runs synchronously.
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706686905314L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
