/*
 * Loads one native ad through the openadsdk for a configured position and hands it to the loader
 * logic in CsjBaseAdLoader. doLoad builds the AdSlot with buildAdSlot7 and requests ads. On
 * success the first ad is kept in nativeAd, wrapped in a CsjNativeAdAdapter stored as
 * baseNativeAd, and the listener's onAdLoaded fires; on an error or an empty list, the timeout is
 * cancelled and a failure is reported. getBidPosition builds the same slot to get a bidding token,
 * fetchRawResponse reads data out of the loaded ad by reflection, and destroy releases the ad
 * before the base class cleans up.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeAdAdapter extends CsjBaseAdLoader {

    /**
     * Null until onNativeAdLoad succeeds; destroy and fetchRawResponse read it.
     */
    public TTNativeAd nativeAd;

    public NativeAdAdapter(Context context, BaseController controller, PositionConfigBean.PositionConfigItem adItem, AdLoaderListener listener, NativeAdState adState, String adStyle) {
        super(context, controller, adItem, listener, adState, adStyle);
    }

    /**
     * Static accessors that take the adapter as an argument, used from the anonymous listener in
     * doLoad; this one returns the base logTag that Logger uses.
     */
    public static String getExtraInfo(NativeAdAdapter adapter) {
        long start = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904640L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Cancels the pending load timeout, so the timeout is stopped before the failure is reported.
     */
    public static void resetAdState(NativeAdAdapter adapter) {
        long start = System.currentTimeMillis();
        adapter.cancelTimeout();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904640L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderListener getListener(NativeAdAdapter adapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904640L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * getListener, getCallback and getAdHolder all return the same adListener field, so the null
     * check through one and the call through another see the same object.
     */
    public static AdLoaderListener getCallback(NativeAdAdapter adapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904640L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdLoaderListener getAdHolder(NativeAdAdapter adapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904640L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Stores the wrapper as baseNativeAd and returns the same object to the caller.
     */
    public static BaseNativeAd setMediaInfo(NativeAdAdapter adapter, BaseNativeAd nativeAdData) {
        long start = System.currentTimeMillis();
        adapter.baseNativeAd = nativeAdData;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904640L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return nativeAdData;
    }

    public static void setLoadError(NativeAdAdapter adapter, String message) {
        long start = System.currentTimeMillis();
        adapter.loadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904640L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * setLoadError and reportError both end in loadFailed with the given message.
     */
    public static void reportError(NativeAdAdapter adapter, String message) {
        long start = System.currentTimeMillis();
        adapter.loadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904640L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same effect as resetAdState: only the timeout is cancelled.
     */
    public static void resetAd(NativeAdAdapter adapter) {
        long start = System.currentTimeMillis();
        adapter.cancelTimeout();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904640L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoad() {
        long start = System.currentTimeMillis();
        // The slot is rebuilt on every load, so the current positionId and bidAdm are used each
        // time.
        AdSlot adSlot = buildAdSlot7();
        TTAdNative canyu = createTtAdNative();
        canyu.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                resetAdState(NativeAdAdapter.this);
                // The failure message is the numeric code, then an l1iil1l separator, then the SDK
                // message; for example, code 5 with message m gives "5", the separator, then "m".
                reportError(NativeAdAdapter.this,code + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686904533L) {
                    System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                long start = System.currentTimeMillis();
                // A null or empty list counts as a failure rather than a success with no ad, and
                // returning here leaves nativeAd unchanged.
                if (ads == null || ads.isEmpty()) {
                    resetAd(NativeAdAdapter.this);
                    setLoadError(NativeAdAdapter.this,l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706686904534L) {
                        System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is used; the slot asks for a single ad through setAdCount(1).
                nativeAd = ads.get(0);
                logExtraParams(nativeAd.getMediaExtraInfo());
                // The wrapper is stored before onAdLoaded fires, so a listener that reads
                // baseNativeAd when notified finds the new ad.
                NativeAdAdapter.setMediaInfo(NativeAdAdapter.this,new CsjNativeAdAdapter(nativeAd, getAdHolder(NativeAdAdapter.this), NativeAdAdapter.this));
                Logger.info(getExtraInfo(NativeAdAdapter.this),l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                // With no listener registered, no callback is made, but the ad stays stored.
                if (getListener(NativeAdAdapter.this) != null) {
                    getCallback(NativeAdAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686904534L) {
                    System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904640L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object fetchRawResponse() throws Throwable {
        long start = System.currentTimeMillis();
        // Reads a field of the ad, then a field of that object, then calls a method on the result;
        // all three names come from l1iil1l strings, and any failure in this chain reaches the
        // caller as a Throwable. nativeAd is assigned only in onNativeAdLoad, so before a
        // successful load the chain starts from null.
        ReflectUtils reflectNativeAd = ReflectUtils.reflect(nativeAd);
        Object bean = reflectNativeAd.field(l1iil1l.iIiil1(new byte[]{}, new byte[]{})).get();
        ReflectUtils reflectBean = ReflectUtils.reflect(bean);
        Object reflectMap = reflectBean.field(l1iil1l.iIiil1(new byte[]{}, new byte[]{})).get();
        ReflectUtils reflectMapInternal = ReflectUtils.reflect(reflectMap);
        // The generic get result is assigned to JSONObject, so any other return type fails here
        // with a ClassCastException.
        JSONObject extraJson = reflectMapInternal.method(l1iil1l.iIiil1(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904640L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return extraJson;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // Skipped when no ad has loaded; the SDK ad is released before super.destroy, so the base
        // cleanup runs last.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904640L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        showInternal(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904640L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot buildAdSlot7() {
        long start = System.currentTimeMillis();
        // Fixed request settings: positionId as the code id, deep links on, a 600 by 257 accepted
        // image size, native ad type 1, and one ad per request.
        AdSlot.Builder builder = new AdSlot.Builder()
            .setCodeId(positionId)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(600, 257)
            .setNativeAdType(1)
            .setAdCount(1);

        // The bid is attached only when bidAdm is non-empty; TextUtils.isEmpty treats null and ""
        // alike, so both give a request without it.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Base-class parameters are applied last, after the fixed values above, just before the
        // slot is built.
        applyAdSlotParams(builder);
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904640L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public String getBidPosition() {
        long start = System.currentTimeMillis();
        // Builds the slot the same way doLoad does, including bidAdm when set, and then asks the
        // SDK manager for a bidding token for it.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot7(), false, 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904640L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
