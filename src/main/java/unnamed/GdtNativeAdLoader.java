/*
 * Loads one native unified ad through NativeUnifiedAD and keeps the first result in nativeAd. On
 * success it reports the ad's price, wraps the ad in a NativeUnifiedAdItem with an optional mute
 * setting, and notifies adListener. The later lifecycle calls (win or loss notice, resume,
 * destroy) all go to the same nativeAd and do nothing until a load has set it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 广点通-自渲染广告
 */
public class GdtNativeAdLoader extends RewardVideoBaseAd {
    // 广点通原生广告Ad Bean
    private NativeUnifiedADData nativeAd;

    public GdtNativeAdLoader(Context context, BaseController controller, PositionConfigBean.PositionConfigItem configItem, AdLoaderListener listener, NativeAdState nativeAdState, String placementId) {
        super(context, controller, configItem, listener, nativeAdState, placementId);
    }

    /**
     * 　开始加载广告
     */
    @Override
    public void doLoad() {

        NativeADUnifiedListener adLoadListener = new NativeADUnifiedListener() {

            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list counts as a failure with a null reason, and nativeAd keeps
                // its earlier value.
                if (list == null || list.isEmpty()) {
                    loadFailed(null);
                    return;
                }
                // Only the first ad is used, and loadData(1) asks for a single one.
                nativeAd = list.get(0);

                reportPrice(nativeAd.getECPM(), nativeAd.getECPMLevel());
                handleExtras(nativeAd.getExtraInfo());

                VideoOption videoOption = null;
                // With muted 0 the video option stays null. With 1, autoplay and the detail page
                // both start muted. Any other nonzero value, such as 2, sets both unmuted.
                if (positionConfigItem.getMuted() != 0) {
                    boolean muteMode = (positionConfigItem.getMuted() == 1);
                    videoOption = new VideoOption.Builder()
                            .setAutoPlayMuted(muteMode)
                            .setDetailPageMuted(muteMode)
                            .build();
                }

                baseNativeAd = new NativeUnifiedAdItem(nativeAd, videoOption, positionId, getAdSource().getUnitId(), positionId, adListener);
                // loadSucceeded is set before onAdLoaded, so the listener already sees a
                // successful load.
                loadSucceeded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }


            }

            @Override
            public void onNoAD(AdError adError) {
                // The placeholder load runs before the failure is logged and reported.
                loadPlaceholderUrl("", 0, 3);
                Logger.error(logTag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + adError.getErrorCode() + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                loadFailed(adError.getErrorCode() + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }
        };

        // A null or empty slotId uses the constructor without a slot.
        NativeUnifiedAD adUnified = TextUtils.isEmpty(slotId)
                ? new NativeUnifiedAD(context, positionId, adLoadListener)
                : new NativeUnifiedAD(context, positionId, adLoadListener, slotId);
        adUnified.loadData(1);
    }

    @Override
    public void onAdReady() {
        if (nativeAd != null) {
            // The win notice carries biddingPrice from the base class and is skipped if no ad has
            // loaded.
            nativeAd.sendWinNotification(biddingPrice);
        }
    }

    @Override
    public Object getExtraData() throws Throwable {
        return getRawAdJson();
    }

    /**
     * 获取 广点通广告 JSON
     */
    public JSONObject getRawAdJson() throws Throwable {
        // Reads through three levels of fields: one on nativeAd, one on that object, and the last
        // declared on the second object's superclass. If no ad has loaded, nativeAd.getClass()
        // throws a NullPointerException, which the throws clause passes on.
        Object obj = ReflectionUtil.getFieldValue(nativeAd, nativeAd.getClass(), l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        Object iadData = ReflectionUtil.getFieldValue(obj, obj.getClass(), l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectionUtil.getFieldValue(iadData, iadData.getClass().getSuperclass(), l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showAd(Activity activity) {//展现交互 广告
        if (baseNativeAd != null) {
            // The listener is replaced before showing, and its onAdPause only delegates to super.
            baseNativeAd.setAdEventListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdPause() {
                    super.onAdPause();
                }
            });
        }
        // Runs even when no item was built.
        showInternal(activity);
    }

    @Override
    public boolean hasActivity() {
        // Always returns true and does not check the load state.
        return true;
    }

    @Override
    public void destroy() {
        // The base class is torn down first, then the SDK ad.
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onAdShowFailed(String reason, int cause) {
        if (nativeAd != null) {
            Logger.debug(logTag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + this.getAdSource().getUnitId() + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + positionId + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + reason + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + cause);
            // The loss notice passes cause, the constant 1, and reason, and is skipped if no ad
            // has loaded.
            nativeAd.sendLossNotification(cause, 1, reason);
        }
    }

    @Override
    public void resume() {
        super.resume();
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }
}
