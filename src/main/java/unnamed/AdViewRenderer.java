package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Draws a native ad in the caller's own view: the view factory of the {@link AdRequest} makes the style view
 * in the parent (RewardAd's {@link AdViewCreator}).
 */
public class AdViewRenderer {
    /** Makes the caller's ad style view in the parent (AdRequest.setViewFactory). */
    public interface Factory {
        AdStyleView createView(Context context, ViewGroup parent);
    }

    private final Context context;
    private final ViewGroup parent;
    private final Factory factory;

    public AdViewRenderer(Context context, ViewGroup parent, Factory factory) {
        this.context = context;
        this.parent = parent;
        this.factory = factory;
    }

    public AdStyleView render() {
        return factory.createView(context, parent);
    }
}
