/*
 * Loads one template-rendered native ad from the qq.e ad SDK, records its bid price and extras,
 * and later places it into a container supplied by the ad state. doLoad builds a listener that
 * forwards SDK callbacks to adListener, sizes the ad to the container width, and requests one ad;
 * onADLoaded stores the first view in adView, which showAd, the bidding notifications, the
 * reflective JSON read and destroyAdView all use afterwards. showAd only works after a successful
 * load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 广点通在线竞价模板渲染
 */
public class GdtNativeExpressAd extends RewardVideoBaseAd {

    /**
     * Set only in onADLoaded; it stays null after onNoAD or an empty result, so every later method
     * checks it first.
     */
    private NativeExpressADView adView;

    public GdtNativeExpressAd(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem positionConfigItem, AdLoaderListener listener, NativeAdState adState, String posCode) {
        super(context, baseController, positionConfigItem, listener, adState, posCode);
    }

    @Override
    public void doLoad() {
        NativeExpressAD.NativeExpressADListener expressListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADClicked(NativeExpressADView entityBeans) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView entityBeans) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADExposure(NativeExpressADView entityBeans) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView entityBeans) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> entityBeans) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A null or empty ad list counts as a failure and is reported with the inherited
                // errorMessage.
                if (entityBeans == null || entityBeans.isEmpty()) {
                    loadFailed(errorMessage);
                    return;
                }

                // Only one ad is requested by loadAD(1), so only the first view is kept.
                adView = entityBeans.get(0);
                AdData adData = adView.getBoundData();
                // The price is reported only when the view carries bound data; otherwise the load
                // still succeeds without a price.
                if (adData != null) {
                    reportPrice(adData.getECPM(), adData.getECPMLevel());
                }
                handleExtras(adView.getExtraInfo());
                // The flag is set before onAdLoaded fires, so the listener already sees the load
                // as succeeded.
                loadSucceeded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The placeholder call runs before loadFailed, and the failure text joins the SDK
                // error code and message with a separator.
                loadPlaceholderUrl("", 0, 3);
                loadFailed(error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
            }

            @Override
            public void onRenderFail(NativeExpressADView entityBeans) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(NativeExpressADView entityBeans) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };

        ContextWrapper activity = getActivity();
        // Uses the activity when one is available and falls back to the stored context.
        Context context = activity != null ? activity : this.context;
        // The default width is 320 dp, used when there is no container or it has not been measured
        // yet.
        int width = 320;
        if (nativeAdState != null && nativeAdState.getContainer() != null) {
            ViewGroup parent = nativeAdState.getContainer();
            // usable width of the container in dp
            int childWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            // A zero or negative width means the container has no layout yet, so the default
            // stays. For example, 1080 px wide with 30 px padding on each side at density 3 gives
            // 1020 px, which becomes 340 dp.
            if (childWidth > 0) {
                width = SizeUtils.px2dp(childWidth);
            }
        }
        // An empty slotId selects the constructor without it; otherwise slotId is passed as the
        // extra argument. The height is left to the SDK.
        NativeExpressAD ad = TextUtils.isEmpty(slotId) ? new NativeExpressAD(context, new ADSize(width, ADSize.AUTO_HEIGHT), positionId, expressListener) : new NativeExpressAD(context, new ADSize(width, ADSize.AUTO_HEIGHT), positionId, expressListener, slotId);
        ad.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        // Requests exactly one ad.
        ad.loadAD(1);
    }

    @Override
    public void onAdReady() {
        if (adView != null) {
            // Reports the inherited biddingPrice as the winning price, but only if an ad has
            // loaded.
            adView.sendWinNotification(biddingPrice);
        }
    }

    @Override
    public Object getExtraData() throws Throwable {
        return extractJsonObject();
    }

    @Override
    public void showAd(Activity activity) {
        // A view that already has a parent is not added again, so each loaded ad is shown at most
        // once.
        if (adView == null || adView.getParent() != null || nativeAdState == null) {
            return;
        }

        ViewGroup parent = nativeAdState.getContainer();
        if (parent == null) {
            return;
        }

        // render is called before the view is attached.
        adView.render();

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The wrapper fills the container width and wraps its height, and the ad is centred inside
        // it.
        FrameLayout otherHolder = new FrameLayout(activity);
        lp.gravity = Gravity.CENTER;
        parent.addView(otherHolder, lp);

        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.gravity = Gravity.CENTER;
        otherHolder.addView(adView, lp2);

        // destroyAdView is handed over as the callback tied to the holder and the ad view.
        RemoveListenerHelper.attachRemoveListener(otherHolder, adView, this::destroyAdView);
    }

    /**
     * Reads the ad response JSON out of the SDK's internal fields via reflection.
     */
    public JSONObject extractJsonObject() throws Throwable {
        // Follows four reflective field reads, from the view down to the JSON. The third and
        // fourth reads look the field up on the superclass of the object's class. A null adView or
        // a null value at any step raises an exception, which reaches callers of getExtraData.
        Object adsData = ReflectionUtil.getFieldValue(adView, adView.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adData = ReflectionUtil.getFieldValue(adsData, adsData.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object commonAdData = ReflectionUtil.getFieldValue(adData, adData.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectionUtil.getFieldValue(commonAdData, commonAdData.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isAvailable() {
        return true;
    }

    @Override
    public void onAdShowFailed(String s, int p) {
        if (adView != null) {
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + p);
            // Passes p as the price, the constant 1, and s to the SDK's loss notification; nothing
            // is sent if no ad loaded.
            adView.sendLossNotification(p, 1, s);
        }
    }

    private void destroyAdView() {
        if (adView != null) {
            adView.destroy();
        }
    }
}
