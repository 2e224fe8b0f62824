/*
 * Loads one native unified ad through the com.qq.e SDK and wraps its data in a NativeUnifiedAdItem
 * for display. doLoad builds the SDK listener. On success the listener reports the bid eCPM,
 * stores the extras, sets loadSucceeded and notifies adListener; on no ad it calls loadFailed.
 * onAdReady, onAdShowFailed, onResume, applyAppInfo and destroy act on the stored nativeAdData and
 * do nothing until a load has set it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

public class NativeUnifiedAdLoader extends RewardVideoBaseAd {
    /**
     * Set only in onADLoaded, so it stays null until a non-empty ad list arrives.
     */
    private NativeUnifiedADData nativeAdData;

    public NativeUnifiedAdLoader(Context context, BaseController controller, PositionConfigBean.PositionConfigItem item, AdLoaderListener listener, NativeAdState adState, String str) {
        super(context, controller, item, listener, adState, str);
    }

    @Override
    public void doLoad() {
        NativeADUnifiedListener adUnifiedListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // Only the first entry is kept, since loadData(1) below asks for a single ad.
                if (list != null && !list.isEmpty()) {
                    nativeAdData = list.get(0);
                    //上报竞价ecpm
                    reportPrice(nativeAdData.getECPM(), nativeAdData.getECPMLevel());
                    //处理额外数据
                    handleExtras(nativeAdData.getExtraInfo());
                    // positionId is passed in both the first and fourth argument slots.
                    baseNativeAd = new NativeUnifiedAdItem(nativeAdData,
                            positionId, getAdSource().getUnitId(), positionId, adListener);
                    loadSucceeded = true;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    // A null or empty list counts as a failure with a null message.
                    loadFailed(null);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                loadPlaceholderUrl("", 0, 3);
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorMsg());
                // The failure text joins the SDK error code and message around a decoded
                // separator.
                loadFailed(adError.getErrorCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }
        };
        // The four-argument constructor, which carries slotId, is used only when slotId is
        // non-empty.
        NativeUnifiedAD nativeAD = TextUtils.isEmpty(slotId)
                ? new NativeUnifiedAD(context, positionId, adUnifiedListener)
                : new NativeUnifiedAD(context, positionId, adUnifiedListener, slotId);
        //调用loadData，加载到最终数据
        nativeAD.loadData(1);
    }

    @Override
    public void onAdReady() {
        // Sends the stored biddingPrice as the winning price.
        if (nativeAdData != null) {
            //广告胜出的告知逻辑在这里
            nativeAdData.sendWinNotification(biddingPrice);
        }
    }

    @Override
    public Object getExtraData() throws Throwable {
        return getAdInfoJson();
    }

    public JSONObject getAdInfoJson() throws Throwable {
        // Walks three reflective steps: a field of nativeAdData, then a field of that value, then
        // a field declared on the superclass of the second value's class. Any Throwable from these
        // lookups reaches getExtraData's caller.
        Object o = ReflectionUtil.getFieldValue(nativeAdData, nativeAdData.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object o2 = ReflectionUtil.getFieldValue(o, o.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectionUtil.getFieldValue(o2, o2.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showAd(Activity activity) {
        if (baseNativeAd != null) {
            // The second argument to CompositeAdListener is null, and onAdPause only delegates to
            // super.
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
        return true;
    }

    public boolean isLoadSupported() {
        return true;
    }

    @Override
    public AdStyleView wrapListener(AdStyleView adView) {
        // Only NativeAdStyle29 views get app info, but every view still passes through
        // super.wrapListener.
        if (adView instanceof NativeAdStyle29) {
            applyAppInfo((NativeAdStyle29) adView);
        }
        return super.wrapListener(adView);
    }

    @Override
    public void destroy() {
        // The base cleanup runs before the SDK data is released.
        super.destroy();
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
    }

    public void applyAppInfo(NativeAdStyle29 nativeAdStyle29) {
        if (nativeAdData != null) {
            // All four setters are skipped when the SDK has no app info; each setter calls
            // getAppMiitInfo again.
            if (nativeAdData.getAppMiitInfo() != null) {
                nativeAdStyle29.setVersionName(nativeAdData.getAppMiitInfo().getVersionName());
                nativeAdStyle29.setAuthorName(nativeAdData.getAppMiitInfo().getAuthorName());
                nativeAdStyle29.setPrivacyAgreement(nativeAdData.getAppMiitInfo().getPrivacyAgreement());
                nativeAdStyle29.setPermissionsUrl(nativeAdData.getAppMiitInfo().getPermissionsUrl());
            }
        }
    }

    @Override
    public void onAdShowFailed(String errMsg, int winResult) {
        if (nativeAdData != null) {
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + winResult);
            // Passes winResult, a fixed 1 and the message to the SDK. Nothing is sent if no ad was
            // loaded.
            nativeAdData.sendLossNotification(winResult, 1, errMsg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the SDK data only after the base resume.
        if (nativeAdData != null) {
            nativeAdData.resume();
        }
    }
}
