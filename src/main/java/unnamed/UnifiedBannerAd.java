/*
 * Loads a banner ad through the ad SDK's UnifiedBannerView, shows it in a container, and reports
 * its outcome to the shared AdLoaderListener. doLoad creates the view with an anonymous listener
 * and starts an asynchronous request. The SDK's receive, exposure, click, close and no-ad
 * callbacks are forwarded to adListener through static accessors on this class. Price and extras
 * are reported before listeners are told the ad loaded. showAd attaches the view, onAdReady and
 * onAdShowFailed send win and loss notifications, and destroy releases the view. readExtraInfo
 * pulls a JSONObject out of the SDK view by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class UnifiedBannerAd extends RewardVideoBaseAd {

    /**
     * Null until doLoad gets past its activity check; each later method and callback reads this
     * field and checks for null where it must.
     */
    private UnifiedBannerView bannerView;
    /**
     * Makes onNoAD report a failure only once per instance; nothing in this class resets it to
     * false.
     */
    private boolean adFailed;

    /**
     * Passes every argument to the parent unchanged; the view itself is built later in doLoad.
     */
    public UnifiedBannerAd(Context context, BaseController adInfo2, PositionConfigBean.PositionConfigItem item,
            AdLoaderListener listener,
            NativeAdState adState, String tag) {
        super(context, adInfo2, item, listener, adState, tag);
    }

    @Override
    public void doLoad() {
        long j = System.currentTimeMillis();
        // Without an activity the view cannot be built, so the load fails at once; the timeout is
        // cancelled first so it cannot report a second failure later.
        if (getActivity() == null) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger.info(logTag, msg);
            cancelTimeout();
            loadFailed(msg);
            // In debug mode the failure is also shown as a short toast that includes the source
            // name.
            if (AppSdk.getConfig().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getSourceName() + " " + msg, Toast.LENGTH_SHORT).show();
            }
            long l = System.currentTimeMillis() - j;
            if (l > 1706686904902L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Bridges SDK events to adListener; each callback runs after doLoad has assigned
        // bannerView, since the view is created with this listener and loadAD comes after that.
        UnifiedBannerADListener bannerADListener = new UnifiedBannerADListener() {

            @Override
            public void onADReceive() {
                long j = System.currentTimeMillis();
                // Price and extras are pushed before onAdLoaded so that anything reacting to the
                // load already sees the bid data.
                reportPrice(getBannerView(UnifiedBannerAd.this).getECPM(),
                        getBannerView(UnifiedBannerAd.this).getECPMLevel());
                handleExtras(getBannerView(UnifiedBannerAd.this).getExtraInfo());
                // getLoadListener and getLoadedListener read the same adListener field, so the
                // null check and the call use the same object.
                if (getLoadListener(UnifiedBannerAd.this) != null) {
                    getLoadedListener(UnifiedBannerAd.this).onAdLoaded();
                }
                long l = System.currentTimeMillis() - j;
                if (l > 1706686904902L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


            @Override
            public void onADExposure() {
                long j = System.currentTimeMillis();
                // Forwards exposure as onAdShow; the check and the call both go through
                // adListener.
                if (getExposureListener(UnifiedBannerAd.this) != null) {
                    getExposureCallback(UnifiedBannerAd.this).onAdShow();
                }
                long l = System.currentTimeMillis() - j;
                if (l > 1706686904902L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


            @Override
            public void onADClosed() {
                long j = System.currentTimeMillis();
                // Forwards the close event as onAdClosed when a listener is set.
                if (getCloseListener(UnifiedBannerAd.this) != null) {
                    getCloseCallback(UnifiedBannerAd.this).onAdClosed();
                }
                long l = System.currentTimeMillis() - j;
                if (l > 1706686904902L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


            @Override
            public void onADClicked() {
                long j = System.currentTimeMillis();
                // Clicks reach adListener.onAdClicked; getClickListener and getAdListener return
                // the same field.
                if (getClickListener(UnifiedBannerAd.this) != null) {
                    getAdListener(UnifiedBannerAd.this).onAdClicked();
                }
                long l = System.currentTimeMillis() - j;
                if (l > 1706686904902L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


            @Override
            public void onADLeftApplication() {
                // Leaving the application triggers no callback on adListener.
                long j = System.currentTimeMillis();
                long l = System.currentTimeMillis() - j;
                if (l > 1706686904902L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


            @Override
            public void onNoAD(AdError error) {
                long j = System.currentTimeMillis();
                Logger.info(getTag(UnifiedBannerAd.this), StringDecoder.decode(new byte[]{},
                        new byte[]{}) + error.getErrorCode());
                // The SDK can report no-ad more than once; the flag lets only the first call run
                // the placeholder load, cancel the timeout and call loadFailed, and it is set last
                // of these steps.
                if (!isAdFailed(UnifiedBannerAd.this)) {
                    loadPlaceholderUrl("", 0, 3);
                    cancelLoad(UnifiedBannerAd.this);
                    // The failure message joins the SDK error code and its message around a
                    // separator string.
                    failWithMessage(UnifiedBannerAd.this,
                            error.getErrorCode() + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + error.getErrorMsg());
                    setAdFailed(UnifiedBannerAd.this, true);
                }
                long l = System.currentTimeMillis() - j;
                if (l > 1706686904902L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty is true for both null and an empty string; in either case the
        // three-argument constructor is used, otherwise slotId goes in as the last argument with
        // null before it.
        if (TextUtils.isEmpty(slotId)) {
            bannerView = new UnifiedBannerView(activity, positionId, bannerADListener);
        } else {
            bannerView = new UnifiedBannerView(activity, positionId, bannerADListener, null, slotId);
        }
        // The refresh setting is applied before loadAD so that it is in place when the request
        // starts.
        bannerView.setRefresh(0);
        // Returns before the ad arrives; the result comes back through bannerADListener.
        bannerView.loadAD();
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904902L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor used by the anonymous listener; like the other listener accessors below, it
     * returns this instance's adListener field, which may be null.
     */
    public static AdLoaderListener getAdListener(UnifiedBannerAd unifiedBannerAd) {
        long j = System.currentTimeMillis();
        AdLoaderListener adListener2 = unifiedBannerAd.adListener;
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static AdLoaderListener getClickListener(UnifiedBannerAd unifiedBannerAd) {
        long j = System.currentTimeMillis();
        AdLoaderListener adListener2 = unifiedBannerAd.adListener;
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static AdLoaderListener getCloseCallback(UnifiedBannerAd unifiedBannerAd) {
        long j = System.currentTimeMillis();
        AdLoaderListener adListener2 = unifiedBannerAd.adListener;
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Forwards the message to the instance's loadFailed.
     */
    public static void failWithMessage(UnifiedBannerAd unifiedBannerAd, String string) {
        long j = System.currentTimeMillis();
        unifiedBannerAd.loadFailed(string);
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderListener getCloseListener(UnifiedBannerAd unifiedBannerAd) {
        long j = System.currentTimeMillis();
        AdLoaderListener adListener2 = unifiedBannerAd.adListener;
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Forwards to cancelTimeout so that no timeout failure follows one already reported.
     */
    public static void cancelLoad(UnifiedBannerAd unifiedBannerAd) {
        long j = System.currentTimeMillis();
        unifiedBannerAd.cancelTimeout();
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the flag and returns the value it stored, so true in, true out.
     */
    public static boolean setAdFailed(UnifiedBannerAd unifiedBannerAd, boolean z) {
        long j = System.currentTimeMillis();
        unifiedBannerAd.adFailed = z;
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static boolean isAdFailed(UnifiedBannerAd unifiedBannerAd) {
        long j = System.currentTimeMillis();
        boolean adFailed = unifiedBannerAd.adFailed;
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adFailed;
    }

    public static AdLoaderListener getExposureListener(UnifiedBannerAd unifiedBannerAd) {
        long j = System.currentTimeMillis();
        AdLoaderListener adListener2 = unifiedBannerAd.adListener;
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static AdLoaderListener getLoadedListener(UnifiedBannerAd unifiedBannerAd) {
        long j = System.currentTimeMillis();
        AdLoaderListener adListener2 = unifiedBannerAd.adListener;
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Returns logTag, which onNoAD uses as the tag for its log line.
     */
    public static String getTag(UnifiedBannerAd unifiedBannerAd) {
        long j = System.currentTimeMillis();
        String string = unifiedBannerAd.logTag;
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Returns null if doLoad never created the view.
     */
    public static UnifiedBannerView getBannerView(UnifiedBannerAd unifiedBannerAd) {
        long j = System.currentTimeMillis();
        UnifiedBannerView unifiedBannerView = unifiedBannerAd.bannerView;
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unifiedBannerView;
    }

    public static AdLoaderListener getLoadListener(UnifiedBannerAd unifiedBannerAd) {
        long j = System.currentTimeMillis();
        AdLoaderListener adListener2 = unifiedBannerAd.adListener;
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static AdLoaderListener getExposureCallback(UnifiedBannerAd unifiedBannerAd) {
        long j = System.currentTimeMillis();
        AdLoaderListener adListener2 = unifiedBannerAd.adListener;
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    @Override
    public Object getExtraData() throws Throwable {
        // Returns the JSONObject from readExtraInfo as is; any failure during its reflection walk
        // propagates to the caller.
        long j = System.currentTimeMillis();
        JSONObject readExtraInfo = readExtraInfo();
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return readExtraInfo;
    }

    @Override
    public void destroy() {
        // The parent is destroyed first, then the SDK view if one was created; the field stays
        // set, so a second call calls destroy on the view again.
        long j = System.currentTimeMillis();
        super.destroy();
        Logger.info(null,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        UnifiedBannerView unifiedBannerView = bannerView;
        if (unifiedBannerView != null) {
            unifiedBannerView.destroy();
        }
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdReady() {
        // Sends a win notice carrying biddingPrice; with no view, nothing is sent.
        long j = System.currentTimeMillis();
        if (bannerView != null) {
            bannerView.sendWinNotification(biddingPrice);
        }
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904902L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long j = System.currentTimeMillis();
        // The view is added only when the container exists and the view has no parent, since
        // Android's addView throws IllegalStateException for a child that already has one; a
        // repeat showAd therefore does nothing.
        if (bannerView != null && nativeAdState != null && nativeAdState.getContainer() != null
                && bannerView.getParent() == null) {
            nativeAdState.getContainer().addView(bannerView);
            // Registers destroy with the container and view through RemoveListenerHelper, so the
            // ad's cleanup is tied to the view's place in that container.
            RemoveListenerHelper.attachRemoveListener(nativeAdState.getContainer(), bannerView, this::destroy);
        }
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isValid() {
        // Always reports true, whatever the state of bannerView or of the load.
        long j = System.currentTimeMillis();
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904902L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // Reads a JSONObject out of the banner view's internal fields by reflection.
    public JSONObject readExtraInfo() throws Throwable {
        // Follows ten field lookups, each on the previous result; the class handed to
        // getFieldValue is the object's own class, its superclass or, on the second hop, its
        // grandparent, to match where that field is declared. A null bannerView or a null hop
        // makes the next getClass throw NullPointerException, and a final value that is not a
        // JSONObject makes the cast throw ClassCastException.
        long j = System.currentTimeMillis();
        Object fieldValue = ReflectionUtil.getFieldValue(bannerView, bannerView.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue1 = ReflectionUtil.getFieldValue(fieldValue,
                fieldValue.getClass().getSuperclass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectionUtil.getFieldValue(fieldValue1, fieldValue1.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue3 = ReflectionUtil.getFieldValue(fieldValue2, fieldValue2.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue4 = ReflectionUtil.getFieldValue(fieldValue3, fieldValue3.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue5 = ReflectionUtil.getFieldValue(fieldValue4, fieldValue4.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue6 = ReflectionUtil.getFieldValue(fieldValue5, fieldValue5.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue7 = ReflectionUtil.getFieldValue(fieldValue6, fieldValue6.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue8 = ReflectionUtil.getFieldValue(fieldValue7, fieldValue7.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last lookup is cast to JSONObject and becomes the method's result.
        JSONObject jSONObject = (JSONObject) ReflectionUtil.getFieldValue(fieldValue8, fieldValue8.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    @Override
    public void onAdShowFailed(String str, int i) {
        // With a view, logs the unit id, positionId, reason str and code i, then sends a loss
        // notice with i as the first argument, 1 as the second and str as the third; without a
        // view, it does nothing.
        long j = System.currentTimeMillis();
        if (bannerView != null) {
            AdLog.debug(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})
                            + getAdSource().getUnitId() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + positionId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + str
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + i);
            bannerView.sendLossNotification(i, 1, str);
        }
        long l = System.currentTimeMillis() - j;
        if (l > 1706686904903L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
