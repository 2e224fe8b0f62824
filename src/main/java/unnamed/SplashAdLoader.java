/*
 * Loads and shows a splash ad through the CSJ ad SDK, and forwards its lifecycle events to the
 * adListener inherited from CsjBaseAdLoader. doLoad requests an ad with the slot from
 * buildAdSlot4; once the SDK reports a rendered ad, it is stored in splashAd and show, click and
 * close listeners are hooked to it. showAd must come after that, because it does nothing while
 * splashAd is null. When useIcon is set, showAd also records the ad view, its screen position and
 * a target size in the SplashAdHelper singleton, and attaches a SplashClickEyeHelper that later
 * animates the view toward that target. The singleton's running flag decides whether closing the
 * splash resets it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * 穿山甲开屏广告加载器
 */
public class SplashAdLoader extends CsjBaseAdLoader {

    /**
     * Set only in onSplashRenderSuccess and null until then, so showAd, getRawAd and
     * fetchRawResponse all depend on a render having succeeded.
     */
    public CSJSplashAd splashAd;
    /**
     * Read once from the position config at construction. It selects both the custom slot sizing
     * in buildAdSlot4 and the small-window setup in showAd and on close.
     */
    public final boolean useIcon;
    /**
     * Assigned in showAd only when useIcon is set and the ad has a splash view. handleClose reads
     * it, so for a close before that point it is still null.
     */
    public SplashAdHelper clickEyeManager;
    /**
     * Kept so the listener handed to the ad in showAd stays reachable from the loader.
     */
    public SplashClickEyeHelper clickEyeListener;

    public SplashAdLoader(Context context, BaseController controller, PositionConfigBean.PositionConfigItem configItem,
                   AdLoaderListener callback, NativeAdState adState, String sspName) {
        super(context, controller, configItem, callback, adState, sspName);
        useIcon = configItem.isUseIcon();
    }

    @Override
    public void doLoad() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot4 = buildAdSlot4();
        // The trailing 5000 is passed to loadSplashAd as its load timeout in milliseconds.
        createTtAdNative().loadSplashAd(adSlot4, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                long startTime = System.currentTimeMillis();
                Logger.info(positionId, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));

