/*
 * Reward video ad source that keeps GdtRewardVideoAdapter's loading behaviour and overrides only
 * the reported source type.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 激励视频
 */
public class RewardVideoSource extends GdtRewardVideoAdapter {

    /**
     * All six arguments go unchanged to the parent constructor, and this class stores no state of
     * its own.
     */
    public RewardVideoSource(Context context, BaseController baseController,
                             PositionConfigBean.PositionConfigItem configPosItem,
                             AdLoaderListener adListener,
                             NativeAdState state,
                             String preloadAdId) {
        super(context, baseController, configPosItem, adListener, state, preloadAdId);
    }

    /**
     * Returns REWARD_VIDEO on every call, whatever position configuration was passed to the
     * constructor.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904906L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
