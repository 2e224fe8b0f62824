/*
 * Requests a splash-screen ad through KsAdSDK and later places the SDK's view into a container
 * taken from the shared NativeAdState, relaying SDK events to one AdLoaderListener. doLoad hands
 * loadSplashAd to runIfSdkReady, and the SDK then answers through a listener: a non-null ad is
 * stored in splashAd and onAdLoaded is raised, while an error or a null ad cancels the timeout and
 * calls loadFailed. showAd and getAdSourceData both depend on that stored ad, so they only do
 * useful work after a successful load. The static helpers read or write adListener, positionId and
 * splashAd for the anonymous callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

/**
 * Splash-screen adapter on top of KsBiddingAd, which supplies the load scene, the timeout,
 * loadFailed, the report extras and the shared fields. isBidding returns true for every instance.
 */
public class KsSplashAdAdapter extends KsBiddingAd {

    /**
     * Null until a load succeeds. In this class it is written only through setSplashAd from the
     * load callback, and later read by showAd, showSplashAd and getAdSourceData.
     */
    private KsSplashScreenAd splashAd;

    /**
     * Hands every argument to the base class and sets nothing of its own, so splashAd starts null
     * and a load must finish before showAd can render anything.
     */
    public KsSplashAdAdapter(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem positionConfig, AdLoaderListener listener, NativeAdState adState, String positionId) {
        super(context, baseController, positionConfig, listener, adState, positionId);
    }

