/*
 * Wraps an SDK KsNativeAd as a BaseNativeAd and maps the base class's getters onto SDK fields,
 * with a few fixed or decoded values. The ad's views are registered with the SDK so that clicks
 * and shows reach the inherited scheduleClickedCallback and scheduleExposeCallback. onAttachView
 * registers views itself only when a reflective lookup on BaseNativeAd fails. The image list is
 * built on first request and cached in the inherited tags field. Every method times its own work
 * and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手原生广告
 */
public class KuaishouNativeAdSource extends BaseNativeAd<KsNativeAd> {

    public KuaishouNativeAdSource(KsNativeAd nativeAd, AdLoaderListener adListener) {
        super(nativeAd, adListener);
    }

    @Override
    public String getAdDescriptionText() {
        // This shows the timing pattern used by every method here: take a wall-clock start, do the
        // work, then print the elapsed time only if it exceeds the threshold.
        long currentTimeMillis = System.currentTimeMillis();
        // The app icon URL is returned as the description text. The ad's own description goes to
        // getAdSubtitle instead.
        String appIconUrl = adData.getAppIconUrl();
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904772L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appIconUrl;
    }

    @Override
    public List<String> getImageUrls() {
        long currentTimeMillis = System.currentTimeMillis();
        // The list is built only once. Later calls return the same cached list even if the SDK's
        // image list changes. When the SDK returns null, an empty list is cached, so this method
        // never returns null.
        if (tags == null) {
            tags = new ArrayList<>();
            List<KsImage> imageList = adData.getImageList();
            if (imageList != null) {
                for (KsImage image : imageList) {
                    // URLs are added in the SDK's order. A null URL from an image is stored
                    // unchanged.
                    tags.add(image.getImageUrl());
                }
            }
        }
        List<String> imageUrls = tags;
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904772L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageUrls;
    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> nonCachedViews) {
        long currentTimeMillis = System.currentTimeMillis();
        // Registration is skipped entirely when there is no ad or the view list is null or empty.
        // In that case this call wires up no click or show callbacks.
        if (adData != null && nonCachedViews != null && nonCachedViews.size() > 0) {
            // A null container is replaced by the first view when that view is a ViewGroup, and
            // otherwise by its parent. If that view has no parent, container stays null and is
            // still passed to the SDK.
            if (container == null) {
                View view = nonCachedViews.get(0);
                if (view instanceof ViewGroup) {
                    container = (ViewGroup) view;
                } else {
                    if (view.getParent() != null) {
                        container = (ViewGroup) view.getParent();
                    }
                }
            }
            // Clicks and shows reported by the SDK are forwarded to the base class's scheduling
            // methods. The download-dialog hooks only run the timing pattern.
            adData.registerViewForInteraction(container, nonCachedViews, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ad) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Every click the SDK reports schedules a click callback. Repeated clicks are
                    // not filtered here.
                    scheduleClickedCallback();
                    long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsedMillis > 1706686904771L) {
                        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdShow(KsNativeAd ad) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Every show the SDK reports schedules an exposure callback. Repeats are not
                    // filtered here.
                    scheduleExposeCallback();
                    long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsedMillis > 1706686904771L) {
                        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onDownloadTipsDialogShow() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsedMillis > 1706686904771L) {
                        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsedMillis > 1706686904771L) {
                        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsedMillis > 1706686904771L) {
                        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Always returns false, and the given onClickListener is never invoked here.
                    return false;
                }
            });
        }
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904772L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAttachView(@NonNull ViewGroup view, @NonNull View adSourceView) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasMethod = false;
        try {
            // Looks up a method named by a decoded string, taking (ViewGroup, List).
            // getDeclaredMethod searches only methods declared directly on BaseNativeAd, not
            // inherited ones.
            BaseNativeAd.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            // A missing method only prints the stack trace. The exception is not rethrown, so
            // control falls through to the fallback below.
            e.printStackTrace();
        }
        // Fallback path: adSourceView becomes the only clickable view and is registered within the
        // given view. When the method is found, nothing is registered by this call.
        if (!hasMethod) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(adSourceView);
            onRegisterViews(view, clickableViews);
        }
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904772L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getIconResId() {
        long currentTimeMillis = System.currentTimeMillis();
        // A fixed drawable from this module's resources, the same for every ad.
        int iconResId = R.drawable.ygsdk_kuaishou_ad_tag;
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904772L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconResId;
    }

    @Override
    public String getAdAction() {
        long currentTimeMillis = System.currentTimeMillis();
        String adAction = adData.getActionDescription();
        // A null or empty action text from the SDK is replaced by a decoded default string.
        if (TextUtils.isEmpty(adAction)) {
            adAction = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904772L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adAction;
    }

    @Override
    public String getAdVideoUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        // The video URL is never read from the SDK. The same decoded constant is returned for
        // every ad.
        String adVideoUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904772L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adVideoUrl;
    }

    @Override
    public String getAdImageUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK's ad source string is returned as the image URL.
        String adSource = adData.getAdSource();
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904772L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    /**
     * Returns the wrapped SDK object itself, the same instance held in adData.
     */
    public KsNativeAd getNativeAd() {
        long currentTimeMillis = System.currentTimeMillis();
        KsNativeAd nativeAd = adData;
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904772L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAd;
    }

    @Override
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each call builds a fresh config with sound disabled and asks the SDK for a video view
        // bound to the application context rather than an activity.
        KSAdVideoPlayConfigImpl config_impl = new KSAdVideoPlayConfigImpl();
        config_impl.setVideoSoundEnable(false);
        View videoView = adData.getVideoView(AppSdk.getApplication(), config_impl);
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904772L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return videoView;
    }

    @Override
    public boolean isVideoAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Only an interaction type equal to 1 counts as a video ad. Any other value returns false.
        boolean videoAd = adData.getInteractionType() == 1;
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904772L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return videoAd;
    }

    @Override
    public void onAdRendered() {
        // Does no work beyond the timing pattern.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904772L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAdTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK's app name serves as the title.
        String appName = adData.getAppName();
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904772L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appName;
    }

    @Override
    public String getAdSubtitle() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK's ad description serves as the subtitle.
        String adDescription = adData.getAdDescription();
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904772L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adDescription;
    }
}
