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

    private NativeExpressADView adView;

    public GdtNativeExpressAd(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, NativeAdState adState, String posCode) {
        super(context, baseController, positionConfigItem, listener, adState, posCode);
    }

    @Override
    public void doLoad() {
        NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADClicked(NativeExpressADView entityBeans) {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView entityBeans) {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onADExposure(NativeExpressADView entityBeans) {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdExposure();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView entityBeans) {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> entityBeans) {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (entityBeans == null || entityBeans.isEmpty()) {
                    handleNoAd();
                    return;
                }

                adView = entityBeans.get(0);
                AdData adData = adView.getBoundData();
                if (adData != null) {
                    reportPrice(adData.getECPM(), adData.getECPMLevel());
                }
                handleExtras(adView.getExtraInfo());
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadPlaceholderUrl("", 0, 3);
                handleNoAd();
                reportError(error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
            }

            @Override
            public void onRenderFail(NativeExpressADView entityBeans) {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(NativeExpressADView entityBeans) {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };

        ContextWrapper activity = getActivity();
        ContextWrapper context = activity != null ? fallbackContext : activity;
        int width = 320;
        if (adState != null && adState.getContainer() != null) {
            ViewGroup parent = adState.getContainer();
            // usable width of the container in dp
            int childWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            if (childWidth > 0) {
                width = SizeUtils.px2dp(childWidth);
            }
        }
        NativeExpressAD ad = TextUtils.isEmpty(slotId) ? new NativeExpressAD(context, new ADSize(width, ADSize.AUTO_HEIGHT), unitId, adListener) : new NativeExpressAD(context, new ADSize(width, ADSize.AUTO_HEIGHT), unitId, adListener, slotId);
        ad.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        ad.loadAD(1);
    }

    @Override
    public void onAdReady() {
        if (adView != null) {
            adView.sendWinNotification(biddingPrice);
        }
    }

    @Override
    public Object getResponseJson() throws Throwable {
        return extractJsonObject();
    }

    @Override
    public void showAd(Activity activity) {
        if (adView == null || adView.getParent() != null || adState == null) {
            return;
        }

        ViewGroup parent = adState.getContainer();
        if (parent == null) {
            return;
        }

        adView.render();

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout otherHolder = new FrameLayout(activity);
        lp.gravity = Gravity.CENTER;
        parent.addView(otherHolder, lp);

        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.gravity = Gravity.CENTER;
        otherHolder.addView(adView, lp2);

        RemoveListenerHelper.attachRemoveListener(otherHolder, adView, this::destroyAdView);
    }

    /**
     * Reads the ad response JSON out of the SDK's internal fields via reflection.
     */
    public JSONObject extractJsonObject() throws Throwable {
        Object adsData = ReflectionUtil.getFieldValue(adView, adView.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adData = ReflectionUtil.getFieldValue(adsData, adsData.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object commonAdData = ReflectionUtil.getFieldValue(adData, adData.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectionUtil.getFieldValue(commonAdData, commonAdData.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void onAdShowFailed(String s, int p) {
        if (adView != null) {
            Logger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdPositionBean().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + p);
            adView.sendLossNotification(p, 1, s);
        }
    }

    private void destroyAdView() {
        if (adView != null) {
            adView.destroy();
        }
    }
}
