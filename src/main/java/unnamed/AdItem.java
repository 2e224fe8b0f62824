package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/** One waterfall entry: its config item, its rank by price and the loader made for it. */
public class AdItem {
    public PositionConfigBean.PositionConfigItem configItem;
    public AdLoader loader;
    /** Price rank: items of equal price share a rank; 1 is the highest. */
    public int order;
    public final AtomicBoolean started = new AtomicBoolean();
    public PlacementResolver.AdResult adResult;
    public AdAutoStrategyTree.Metrics metrics;

    public String getAdId() {
        return configItem != null ? configItem.getAdId() : null;
    }

    public String getAdPlatform() {
        return configItem != null ? configItem.getAdPlatform() : null;
    }

    public double getEcpmPrice() {
        return configItem != null ? configItem.getEcpmPrice() : 0.0;
    }
}
