/*
 * Implements an ad loader that never produces an ad: doLoad logs the position and reports failure
 * through loadFailed, with the position, source id and platform in the message, so the caller can
 * move on. getAdSourceType always answers ERROR and showAd does nothing. The constructor tolerates
 * a missing ad code by using an empty source id and a DefaultConfig slot.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class PlatformAdLoader extends AdLoader{
    public String adSourceId;
    public String adPlatform;
    public BaseController slotInfo;

    /**
     * configItem must be non-null, since its platform is read here; adCode may be null.
     */
    public PlatformAdLoader(Context mContext, BaseController adCode, PositionConfigBean.PositionConfigItem configItem, AdLoaderListener adListener, NativeAdState adState, String uId) {
        super(mContext, adCode, configItem, adListener, adState, uId);
        this.adSourceId = adCode != null ? adCode.getUnitId() : "";
        this.adPlatform = configItem.getAdPlatform();
        // Falling back to DefaultConfig keeps getSlotInfo from returning null unless the public
        // field is later reassigned.
        this.slotInfo = adCode == null ? new DefaultConfig() : adCode;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        AdSourceType result = AdSourceType.ERROR;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905315L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public BaseController getSlotInfo() {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        BaseController result = this.slotInfo;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905315L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public void doLoad() {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        // 该加载器不加载广告：记录失败后交给下一个
        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
        // positionId is inherited from AdLoader; a null adPlatform would appear as the text null
        // in the failure message.
        loadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905315L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        // showAd only measures its own empty body; no ad is displayed.
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905315L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
