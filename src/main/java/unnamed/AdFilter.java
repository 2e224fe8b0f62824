package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** Decides on a config item before its loader is made (true: the item is filtered out). */
public interface AdFilter {
    boolean isAllowed(PositionConfigBean.PositionConfigItem item);
}