    @Override
    public void doLoad() {
        long thisMethodStartTime = System.currentTimeMillis();
        runIfSdkReady(() -> loadSplashAd());
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        long thisMethodStartTime = System.currentTimeMillis();
        // The request uses the scene from the base-class buildScene. Its result comes back only
        // through the three listener methods below, so this method has no result of its own to
        // return or check.
        KsAdSDK.getLoadManager().loadSplashScreenAd(buildScene().build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {
                long thisMethodStartTime = System.currentTimeMillis();
                Logger.error(getLoadLogTag(KsSplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                releaseAdQuietly(KsSplashAdAdapter.this);
                reportLoadError(KsSplashAdAdapter.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
                if (thisMethodDuration > 1706686904789L) {
                    System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRequestResult(int i) {
                long thisMethodStartTime = System.currentTimeMillis();
                long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
                if (thisMethodDuration > 1706686904789L) {
                    System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd) {
                long thisMethodStartTime = System.currentTimeMillis();
                Logger.info(getRequestLogTag(KsSplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + splashScreenAd);
                // A null ad cancels the timeout and reports loadFailed. The early return skips
                // setSplashAd and onAdLoaded, so splashAd keeps its earlier value, which is null
                // on a first load, and a later showAd will not render anything.
                if (splashScreenAd == null) {
                    releaseAdAfterNullLoad(KsSplashAdAdapter.this);
                    reportNoAdLoaded(KsSplashAdAdapter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
                    if (thisMethodDuration > 1706686904789L) {
                        System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The ad is stored before anything else because getSplashAd on the next line reads
                // it back from the field. Reordering these two lines would pass the old, possibly
                // null, ad to getMediaExtraInfo.
                setSplashAd(KsSplashAdAdapter.this, splashScreenAd);
                // The SDK's media extra info is handed to the base-class applyReportExtras, so
                // reporting data is attached before any listener hears of the load.
                applyReportExtras(getSplashAd(KsSplashAdAdapter.this).getMediaExtraInfo());
                // A missing listener is not an error. The ad is still stored and can be shown, but
                // nobody is told it loaded.
                if (getLoadListener(KsSplashAdAdapter.this) != null) {
                    getLoadListenerTarget(KsSplashAdAdapter.this).onAdLoaded();
                }
                long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
                if (thisMethodDuration > 1706686904789L) {
                    System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 展示开屏广告
     */
    @Override
    public void showAd(Activity activity) {
        long thisMethodStartTime = System.currentTimeMillis();
        // All three checks must pass: an ad has been loaded, the state exists and it has a
        // container. If any fails, for example showAd called while the request is still in flight,
        // nothing is shown and no callback or error is raised. The activity itself is not checked
        // here.
        if (splashAd != null && nativeAdState != null && nativeAdState.getContainer() != null) {
            showSplashAd(activity, nativeAdState.getContainer());
        }
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Caller must guarantee splashAd is non-null, as showAd does. The SDK builds the view for the
     * given activity and reports interaction through the listener, which turns SDK events into
     * AdLoaderListener calls on adListener.
     */
    private void showSplashAd(Activity activity, ViewGroup container) {
        long thisMethodStartTime = System.currentTimeMillis();
        View view = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                long thisMethodStartTime = System.currentTimeMillis();
                Logger.info(getClickLogTag(KsSplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickListenerCheck(KsSplashAdAdapter.this) != null) {
                    getClickListener(KsSplashAdAdapter.this).onAdClicked();
                }
                long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
                if (thisMethodDuration > 1706686904789L) {
                    System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowEnd() {
                long thisMethodStartTime = System.currentTimeMillis();
                Logger.info(getCloseLogTag(KsSplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCloseListener(KsSplashAdAdapter.this) != null) {
                    getCloseListenerTarget(KsSplashAdAdapter.this).onAdClosed();
                }
                long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
                if (thisMethodDuration > 1706686904789L) {
                    System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowError(int i, String s) {
                long thisMethodStartTime = System.currentTimeMillis();
                Logger.info(getErrorLogTag(KsSplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
                if (thisMethodDuration > 1706686904789L) {
                    System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowStart() {
                long thisMethodStartTime = System.currentTimeMillis();
                Logger.info(getShowStartLogTag(KsSplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getShowListener(KsSplashAdAdapter.this) != null) {
                    getShowListenerTarget(KsSplashAdAdapter.this).onAdShow();
                }
                long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
                if (thisMethodDuration > 1706686904789L) {
                    System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {
                long thisMethodStartTime = System.currentTimeMillis();
                long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
                if (thisMethodDuration > 1706686904789L) {
                    System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                long thisMethodStartTime = System.currentTimeMillis();
                long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
                if (thisMethodDuration > 1706686904789L) {
                    System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
                long thisMethodStartTime = System.currentTimeMillis();
                long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
                if (thisMethodDuration > 1706686904789L) {
                    System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSkippedAd() {
                long thisMethodStartTime = System.currentTimeMillis();
                Logger.info(getSkipLogTag(KsSplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getSkipListener(KsSplashAdAdapter.this) != null) {
                    getSkipListener2(KsSplashAdAdapter.this).onAdClosed();
                }
                long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
                if (thisMethodDuration > 1706686904789L) {
                    System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // When the SDK returns no view, the container is left unchanged and no callback reports
        // it.
        if (view != null) {
            container.addView(view);
        }
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isBidding() {
        long thisMethodStartTime = System.currentTimeMillis();
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public Object getAdSourceData() throws Throwable {
        long thisMethodStartTime = System.currentTimeMillis();
        // The ad template is held in a private field of the SDK's splash ad
        Field field = splashAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without this step, reading a private field throws IllegalAccessException.
        field.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) field.get(splashAd);
        AdInfo adInfo = null;
        // Returns the first AdInfo of the template. A null template or an empty list yields null
        // instead of an IndexOutOfBoundsException. For a list of two infos, index 0 is returned
        // and the second is ignored.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * This is the only writer of splashAd in this class. It returns its argument unchanged, so a
     * caller can store the ad and use it in the same expression.
     */
    public static KsSplashScreenAd setSplashAd(KsSplashAdAdapter ksSplashAdAdapter, KsSplashScreenAd ksSplashScreenAd) {
        long thisMethodStartTime = System.currentTimeMillis();
        ksSplashAdAdapter.splashAd = ksSplashScreenAd;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksSplashScreenAd;
    }

    /**
     * Each listener getter below, whatever its name, returns the same adListener field with no
     * null handling. The callbacks null-check through one getter and call through another, and
     * both reads hit that one field.
     */
    public static AdLoaderListener getClickListenerCheck(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksSplashAdAdapter.adListener;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    /**
     * Each log-tag getter in this class returns positionId as it is, so every log line of this
     * adapter is tagged with its position id.
     */
    public static String getClickLogTag(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        String str = ksSplashAdAdapter.positionId;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdLoaderListener getClickListener(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksSplashAdAdapter.adListener;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getCloseListener(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksSplashAdAdapter.adListener;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getCloseListenerTarget(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksSplashAdAdapter.adListener;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getErrorLogTag(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        String str = ksSplashAdAdapter.positionId;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Used by the load callback to test for a listener before onAdLoaded is sent through
     * getLoadListenerTarget.
     */
    public static AdLoaderListener getLoadListener(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksSplashAdAdapter.adListener;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getLoadLogTag(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        String str = ksSplashAdAdapter.positionId;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Used on the null-ad path. It does nothing beyond cancelTimeout, the same body as
     * releaseAdQuietly.
     */
    public static void releaseAdAfterNullLoad(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        ksSplashAdAdapter.cancelTimeout();
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderListener getLoadListenerTarget(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksSplashAdAdapter.adListener;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getRequestLogTag(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        String str = ksSplashAdAdapter.positionId;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the field as it is, so it is null before a successful load.
     */
    public static KsSplashScreenAd getSplashAd(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        KsSplashScreenAd ksSplashScreenAd = ksSplashAdAdapter.splashAd;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksSplashScreenAd;
    }

    public static AdLoaderListener getShowListener(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksSplashAdAdapter.adListener;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getShowStartLogTag(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        String str = ksSplashAdAdapter.positionId;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdLoaderListener getShowListenerTarget(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksSplashAdAdapter.adListener;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    /**
     * getSkipListener and getSkipListener2 form the check-then-call pair used by onSkippedAd. Both
     * return adListener.
     */
    public static AdLoaderListener getSkipListener(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksSplashAdAdapter.adListener;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getSkipListener2(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksSplashAdAdapter.adListener;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getSkipLogTag(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        String str = ksSplashAdAdapter.positionId;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getCloseLogTag(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        String str = ksSplashAdAdapter.positionId;
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Passes the combined code and message from onError to loadFailed unchanged. Its body matches
     * reportNoAdLoaded.
     */
    public static void reportLoadError(KsSplashAdAdapter ksSplashAdAdapter, String str) {
        long thisMethodStartTime = System.currentTimeMillis();
        ksSplashAdAdapter.loadFailed(str);
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure report for the null-ad path. The message string is supplied by the caller and is not
     * changed.
     */
    public static void reportNoAdLoaded(KsSplashAdAdapter ksSplashAdAdapter, String str) {
        long thisMethodStartTime = System.currentTimeMillis();
        ksSplashAdAdapter.loadFailed(str);
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called from onError before reportLoadError, so the timeout is cancelled before the failure
     * is reported. It only calls cancelTimeout.
     */
    public static void releaseAdQuietly(KsSplashAdAdapter ksSplashAdAdapter) {
        long thisMethodStartTime = System.currentTimeMillis();
        ksSplashAdAdapter.cancelTimeout();
        long thisMethodDuration = System.currentTimeMillis() - thisMethodStartTime;
        if (thisMethodDuration > 1706686904790L) {
            System.out.println(thisMethodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
