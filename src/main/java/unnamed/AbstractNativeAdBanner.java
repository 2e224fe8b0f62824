/*
 * Renders one native ad into an inflated style layout and hands the views to the ad object for
 * exposure and click tracking. The constructor inflates the layout named by getLayoutId, then
 * initRenderer may install a listener. bindConfig, setShakeEnabled and setStyleId store state that
 * setNativeDate reads, so they only take effect when called before it. setNativeDate fills each
 * view a subclass returns from its getters and skips those that return null. It then calls the
 * listener's render, may add a shake layer, tags the container and finally binds the ad to the
 * container and the click views.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbstractNativeAdBanner implements AdStyleView {
    public final static boolean LOG_ENABLED = true;
    public final static boolean DEBUG_MODE = false;
    public boolean clickable;
    public boolean clickReady;
    public boolean showNative;
    /**
     * Holds the application context rather than the passed one; getContext returns this value.
     */
    private Context appContext;
    /**
     * Root of the inflated layout; subclasses look up their views inside it, and getRootLayout
     * returns it.
     */
    public ViewGroup bannerContainer;
    /**
     * Holds whichever of initRenderer or setAdListener ran last; setNativeDate calls its render
     * with the ad data when it is non-null.
     */
    public AdViewEventListener adListener;
    /**
     * Set only by bindConfig; resolveFallbackTitle uses it when primaryTitle is null or empty.
     */
    private String fallbackTitle;
    /**
     * Set only by bindConfig; preferred over fallbackTitle whenever it is non-empty.
     */
    private String primaryTitle;

    /**
     * Read only by setNativeDate; while false, no shake layer is added.
     */
    private boolean shakeEnabled;
    /**
     * Read only by setNativeDate, where 51 is the one value that selects the overlay path through
     * setupShakeLayer.
     */
    private int styleId;

    /**
     * getLayoutId and initRenderer are virtual calls made before any subclass constructor body
     * runs, so overrides may rely only on bannerContainer, which is assigned before initRenderer
     * is called.
     */
    public AbstractNativeAdBanner(Context context, ViewGroup parent) {
        appContext = context.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the layout gets the parent's layout params but is not added to
        // the parent here.
        bannerContainer = (ViewGroup) inflater.inflate(getLayoutId(), parent, false);
        initRenderer();
    }

    /**
     * Returns the ad's title, or the configured fallback when that title is null or empty; for an
     * ad title of "" and a primaryTitle of "A", the result is "A".
     */
    private String resolveTitle(BaseNativeAd<?> adItem) {
        long startTime = System.currentTimeMillis();
        String title = adItem.getAdTitle();

        String result;

        if (TextUtils.isEmpty(title)) {
            result = resolveFallbackTitle();
        } else {
            result = title;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Uses the ad subtitle as the description text. When it is empty, the same fallback as in
     * resolveTitle is used, so the title and the description can show identical text.
     */
    private String resolveDescription(BaseNativeAd<?> adItem) {
        long startTime = System.currentTimeMillis();
        String adDescription = adItem.getAdSubtitle();

        String result;

        if (TextUtils.isEmpty(adDescription)) {
            result = resolveFallbackTitle();
        } else {
            result = adDescription;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Picks primaryTitle unless it is null or empty, and otherwise fallbackTitle. fallbackTitle
     * may itself be null if bindConfig never ran or its key was absent, and TextView.setText shows
     * null as empty text.
     */
    private String resolveFallbackTitle() {
        long startTime = System.currentTimeMillis();
        String resultTitle;

        if (!TextUtils.isEmpty(primaryTitle)) {
            resultTitle = primaryTitle;
        } else {
            resultTitle = fallbackTitle;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultTitle;
    }

    // Overlays the shake layer on the banner container once it has been laid out.
    private void setupShakeLayer() {
        long startTime = System.currentTimeMillis();
        Logger.debug(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        final ViewGroup bannerView = getBannerContainer();
        ViewTreeObserver vto = bannerView.getViewTreeObserver();
        // Measured size and position are not final until layout, so the overlay is built inside a
        // global layout callback.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long listenerStartTime = System.currentTimeMillis();
                // Removing the listener first makes the overlay get added once, not on every later
                // layout pass.
                bannerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // The banner must be attached to a ViewGroup parent by layout time; with a null
                // parent, the addView call below throws.
                ViewGroup parent = (ViewGroup) bannerView.getParent();
                // The layer is inflated against the parent without attaching it, so the explicit
                // params passed to addView decide its size.
                View shakeLayer = LayoutInflater.from(bannerView.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
                // Added as the parent's last child with the banner's measured width and height;
                // setX and setY then place it at the banner's position.
                parent.addView(shakeLayer, new ViewGroup.LayoutParams(bannerView.getMeasuredWidth(), bannerView.getMeasuredHeight()));
                shakeLayer.setX(bannerView.getX());
                shakeLayer.setY(bannerView.getY());
                long listenerElapsed = System.currentTimeMillis() - listenerStartTime;
                if (listenerElapsed > 1706686905465L) {
                    System.out.println(listenerElapsed +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setShakeEnabled(boolean shakeEnabled) {
        long startTime = System.currentTimeMillis();
        this.shakeEnabled = shakeEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gathers views in a fixed order: action button, banner container, icon, title, description
     * and click view, skipping nulls. Duplicates are kept; in Style21NativeAdBanner the click view
     * is the action button, so that button appears twice.
     */
    public List<View> collectClickViews() {
        long startTime = System.currentTimeMillis();
        List<View> clickViews = new ArrayList<>();
        addIfNotNull(clickViews, getActionButton());
        addIfNotNull(clickViews, getBannerContainer());
        addIfNotNull(clickViews, getIconView());
        addIfNotNull(clickViews, getTitleView());
        addIfNotNull(clickViews, getDescriptionView());
        View clickView = getClickView();
        addIfNotNull(clickViews, clickView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickViews;
    }

    /**
     * A null or empty map leaves both titles unchanged. Otherwise both are replaced, and a missing
     * key stores null.
     */
    public void bindConfig(Map<String, String> configValues) {
        long startTime = System.currentTimeMillis();
        if (configValues != null && configValues.size() > 0) {
            primaryTitle = configValues.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fallbackTitle = configValues.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryTitle + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackTitle);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setShowNative(boolean show) {
        long startTime = System.currentTimeMillis();
        this.showNative = show;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context context = appContext;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    @Override
    public void setClickReady(boolean ready) {
        long startTime = System.currentTimeMillis();
        this.clickReady = ready;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdListener(AdViewEventListener listener) {
        long startTime = System.currentTimeMillis();
        this.adListener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        long startTime = System.currentTimeMillis();
        this.clickable = clickable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This is an unchecked cast: the caller's T must match the root's real type, or a
     * ClassCastException is thrown where the result is assigned.
     */
    @Override
    public <T extends ViewGroup> T getRootLayout() {
        long startTime = System.currentTimeMillis();
        @SuppressWarnings("unchecked")
        T result = (T) bannerContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Runs from the constructor. When a subclass provides a logo view, the listener becomes an
     * ImageViewLoadCallback for that view; with the base getLogoView, which returns null, nothing
     * is set.
     */
    public void initRenderer() {
        long startTime = System.currentTimeMillis();
        ImageView renderImageView = getLogoView();
        if (renderImageView != null) {
            setAdListener(new ImageViewLoadCallback(renderImageView));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905465L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Skipping nulls lets callers pass the result of any getter directly.
     */
    public void addIfNotNull(List<View> views, View toAdd) {
        long startTime = System.currentTimeMillis();
        if (toAdd != null) {
            views.add(toAdd);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base class has no shake container, so with shake enabled, setNativeDate falls through to
     * the style 51 overlay check.
     */
    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public AdViewEventListener getAdListener() {
        long startTime = System.currentTimeMillis();
        AdViewEventListener listener = adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public void setStyleId(int styleId) {
        long startTime = System.currentTimeMillis();
        this.styleId = styleId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returning null makes setNativeDate skip the brand step.
     */
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * setNativeDate loads the cover image into this view; null skips that step.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> data) {
        long startTime = System.currentTimeMillis();
        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Null data returns without touching any view or the ad binding.
        if (data == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905466L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(resolveTitle(data));
        }
        TextView subtitleView = getSubtitleView();
        if (subtitleView != null) {
            // The subtitle view shows the ad brand and is set to GONE, which removes it from
            // layout, when the brand is empty.
            String adSubtitle = data.getAdBrand();
            if (TextUtils.isEmpty(adSubtitle)) {
                subtitleView.setVisibility(View.GONE);
            } else {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(adSubtitle);
            }

        }
        // A non-zero icon resource id takes precedence over the privacy URL; when neither is
        // present, the tag view is hidden.
        if (data.getIconResId() != 0) {
            ImageView iconView = getTagView();
            if (iconView != null) {
                iconView.setImageResource(data.getIconResId());
            }
            ViewUtils.show(iconView);
        } else if (!TextUtils.isEmpty(data.getAdPrivacyUrl())) {
            ImageView iconView = getTagView();
            if (iconView != null) {
                ImageLoader.getInstance().displayImage(data.getAdPrivacyUrl(), iconView, ImageCacheInitializer.getConfig());
            }
            ViewUtils.show(iconView);
        } else {
            ViewUtils.hide(getTagView());
        }
        TextView actionView = getActionButton();
        if (actionView != null) {
            actionView.setText(data.getAdAction());
        }
        TextView descriptionView = getDescriptionView();
        if (descriptionView != null) {
            descriptionView.setText(resolveDescription(data));
        }
        if (adListener != null) {
            adListener.render(data);
        }
        // A subclass shake container gets the layer inflated directly into it. Only when there is
        // none, and only for style 51, is the overlay added over the banner after layout.
        if (shakeEnabled) {
            ViewGroup shakeContainer = getShakeContainer();
            if (shakeContainer != null) {
                LayoutInflater.from(shakeContainer.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, shakeContainer, true);
            } else if (styleId == 51) {
                setupShakeLayer();
            }
        }
        ImageView coverView = getIconView();
        if (coverView != null) {
            // The cover URL comes from getAdDescriptionText, otherwise from the first image URL.
            // If both are null the URL stays null and the view becomes INVISIBLE, which keeps its
            // space in the layout.
            String coverUrl = data.getAdDescriptionText();
            if (TextUtils.isEmpty(coverUrl)) {
                List<String> imageUrls = data.getImageUrls();
                if (imageUrls != null && imageUrls.size() > 0) {
                    coverUrl = imageUrls.get(0);
                }
            }
            if (coverUrl != null) {
                coverView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(coverUrl, coverView, ImageCacheInitializer.getConfig());
            } else {
                coverView.setVisibility(View.INVISIBLE);
            }
        }
        // The container carries the layout id and this renderer as view tags under the two
        // resource ids.
        ViewGroup container = getBannerContainer();
        container.setTag(R.id.tag_layout_id, getLayoutId());
        container.setTag(R.id.tag_native_render, this);
        // The data listener is set before bindAndExpose and registerClickViews run. The container
        // passed to them can differ from the root layout, as it does in Style21NativeAdBanner.
        List<View> clickableViews = collectClickViews();
        ViewGroup customRoot = getRootLayout();
        data.setAdDataListener(this);
        data.bindAndExpose(container, customRoot);
        data.registerClickViews(container, clickableViews);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905466L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // The views a style layout may lack; a style overrides those it has.
    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public ImageView getTagView() {
        return null;
    }

    @Override
    public View getClickView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public TextView getActionButton() {
        return null;
    }

    @Override
    public View getCloseButton() {
        return null;
    }
}