                // Stored before adListener is notified, so a caller reacting to onAdLoaded can
                // call showAd or getRawAd right away.
                splashAd = ad;
                logExtraParams(ad.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                // 4：下载类广告
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    // Only download-type ads get a download listener; other interaction types are
                    // left without one.
                    ad.setDownloadListener(new TimedDownloadListener());
                }
                // These callbacks only fire after showSplashView has been called in showAd.
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        long startTime = System.currentTimeMillis();
                        Logger.info(positionId, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904626L) {
                            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        long startTime = System.currentTimeMillis();
                        Logger.info(positionId, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));

                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904626L) {
                            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        long startTime = System.currentTimeMillis();
                        Logger.info(positionId, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + closeType);
                        // handleClose runs first for every close type, before adListener hears of
                        // the close.
                        handleClose(SplashAdLoader.this);
                        // Close types map as follows: 1, 3 and any unlisted value report only
                        // onAdClosed; 2 and 4 report onAdDismissed followed by onAdClosed. So with
                        // a non-null adListener, every close ends in exactly one onAdClosed.
                        if (closeType == 1) {
                            Logger.info(positionId, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else if (closeType == 2 || closeType == 4) {
                            Logger.info(positionId, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdDismissed();
                                adListener.onAdClosed();
                            }
                        } else if (closeType == 3) {
                            Logger.info(positionId, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else {
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }
                        // 点睛未在展示时重置单例
                        boolean showingBanner = SplashAdHelper.getInstance().running;
                        if (useIcon && !showingBanner) {
                            SplashAdHelper.getInstance().reset();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904626L) {
                            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904668L) {
                    System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                long startTime = System.currentTimeMillis();
                cancelTimeout();
                // The failure message is the SDK error code, a separator string and the SDK
                // message. onSplashLoadFail builds and reports it the same way.
                loadFailed(error.getCode() + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + error.getMsg());
                Logger.info(positionId, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904668L) {
                    System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashLoadSuccess() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904668L) {
                    System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                long startTime = System.currentTimeMillis();
                cancelTimeout();
                loadFailed(error.getCode() + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + error.getMsg());
                Logger.info(positionId, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904668L) {
                    System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }
        }, 5000);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904666L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With useIcon off, this defers to the base buildAdSlot. Otherwise it builds a slot whose size
     * starts at 1080x1920 and is replaced by the container size when both sides are positive, or
     * by the app screen size when the container is not yet measured. A null container keeps
     * 1080x1920. For example, a laid-out 1080x2160 container requests 1080x2160, while a 0x0
     * container requests the screen size.
     */
    public final AdSlot buildAdSlot4() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot4;
        if (useIcon) {
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(positionId)
                    .setImageAcceptedSize(1080, 1920);

            // 按容器尺寸请求，容器尚未测量时用屏幕尺寸
            ViewGroup container = nativeAdState.getContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();
                if(width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
            // TextUtils.isEmpty covers both null and "", so a bid payload is attached only when
            // one is present.
            if (!TextUtils.isEmpty(bidAdm)) {
                builder.withBid(bidAdm);
            }
            // Applied last, so the base loader's parameters are added on top of the size and bid
            // set above.
            applyAdSlotParams(builder);
            adSlot4 = builder.build();
        } else {
            adSlot4 = buildAdSlot();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904666L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return adSlot4;
    }

    /**
     * Changes no state; it only logs. In debug builds it also shows a toast when the small window
     * is not running. If useIcon is set but clickEyeManager is still null because showAd never
     * reached the splash view, nothing is logged.
     */
    public static void handleClose(SplashAdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean useIcon = loader.useIcon;
        SplashAdHelper clickEyeManager;
        if (useIcon && (clickEyeManager = loader.clickEyeManager) != null) {
            boolean showingBanner = clickEyeManager.running;
            String showing = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + showingBanner;
            Logger.warn(null, showing);
            if (AppSdk.isDebug() && !showingBanner) {
                Toast.makeText(loader.context, showing, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            Logger.debug(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904665L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object fetchRawResponse() throws Throwable {
        long startTime = System.currentTimeMillis();
        // 通过反射逐层取出内部广告对象，再调用其方法取得额外信息
        Object adapterNativeAd = ReflectUtils.reflect(splashAd)
                .field(l1iil1l.iIiil1(new byte[]{}, new byte[]{})).get();
        Object ad = ReflectUtils.reflect(adapterNativeAd).field(l1iil1l.iIiil1(new byte[]{}, new byte[]{})).get();
        JSONObject extraInfo = ReflectUtils.reflect(ad).method(l1iil1l.iIiil1(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904666L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    @Override
    public Object getRawAd() {
        long startTime = System.currentTimeMillis();
        CSJSplashAd ad = this.splashAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904666L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Without a rendered ad, a state object and a container, this method silently does
        // nothing.
        if (splashAd != null && nativeAdState != null && nativeAdState.getContainer() != null) {
            // The view has to be shown first; the small-window setup below reads getSplashView and
            // the view's on-screen location.
            splashAd.showSplashView(nativeAdState.getContainer());

            if (useIcon) {
                Logger.warn(positionId, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));

                CSJSplashAd ad = splashAd;
                View splashView = ad.getSplashView();
                if (splashView != null) {
                    // nativeAdState.isDismissed() becomes the helper's showIcon flag, which gates
                    // the animation in onSplashClickEyeReadyToShow.
                    clickEyeListener = new SplashClickEyeHelper(activity, ad,
                            nativeAdState.getContainer(),
                            splashView,
                            nativeAdState.isDismissed());
                    ad.setSplashClickEyeListener(clickEyeListener);

                    SplashAdHelper manager = SplashAdHelper.getInstance();
                    clickEyeManager = manager;
                    View decorView = activity.getWindow().getDecorView();
                    // A soft reference lets the singleton reach the ad without keeping it alive on
                    // its own.
                    manager.adRef = new SoftReference<>(ad);
                    manager.adView = splashView;
                    // Writes the splash view's current on-screen x and y into the singleton's
                    // location array; these serve as the animation's starting point.
                    splashView.getLocationOnScreen(manager.location);
                    // The decor view's size is recorded as the full-window size the animation
                    // shrinks from.
                    manager.defaultWidth = decorView.getWidth();
                    manager.defaultHeight = decorView.getHeight();
                    Context appContext = AppSdk.getAppContext();
                    // min is the shorter side of the display in pixels.
                    int min = Math.min(appContext.getApplicationContext().getResources().getDisplayMetrics().heightPixels,
                            appContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
                    SoftReference<CSJSplashAd> reference = manager.adRef;
                    // When the ad supplies a small-window size in dp, element 0 is converted to
                    // pixels into targetLeft and element 1 into targetTop.
                    if (reference != null && reference.get() != null
                            && manager.adRef.get().getSplashClickEyeSizeToDp() != null) {
                        manager.targetLeft = ViewUtils.dpToPx(appContext, manager.adRef.get().getSplashClickEyeSizeToDp()[0]);
                        manager.targetTop = ViewUtils.dpToPx(appContext, manager.adRef.get().getSplashClickEyeSizeToDp()[1]);
                    } else {
                        // 未给出点睛尺寸时按屏幕短边的 30% 和 9:16 比例计算
                        manager.targetLeft = Math.round(min * 0.3F);
                        // Worked example: with min 1080, targetLeft = round(324.0) = 324, and
                        // targetTop = 324 * 16 / 9.0 = 5184 / 9.0 = 576. The multiplication is
                        // done in int before the float division.
                        manager.targetTop = Math.round(manager.targetLeft * 16 / 9.0F);
                    }
                }
            } else {
                Logger.info(positionId, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904666L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidPosition() {
        long startTime = System.currentTimeMillis();
        // Uses the same slot that doLoad would request, so the bidding token describes the same
        // size and parameters.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), true, 3);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904666L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904666L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Receives the SDK's small-window events for one shown splash ad. The activity is held softly,
     * so a destroyed activity simply stops the animation from starting.
     */
    public static class SplashClickEyeHelper implements CSJSplashAd.SplashClickEyeListener {

        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View splashView;
        public boolean showIcon = false;

        public SplashClickEyeHelper(Activity activity, CSJSplashAd splashAd,
                                    ViewGroup container, View splashView, boolean showIcon) {
            activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.splashView = splashView;
            this.showIcon = showIcon;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
            long startTime = System.currentTimeMillis();
            Logger.debug(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            // Set before the checks below, so even if no animation starts, closing the splash will
            // not reset the singleton until onSplashClickEyeClose runs.
            SplashAdHelper.getInstance().running = true;

            // Animates only if the activity is still reachable, the ad and container are present,
            // and the showIcon flag given at construction is true.
            if (activityRef.get() != null && splashAd != null && container != null && showIcon) {
                SplashAdHelper.getInstance().animateToTarget(splashView,
                        container,
                        new SplashClickEyeHandler(this, csjSplashAd));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904678L) {
                System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            long startTime = System.currentTimeMillis();
            Logger.debug(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904678L) {
                System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            long startTime = System.currentTimeMillis();
            Logger.debug(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            SplashAdHelper manager = SplashAdHelper.getInstance();
            boolean needRemoveListener = manager.running;
            // Clears the singleton once the small window closes. This is where a singleton left
            // alive by onSplashAdClose, because running was true, finally gets reset.
            manager.reset();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904678L) {
                System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }
}
