/*
 * Wraps a Baidu video `NativeResponse`, exposing the same field mapping as the image wrapper and
 * supplying a lazily built `XNativeView` as its ad view. The view needs the context set in the
 * constructor or later through `setContext`, which `BaiduVideoOrImageFeedAd.showAd` uses to
 * install the showing activity. Registration routes exposure and clicks to the base callbacks, and
 * `onAttachView` falls back to registering a single view when a reflective lookup on
 * `BaseNativeAd` fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduVideoNativeAd extends BaseNativeAd<NativeResponse> {

    /**
     * Used only to build the `XNativeView`. While it is null, `getAdView` logs a warning and
     * returns null.
     */
    private Context context;
    /**
     * Created once and cached, so a context set after the first successful `getAdView` does not
     * affect the view already built.
     */
    private XNativeView nativeView = null;

    public BaiduVideoNativeAd(Context context, NativeResponse adData, AdLoaderListener adListener) {
        super(adData, adListener);
        setContext(context);
    }

    @Override
    public int getIconResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getAdPrivacyUrl() {
        return adData.getBaiduLogoUrl();
    }

    @Override
    public String getAdAction() {
        // Action type 2 selects the download label; every other type selects the detail label.
        int stringId = isVideoAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        // Resources come from `AppHelper`'s context, not from the field `context`.
        return AppHelper.getContext().getResources().getString(stringId);
    }

    @Override
    public String getAdImageUrl() {
        return adData.getBrandName();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public View getAdView() {
        if (context == null) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // The progress bar is configured as a 1 dp gray bar on black. The response is bound with
        // `setNativeItem` before `render()` is called.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            int progressHeightInDp = 1;
            nativeView.setProgressHeightInDp(progressHeightInDp);
            nativeView.setNativeItem(adData);
            nativeView.render();
        }
        return nativeView;
    }

    @Override
    public String getAdTitle() {
        return adData.getTitle();
    }

    @Override
    public String getAdSubtitle() {
        return adData.getDesc();
    }

    @Override
    public String getAdDescriptionText() {
        return adData.getIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // Same one-time caching as the image wrapper: a non-empty single URL wins; otherwise
        // multi-picture URLs are used; otherwise an empty list is cached.
        if (tags == null) {
            tags = new ArrayList<>();
            if (!TextUtils.isEmpty(adData.getImageUrl())) {
                tags.add(adData.getImageUrl());
            } else if (adData.getMultiPicUrls() != null && adData.getMultiPicUrls().size() > 0) {
                tags.addAll(adData.getMultiPicUrls());
            }
        }
        return tags;
    }

    @Override
    public boolean isVideoAd() {
        // Video is decided by action type 2 alone, not by style type.
        return adData.getAdActionType() == 2;
    }

    @Override
    public String getAdVideoUrl() {
        // The URL is not read from the response; it is whatever `StringDecoder` returns for these
        // arguments.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAdRendered() {

    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup mainContainer, @NonNull List<View> interactionViews) {
        View container = mainContainer;
        if (adData != null && interactionViews != null && interactionViews.size() > 0) {
            // With no container given, the first view or its parent is used; a parentless
            // non-group view leaves the container null.
            if (container == null) {
                View view = interactionViews.get(0);
                if (view instanceof ViewGroup) {
                    container = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    container = (ViewGroup) view.getParent();
                }
            }

            // Effectively-final copy captured for `recordImpression` in the exposure callback.
            View finalContainer = container;
            adData.registerViewForInteraction(container, interactionViews, interactionViews,
                    new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onAdUnionClick() {
                        }

                        @Override
                        public void onADExposed() {
                            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // SDK 回调广告曝光
                            ((NativeResponse) BaiduVideoNativeAd.getNativeResponse(BaiduVideoNativeAd.this)).recordImpression(finalContainer);
                            // The impression is recorded before the base exposure callback is
                            // scheduled.
                            scheduleExposeCallback();
                        }

                        @Override
                        public void onADExposureFailed(int reason) {
                        }

                        @Override
                        public void onADStatusChanged() {
                        }

                        @Override
                        public void onAdClick() {
                            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Clicks only log and schedule the base click callback; the other
                            // listener methods do nothing.
                            scheduleClickedCallback();
                        }
                    });
        }
    }

    /**
     * Static accessor that the anonymous listener uses to reach the outer instance's `adData`;
     * callers cast the result to `NativeResponse`.
     */
    public static Object getNativeResponse(BaiduVideoNativeAd baiduNativeAd3) {
        return baiduNativeAd3.adData;
    }

    @Override
    public void onAttachView(@NonNull ViewGroup parent, @NonNull View convertView) {
        boolean methodExist = false;
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // Looks up a method with parameter types (`ViewGroup`, `List`) declared directly on
            // `BaseNativeAd`, under a name from `StringDecoder`.
            BaseNativeAd.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            methodExist = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // When the lookup threw, the single `convertView` is registered through `onRegisterViews`
        // with a one-item list.
        if (!methodExist) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> views = new ArrayList<>();
            views.add(convertView);
            onRegisterViews(parent, views);
        }
    }
}
