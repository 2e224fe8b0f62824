package com.talratra.guang.adcore.ad.data;

import java.util.List;

/** Server preload config: how many positions load at once, and which positions to preload. */
public class PreLoadBean {
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;

        @Override
        public String toString() {
            return adPosId + "/" + vAdPosId;
        }
    }
}
