/*
 * Loads one Kuaishou native ad through the SDK load manager, keeps the first returned ad wrapped
 * as a KuaishouNativeAdSource, and later draws it into the container held by the native ad state.
 * doLoad has to succeed before showAd does anything. Load errors and empty results go to
 * loadFailed, and success goes to adListener.onAdLoaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * Kuaishou feed (self-rendered) ad: loads a KsNativeAd, wraps it in a KuaishouNativeAdSource and, when shown,
 * binds it to the position's ad style in the container.
 */
public class KsFeedAdWrapper extends KsBiddingAd {
    /**
     * Stays null until a load delivers at least one ad, and showAd does nothing while it is null.
     */
    public KuaishouNativeAdSource nativeAd;

    public KsFeedAdWrapper(Context context, BaseController controller, PositionConfigBean.PositionConfigItem item,
                           AdLoaderListener listener, NativeAdState state, String tag) {
        super(context, controller, item, listener, state, tag);
    }

    @Override
    public void doLoad() {
        KsAdSDK.getLoadManager().loadNativeAd(buildScene().build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                loadFailed(code + " " + msg);
            }

            @Override
            public void onNativeAdLoad(List<KsNativeAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    loadFailed("no ad");
                    return;
                }
                // Only the first ad of the list is used, and the others are dropped.
                nativeAd = new KuaishouNativeAdSource(ads.get(0), adListener);
                adListener.onAdLoaded();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Without a state or a container there is nowhere to draw, so the method returns silently.
        ViewGroup container = nativeAdState != null ? nativeAdState.getContainer() : null;
        if (nativeAd == null || container == null) {
            return;
        }
        AdStyleView style = AdStyleFactory.createAdStyle(nativeAdState.getAdStyle(), activity, container, nativeAd);
        style.setNativeDate(nativeAd);
        container.addView(style.getRootLayout());
    }
}
