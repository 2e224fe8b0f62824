package com.talratra.guang.adcore.ad.data;

import java.util.List;

/** The bottom pools: ads kept to fall back on. */
public class BottomAdPoolConfig {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig() {
    }

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    /** One bottom pool: a position config plus the number of ads it keeps. */
    public static class BottomAdPoolConfigItem extends PositionConfigBean {
        public String adPoolId;
        public String adPoolName;
        public int minCacheAdCount;

        public String getAdPoolId() {
            return adPoolId;
        }

        public String getAdPoolName() {
            return adPoolName;
        }
    }

    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
    }

    /** A pool used when the normal ones failed; errorMsg tells the failure it covers. */
    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
        public String errorMsg;
    }
}
