package com.talratra.guang.adcore.ad.data;

import java.util.List;

/** Server config of the high-eCPM pools and of the bottom pools. */
public class HighEcpmPositionConfigBean {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /** One high-eCPM pool: a position config plus the pool's cache size and its retry timing. */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public String adPoolId;
        public String adPoolName;
        public int minCacheCount;
        public int stepCount;
        public int minDuration;
        public int maxDuration;

        public String getAdPoolId() {
            return adPoolId;
        }

        public String getAdPoolName() {
            return adPoolName;
        }
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}
