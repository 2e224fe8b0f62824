package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * An ad style view: the views of an inflated style layout that a self-rendered ad (BaseNativeAd) is bound to,
 * and the switches the ad core sets on it. Styles are made by AdStyleFactory; AbstractNativeAdBanner binds the
 * data in setNativeDate.
 */
public interface AdStyleView {
    TextView getTitleView();

    TextView getDescriptionView();

    /** The ad network's tag (its logo). */
    ImageView getTagView();

    /** The view a click on which opens the ad. */
    @NonNull
    View getClickView();

    void setClickable(boolean clickable);

    ImageView getLogoView();

    /** The container the ad's image or video is rendered into. */
    ViewGroup getBannerContainer();

    Context getContext();

    void setShowNative(boolean show);

    void setClickReady(boolean ready);

    /** The call-to-action text. */
    TextView getActionButton();

    /** The inflated style layout. */
    <T extends ViewGroup> T getRootLayout();

    View getCloseButton();

    /** The app's icon. */
    ImageView getIconView();

    int getLayoutId();

    void setNativeDate(BaseNativeAd<?> data);
}
