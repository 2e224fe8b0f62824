package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * An ad made by the ComponentManager ad provider from an {@link AdRequest}; the provider's implementation
 * (e.g. {@code RewardAd}) runs it through the ad core.
 */
public abstract class AdInstance {
    protected final AdRequest request;

    public AdInstance(AdRequest request) {
        this.request = request;
    }

    public AdRequest getAdRequest() {
        return request;
    }

    public void setListener(AdInstanceListener listener) {
        request.setListener(listener);
    }

    /** Readies the ad for its load (see {@link PrimarySecondaryAdLoader}: called just before {@link #load()}). */
    public abstract void init();

    public abstract void load();

    public abstract void preload();

    /** Gets the loaded ad ready to show in the given activity. */
    public abstract void prepareShow(Activity activity);

    public abstract void show(Activity activity);

    public abstract boolean isReady();

    public abstract AdInstanceInfo getAdInfo();

    public abstract void refresh();

    public abstract void pause();

    public abstract void resume();

    public abstract void destroy();

    /** Stops the ad's running request; {@link #resume()} loads it again. */
    public abstract void stop();

    /** Takes the shown ad off the screen: its views leave the request's container and the ad is released. */
    public void dismiss() {
        ViewGroup container = request.getContainer();
        if (container != null) {
            container.removeAllViews();
        }
        destroy();
    }

    /** The ad was shown for the configured time: its listener hears that the ad is over (closed). */
    public void onShowTimeElapsed() {
        AdInstanceListener listener = request.getListener();
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
