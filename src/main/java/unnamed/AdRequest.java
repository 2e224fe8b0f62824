package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * What a caller asks the ComponentManager ad provider for: the ad unit, where to show it and who listens.
 */
public class AdRequest {
    private Context context;
    private Activity activity;
    private String unitId;
    private ViewGroup container;
    private AdInstanceListener listener;
    private boolean preload;
    private String sceneTag;
    private String duration;

    public Context getContext() {
        return context != null ? context : activity;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public AdInstanceListener getListener() {
        return listener;
    }

    public void setListener(AdInstanceListener listener) {
        this.listener = listener;
    }

    public boolean isPreload() {
        return preload;
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public String getSceneTag() {
        return sceneTag;
    }

    public void setSceneTag(String sceneTag) {
        this.sceneTag = sceneTag;
    }

    public String getDuration() {
        return duration;
    }

    private AdViewRenderer.Factory viewFactory;
    private boolean ready;

    /** The caller's own ad view, drawn by RewardAd through AdViewRenderer; null for the ad styles of the core. */
    public AdViewRenderer.Factory getViewFactory() {
        return viewFactory;
    }

    public void setViewFactory(AdViewRenderer.Factory viewFactory) {
        this.viewFactory = viewFactory;
    }

    /** Handed to the request's NativeAdState (setReady). */
    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
