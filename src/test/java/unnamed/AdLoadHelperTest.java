package unnamed;

import static org.junit.Assert.assertNotNull;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** AdLoadHelper builds the loader chain of a position config, with or without a list of bidding items. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadHelperTest {

    @Test
    public void configWithoutBidListGetsAChain() {
        PositionConfigBean config = new PositionConfigBean();
        config.setAdPositionType(4);
        config.setAutoStrategyType(1);
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        items.add(new PositionConfigBean.PositionConfigItem());
        config.setAdConfig(items);
        config.setBidConfigs(null);

        AdLoadHelper.LoadParams params = new AdLoadHelper.LoadParams();
        params.requestId = "request-1";
        params.context = RuntimeEnvironment.getApplication();
        params.positionConfig = config;
        params.requestConfig = new AdSlotController(RuntimeEnvironment.getApplication(), new AdToken("helper-1"));
        params.adListener = new AdToken("helper-1");
        params.timeout = 5000;
        assertNotNull(AdLoadHelper.createAdStrategy(params));
    }
}
