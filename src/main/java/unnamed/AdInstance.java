package unnamed;

import android.app.Activity;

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

    public void setListener(AdListener2 listener) {
        request.setListener(listener);
    }

    public abstract void load();

    public abstract void preload();

    /** Gets the loaded ad ready to show in the given activity. */
    public abstract void prepareShow(Activity activity);

    public abstract void show(Activity activity);

    public abstract boolean isReady();

    public abstract AdInfo5 getAdInfo();

    public abstract void refresh();

    public abstract void pause();

    public abstract void resume();

    public abstract void destroy();
}
