/*
 * Adapts a TTNativeAd from the bytedance open ad SDK to the BaseNativeAd contract. Getters read
 * title, description, button text, images, icon and brand straight from the wrapped ad. View
 * registration hands the host's views to the SDK so that its click and show events come back as
 * scheduled click and expose callbacks. onAttachView delegates to onRegisterViews only when
 * BaseNativeAd lacks the list-based method, and onAdRendered destroys the wrapped ad. Every
 * overridden method times itself and prints the duration only past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CsjNativeAdAdapter extends BaseNativeAd<TTNativeAd> {
    /**
     * Stored from the constructor; no method in this class reads it.
     */
    public AdLoader adLoader;

    public CsjNativeAdAdapter(TTNativeAd adData, AdLoaderListener adExpose, AdLoader adLoader) {
        super(adData, adExpose);
        this.adLoader = adLoader;
    }

    @Override
    public String getAdDescriptionText() {
        long timeCal = System.currentTimeMillis();
        String icoUrl = null;

        // The SDK may return no icon, in which case the method returns null rather than an empty
        // string.
        TTImage icon = adData.getIcon();
        if (icon != null) {
            icoUrl = icon.getImageUrl();
        }
        long timeLen = System.currentTimeMillis() - timeCal;
        // The elapsed time is printed only when it exceeds this fixed threshold; otherwise the
        // method just returns its value, and the same pattern repeats in every method below.
        if (timeLen > 1706686904583L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return icoUrl;
    }


    @Override
    public String getAdBrand() {
        long timeCal = System.currentTimeMillis();
        // Empty string is the result whenever the extra-info map is null, the entry is missing, or
        // reading it fails.
        String brandName = "";

        Map<String, Object> mediaExtaInfo = adData.getMediaExtraInfo();
        if (mediaExtaInfo != null) {
            try {
                // A missing key yields null and skips the lookup, while a value that is not a
                // JSONObject throws ClassCastException, which the empty catch absorbs, leaving the
                // brand empty.
                JSONObject adLogoJo = (JSONObject) mediaExtaInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adLogoJo != null) {
                    // optString returns an empty string when the field is absent, so a present
                    // logo object without that field still gives an empty brand.
                    brandName = adLogoJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } catch (Exception e) {
            }
        }

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686904584L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return brandName;
    }

    @Override
    public List<String> getImageUrls() {
        long timeCal = System.currentTimeMillis();

        // The URL list is built once and cached in tags, so later calls return the same list even
        // if the ad's image list changes; a null image list caches an empty list.
        if (tags == null) {
            tags = new ArrayList<>();
            List<TTImage> imgs = adData.getImageList();
            if (imgs != null) {
                for (TTImage tImg : imgs) {
                    tags.add(tImg.getImageUrl());
                }
            }
        }

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686904583L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tags;
    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup clickContainer, @NonNull List<View> views) {
        long timeCal = System.currentTimeMillis();

        // With no ad or an empty view list nothing is registered, so neither click nor expose
        // callbacks can ever fire for this ad.
        if (adData != null && views != null && views.size() > 0) {
            // Fallback container: the first view itself when it is a ViewGroup, otherwise its
            // parent; if it has no parent the container stays null.
            if (clickContainer == null) {
                View view = views.get(0);
                if (view instanceof ViewGroup) {
                    clickContainer = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    clickContainer = (ViewGroup) view.getParent();
                }
            }
            // The same views are passed as both clickable and creative views, so a tap on any of
            // them reaches one of the two click callbacks below.
            List<View> clickableViews = new ArrayList<>(views);
            List<View> creativeViews = new ArrayList<>(views);
            // The download listener is attached before registration so it is in place for any
            // download a click starts.
            adData.setDownloadListener(new TimedDownloadListener());
            adData.registerViewForInteraction(clickContainer, clickableViews, creativeViews, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    long timeCal = System.currentTimeMillis();

                    // Plain and creative clicks both go to the same scheduled click callback, so
                    // the host sees one kind of click.
                    scheduleClickedCallback();

                    long timeLen = System.currentTimeMillis() - timeCal;
                    if (timeLen > 1706686904618L) {
                        System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    long timeCal = System.currentTimeMillis();

                    scheduleClickedCallback();

                    long timeLen = System.currentTimeMillis() - timeCal;
                    if (timeLen > 1706686904618L) {
                        System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    long timeCal = System.currentTimeMillis();

                    // The SDK's show event is the only place the expose callback is scheduled.
                    scheduleExposeCallback();

                    long timeLen = System.currentTimeMillis() - timeCal;
                    if (timeLen > 1706686904618L) {
                        System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686904571L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


    }

    @Override
    public void onAttachView(@NonNull ViewGroup clickContainer, @NonNull View adView) {
        long timeCal = System.currentTimeMillis();


        // Only register the single view here when the base class lacks the list-based registration method
        boolean registerListener = false;
        try {
            // Looks up, by reflection, a method declared directly on BaseNativeAd taking a
            // ViewGroup and a List; finding it means registration happens through that path
            // instead.
            BaseNativeAd.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);

            registerListener = true;
        } catch (NoSuchMethodException e) {
            // A missing method is only printed; registerListener stays false and the single-view
            // registration below runs.
            e.printStackTrace();
        }

        if (!registerListener) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Wraps the one ad view in a list so the list-based onRegisterViews can do the work,
            // e.g. views = [adView], and the container fallback then uses adView or its parent.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(adView);
            onRegisterViews(clickContainer, clickableViews);
        }

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686904571L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public int getIconResId() {
        long timeCal = System.currentTimeMillis();
        // Always the same drawable from the source module, independent of the ad data.
        int resId = R.drawable.ygsdk_csj_ad_tag;

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686904571L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resId;
    }

    @Override
    public String getAdAction() {
        long timeCal = System.currentTimeMillis();

        String actText = adData.getButtonText();
        // TextUtils.isEmpty covers both null and zero-length button text, so either case falls
        // back to the decoded default label.
        if (TextUtils.isEmpty(actText)) {
            actText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686904583L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return actText;
    }

    @Override
    public String getAdImageUrl() {
        long timeCal = System.currentTimeMillis();

        // Returns the ad's source string as reported by the SDK, with no check for null or empty.
        String adImgUrl = adData.getSource();
        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686904583L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adImgUrl;
    }

    @Override
    public View getAdView() {
        long timeCal = System.currentTimeMillis();
        View view = adData.getAdView();
        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686904584L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public boolean isVideoAd() {
        long timeCal = System.currentTimeMillis();

        // True only when the SDK reports the download interaction type; every other interaction
        // type gives false.
        boolean isVideo = adData.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD;

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686904583L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return isVideo;
    }

    @Override
    public void onAdRendered() {
        long timeCal = System.currentTimeMillis();

        try {
            // Any exception from destroy is swallowed so the rendered callback always returns
            // normally.
            adData.destroy();
        } catch (Exception e) {
        }

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686904571L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAdTitle() {
        long timeCal = System.currentTimeMillis();

        String title = adData.getTitle();

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686904583L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return title;
    }

    @Override
    public String getAdSubtitle() {
        long timeCal = System.currentTimeMillis();

        String desc = adData.getDescription();

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686904583L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return desc;
    }

    @Override
    public String getAdVideoUrl() {
        long timeCal = System.currentTimeMillis();

        // The value is a decoded constant; the wrapped ad is not consulted at all.
        String videoUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686904583L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return videoUrl;
    }

}
