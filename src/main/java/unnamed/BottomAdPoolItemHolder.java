/*
 * Wraps one bottom ad pool config item in a holder whose final field is set once by the
 * constructor and returned unchanged by the getter.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

/**
 * 底部广告池项持有者类，用于封装一个底部广告池配置项。
 */
public class BottomAdPoolItemHolder {
    /**
     * 底部广告池配置项。
     */
    private final BottomAdPoolConfig.BottomAdPoolConfigItem item;

    public BottomAdPoolItemHolder(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
        return item;
    }
}
