package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters without the raw parameter entry still give a parser: the parameters it reads from that entry stay unset.
 * The SDK config takes its app secret from the ad source's remote config when there is one.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigParserTest {

    @Test
    public void mapWithoutRawParamsGivesAParser() {
        Map<String, String> map = new HashMap<>();
        map.put("other", "value");
        AdConfigParser parser = new AdConfigParser(map, true);
        assertNull(parser.getRawParams());
        assertNull(parser.getChannel());
    }

    @Test
    public void appSecretIsTakenFromTheRemoteSourceConfig() {
        AdSourceConfigManager.initDefault();
        AdSourceIDConfig remote = new AdSourceIDConfig();
        remote.appId = "remote-id";
        remote.appSecret = "remote-secret";
        // the source's (hidden) platform key
        AdSourceConfigManager.getInstance().getConfigs().put("", remote);
        try {
            AdSdkConfig config = new AdSdkConfig.ConfigBuilder().setAppSecret("local-secret").build();
            assertEquals("remote-secret", config.resolveAppSecret());
        } finally {
            AdSourceConfigManager.reset();
        }
    }
}
