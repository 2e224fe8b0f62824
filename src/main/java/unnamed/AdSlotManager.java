/*
 * Wraps one ad slot's AdSlotController and fans its ad lifecycle callbacks out to one replaceable
 * external listener and to any number of added listeners. All three constructors end in the
 * four-argument one, which builds a forwarding listener first and then creates the controller with
 * it. Most public methods delegate straight to the controller. The two load methods first ask the
 * shared AdCache singleton whether a load is already running, and only when it is not do they
 * queue the matching cached-show call through TaskSchedulerFacade; secondaryLoad records which of
 * the two paths was started last.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdSlotManager {

    /**
     * Final and assigned only at the end of the four-argument constructor, so every delegating
     * method and the forwarder's onAdFailed and onAdLoaded handlers reach the controller through
     * this field.
     */
    private final AdSlotController loader;

    /**
     * Left non-final because setExternalListener can replace it at any time. The forwarder reads
     * the field on each event instead of capturing it, so a replacement applies from the next
     * event on. Null means no external listener.
     */
    private AdEventListener externalListener;

    /**
     * A copy-on-write list, so addListener may run while an event is being forwarded without a
     * ConcurrentModificationException; each loop walks the snapshot taken when it started.
     */
    private final List<AdEventListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Written before AdCache is consulted, so isSecondaryLoad reports the path most recently
     * started even while the cache callback is still pending.
     */
    private boolean secondaryLoad = false;

    /**
     * Supplies a new NativeAdState and no external listener.
     */
    public AdSlotManager(Context context, @NonNull AdToken placement) {
        this(context, placement, new NativeAdState(), null);
    }

    /**
     * Clears secondaryLoad and hands this manager to AdCache, whose callback reports whether a
     * load is already under way for it.
     */
    public void loadAd() {
        secondaryLoad = false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String str = loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdCache.getInstance().loadAd(this, new BooleanCallback<Boolean>() {
            @Override
            public void onResult(Boolean isLoading) {
                // Unboxes the Boolean, so a null result would throw NullPointerException. When
                // true, nothing more is done and the running load is left to finish.
                if (isLoading) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Queued through the scheduler instead of being called directly inside the
                    // cache callback.
                    TaskSchedulerFacade.execute(loader::showCachedAd);
                }
            }
        });
    }

    /**
     * Same flow as loadAd, except that it sets secondaryLoad to true and the not-loading branch
     * queues showCachedAdSecondary.
     */
    public void loadAdSecondary() {
        secondaryLoad = true;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String str = loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdCache.getInstance().loadAd(this, new BooleanCallback<Boolean>() {
            @Override
            public void onResult(Boolean isLoading) {
                if (isLoading) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    TaskSchedulerFacade.execute(loader::showCachedAdSecondary);
                }
            }
        });
    }

    /**
     * Calls the controller at once, with neither the AdCache check nor the scheduler that loadAd
     * uses.
     */
    public void showAd() {
        loader.showCachedAd();
    }

    public void pauseAd() {
        loader.showToastAndReport();
    }

    public void setExternalListener(AdEventListener externalListener) {
        this.externalListener = externalListener;
    }

    public ShowableAdInfo getShowableAdInfo() {
        return loader.getCachedInfo();
    }

    /**
     * Reflects only which load method ran last, not whether that load finished or succeeded.
     */
    public boolean isSecondaryLoad() {
        return secondaryLoad;
    }

    public void destroyAd() {
        loader.handleAdClosed();
    }

    public void refreshAd() {
        loader.refresh();
    }

    public NativeAdState getConfig() {
        return loader.getAdState();
    }

    public void loadAdWithConfig(Activity globalStyle, NativeAdState config) {
        loader.load(globalStyle, config);
    }

    public void bindActivity(Activity activity) {
        loader.attachActivity(activity);
    }

    public String getAdUnitId() {
        return loader.getUnitId();
    }

    public void preloadAd() {
        loader.preload();
    }

    public void loadAdOnActivity(Activity context) {
        loader.showAd(context, -1);
    }

    public AdLoader getAdLoader() {
        return loader.getAvailableLoader();
    }

    /**
     * Added listeners are notified after the external listener, in insertion order; the same
     * instance added twice is called twice per event.
     */
    public void addListener(AdEventListener listener) {
        listeners.add(listener);
    }

    /**
     * Same as the two-argument constructor, but the caller chooses the initial state.
     */
    public AdSlotManager(Context context, @NonNull AdToken placement, NativeAdState config) {
        this(context, placement, config, null);
    }

    /**
     * The forwarder must exist before the controller can be created with it. It may refer to
     * loader through AdSlotManager.this because that field is read only when an event arrives, not
     * while the listener is being built.
     */
    public AdSlotManager(Context context, @NonNull AdToken placement, NativeAdState config, AdEventListener externalListener) {
        this.externalListener = externalListener;
        // Forwards each event to the current external listener and to every added listener.
        AdEventListener listener = new AdEventListener() {
            @Override
            public void onEvent(AdEvent event) {
                // In every handler the external listener goes first; when it is null, it is
                // skipped and the added listeners are still called.
                if (AdSlotManager.this.externalListener != null) {
                    AdSlotManager.this.externalListener.onEvent(event);
                }
                for (AdEventListener listener : listeners) {
                    listener.onEvent(event);
                }
            }

            @Override
            public void onAdShowFailed() {
                if (AdSlotManager.this.externalListener != null) {
                    AdSlotManager.this.externalListener.onAdShowFailed();
                }
                for (AdEventListener listener : listeners) {
                    listener.onAdShowFailed();
                }
            }

            @Override
            public void onEvent(CodedAdEvent newState) {
                if (AdSlotManager.this.externalListener != null) {
                    AdSlotManager.this.externalListener.onEvent(newState);
                }
                for (AdEventListener listener : listeners) {
                    listener.onEvent(newState);
                }
            }

            public void onTagUpdated(CodedAdEvent newState) {

            }

            @Override
            public void onAdShow() {
                if (AdSlotManager.this.externalListener != null) {
                    AdSlotManager.this.externalListener.onAdShow();
                }
                for (AdEventListener listener : listeners) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onVideoComplete() {
                if (AdSlotManager.this.externalListener != null) {
                    AdSlotManager.this.externalListener.onVideoComplete();
                }
                for (AdEventListener listener : listeners) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onAdClicked() {
                if (AdSlotManager.this.externalListener != null) {
                    AdSlotManager.this.externalListener.onAdClicked();
                }
                for (AdEventListener listener : listeners) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (AdSlotManager.this.externalListener != null) {
                    AdSlotManager.this.externalListener.onAdClosed();
                }
                for (AdEventListener listener : listeners) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String str = AdSlotManager.this.loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                // The reason string is passed on unchanged to every recipient.
                if (AdSlotManager.this.externalListener != null) {
                    AdSlotManager.this.externalListener.onAdFailed(reason);
                }
                for (AdEventListener listener : listeners) {
                    listener.onAdFailed(reason);
                }
            }

            @Override
            public void onReward() {
                if (AdSlotManager.this.externalListener != null) {
                    AdSlotManager.this.externalListener.onReward();
                }
                for (AdEventListener listener : listeners) {
                    listener.onReward();
                }
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String str = AdSlotManager.this.loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (AdSlotManager.this.externalListener != null) {
                    AdSlotManager.this.externalListener.onAdLoaded();
                }
                for (AdEventListener listener : listeners) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (AdSlotManager.this.externalListener != null) {
                    AdSlotManager.this.externalListener.onSkippedVideo();
                }
                for (AdEventListener listener : listeners) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onAdDismissed() {
                if (AdSlotManager.this.externalListener != null) {
                    AdSlotManager.this.externalListener.onAdDismissed();
                }
                for (AdEventListener listener : listeners) {
                    listener.onAdDismissed();
                }
            }
        };
        // The controller receives only the forwarder, so external and added listeners are reached
        // through it and can change later without recreating the controller.
        loader = new AdSlotController(context, placement, config, listener);
    }
}
