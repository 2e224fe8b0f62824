/*
 * Adapts a Baidu NativeResponse to the BaseNativeAd contract, so callers read title, description,
 * images, icon and action text through the base getters and get a video view when the ad carries
 * playable video. The response arrives through the constructor and is held in the inherited adData
 * field; the context stored beside it is needed only to build the video view. onRegisterViews
 * hands the caller's views to the SDK and turns its exposure and click callbacks into the base
 * class's scheduled callbacks. onAttachView routes into onRegisterViews when a list-based
 * registration method is not declared on the base class. Every method times its own body and
 * prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends BaseNativeAd<NativeResponse> {
    /**
     * Set from the constructor through setContext; getAdView returns null while it is null.
     */
    private Context context;
    /**
     * Created lazily by getAdView on the first video request and reused afterwards, so every later
     * call returns the same view instance.
     */
    public XNativeView nativeView;

    /**
     * The base class takes ownership of the response as adData and of the listener; the context is
     * stored afterwards through setContext.
     */
    public BaiduNativeAd(Context context, NativeResponse nativeResponse, AdLoaderListener adListener4) {
        super(nativeResponse, adListener4);
        setContext(context);
    }

    // Gives the interaction listener access to the wrapped ad data.
    public static Object getNativeResponse(BaiduNativeAd baiduNativeAd) {
        long l = System.currentTimeMillis();
        // Returned untyped; the exposure callback casts it back to NativeResponse before recording
        // the impression.
        Object adData = baiduNativeAd.adData;
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686904987L) {
            System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adData;
    }

    @Override
    public String getAdDescriptionText() {

        long l = System.currentTimeMillis();
        // The value returned as description text is the response's icon URL; the response's
        // description is what getAdSubtitle returns.
        String str = this.adData.getIconUrl();
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686904987L) {
          System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public List<String> getImageUrls() {
        long l = System.currentTimeMillis();
        // tags is built once and cached; an empty list is cached too, so an ad with no images
        // yields the same empty list on every later call.
        if (this.tags == null) {
            this.tags = new ArrayList<>();
            // A single image URL wins; the multi-picture list is copied only when that URL is null
            // or empty, so the result holds either the one URL or all the extra ones, never both.
            if (!TextUtils.isEmpty(this.adData.getImageUrl())) {
                this.tags.add(this.adData.getImageUrl());
            } else if (this.adData.getMultiPicUrls() != null && this.adData.getMultiPicUrls().size() > 0) {
                this.tags.addAll(this.adData.getMultiPicUrls());
            }
        }
        List<String> list = this.tags;
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686904987L) {
          System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup viewGroup, @NonNull final List<View>
            list) {
        View view = viewGroup;
        long l = System.currentTimeMillis();
        // Nothing is registered when there is no ad data or no views; the method then only
        // finishes its timing.
        if (this.adData != null && list != null && list.size() > 0) {
            // Although the parameter is marked non-null, a null container is tolerated by deriving
            // one from the first view: that view itself if it is a ViewGroup, otherwise its
            // parent, otherwise null. For example, a TextView inside a LinearLayout makes the
            // LinearLayout the container.
            if (viewGroup == null) {
                View view2 = list.get(0);
                if (view2 instanceof ViewGroup) {
                    viewGroup = (ViewGroup) view2;
                    view = viewGroup;
                } else if (view2.getParent() != null) {
                    viewGroup = (ViewGroup) view2.getParent();
                    view = viewGroup;
                } else {
                    viewGroup = null;
                    view = null;
                }
            }
            // Final copies are needed because the anonymous listener captures them; view3 is the
            // view the impression is recorded against.
            final View view3 = view;
            final ViewGroup finalAdView = viewGroup;
            // The same list is passed for both list arguments, so every registered view is handed
            // to the SDK in both roles.
            this.adData.registerViewForInteraction(finalAdView, list, list, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    // On exposure the impression is recorded against the resolved container before
                    // the base class's expose callback is scheduled.
                    long l = System.currentTimeMillis();
                    Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ((NativeResponse) BaiduNativeAd.getNativeResponse(BaiduNativeAd.this)).recordImpression(view3);
                    BaiduNativeAd.this.scheduleExposeCallback();
                    long abs = System.currentTimeMillis() - l;
                    if (abs > 1706686904985L) {
                        System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long l = System.currentTimeMillis();
                    Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long abs = System.currentTimeMillis() - l;
                    if (abs > 1706686904985L) {
                        System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClick() {
                    long l = System.currentTimeMillis();
                    Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only a plain click reaches the base class; union clicks and status changes
                    // are just logged.
                    BaiduNativeAd.this.scheduleClickedCallback();
                    long abs = System.currentTimeMillis() - l;
                    if (abs > 1706686904985L) {
                        System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long l = System.currentTimeMillis();
                    Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long abs = System.currentTimeMillis() - l;
                    if (abs > 1706686904985L) {
                        System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposureFailed(int i) {
                    // The failure code is not read and no callback is scheduled.
                    long l = System.currentTimeMillis();
                    long abs = System.currentTimeMillis() - l;
                    if (abs > 1706686904985L) {
                        System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long abs2 = System.currentTimeMillis() - l;
        if (abs2 > 1706686904987L) {
          System.out.println(abs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Falls back to registering the single view only when the base class lacks the list-based method.
    @Override
    public void onAttachView(@NonNull ViewGroup viewGroup, @NonNull View view) {
        long l = System.currentTimeMillis();
        boolean z = true;
        try {
            // getDeclaredMethod looks only at methods declared directly on BaseNativeAd, not
            // inherited ones; a match leaves z true and nothing further happens here.
            BaseNativeAd.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            z = false;
            e.printStackTrace();
        }
        // Without that method the single attached view is wrapped in a one-element list so
        // onRegisterViews can resolve a container from it and register it.
        if (!z) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ArrayList<View> arrayList = new ArrayList<>();
            arrayList.add(view);
            onRegisterViews(viewGroup, arrayList);
        }
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686904987L) {
          System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getIconResId() {
        long l = System.currentTimeMillis();
        // Always the bundled logo drawable from this module's resources, independent of the ad
        // data.
        int i = R.mipmap.ygsdk_baidu_ad_logo;
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686904987L) {
          System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public String getAdPrivacyUrl() {
        long l = System.currentTimeMillis();
        // The privacy URL getter logs and returns the response's Baidu logo URL.
        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adData.getBaiduLogoUrl());
        String baiduLogoUrl = this.adData.getBaiduLogoUrl();
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686904987L) {
          System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    @Override
    public String getAdAction() {
        long l = System.currentTimeMillis();
        // Chooses the download label when isVideoAd is true and the detail label otherwise; needs
        // AppSdk's application to be available.
        String string = AppSdk.getApplication().getResources().getString(isVideoAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail);
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686904987L) {
          System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    @Override
    public String getAdImageUrl() {
        long l = System.currentTimeMillis();
        // The value returned here is the brand name; image URLs come from getImageUrls.
        String brandName = this.adData.getBrandName();
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686904987L) {
          System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    public void setContext(Context context) {
        long l = System.currentTimeMillis();
        this.context = context;
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686904987L) {
          System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdView() {
        long l = System.currentTimeMillis();
        // Video is assumed only when the response has a non-empty video URL and a positive
        // duration; otherwise null is returned after an info log.
        if (!TextUtils.isEmpty(this.adData.getVideoUrl()) && this.adData.getDuration() > 0) {
            // Without a context no XNativeView can be created, so null is returned even for a
            // video ad.
            if (this.context == null) {
                Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long abs = System.currentTimeMillis() - l;
                if (abs > 1706686904987L) {
                    System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // The view is configured, bound to adData and rendered only on first creation; later
            // calls return the cached instance without rendering again.
            if (this.nativeView == null) {
                this.nativeView = new XNativeView(this.context);
                this.nativeView.setShowProgress(true);
                this.nativeView.setProgressBarColor(-7829368);
                this.nativeView.setProgressBackgroundColor(-16777216);
                this.nativeView.setProgressHeightInDp(1);
                this.nativeView.setNativeItem(this.adData);
                this.nativeView.render();
            }
            XNativeView xNativeView = this.nativeView;
            long abs2 = System.currentTimeMillis() - l;
            if (abs2 > 1706686904987L) {
                System.out.println(abs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return xNativeView;
        }
        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long abs3 = System.currentTimeMillis() - l;
        if (abs3 > 1706686904987L) {
          System.out.println(abs3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public boolean isVideoAd() {
        long l = System.currentTimeMillis();
        // True only when the response's action type equals 2; getAdAction relies on this to pick
        // its button label.
        boolean z = this.adData.getAdActionType() == 2;
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686904987L) {
          System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public String getAdTitle() {
        long l = System.currentTimeMillis();
        String title = this.adData.getTitle();
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686904987L) {
          System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getAdSubtitle() {
        long l = System.currentTimeMillis();
        // The response's description serves as the subtitle.
        String desc = this.adData.getDesc();
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686904987L) {
          System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public String getAdVideoUrl() {
        long l = System.currentTimeMillis();
        // The URL is a constant produced by StringDecoder, not read from the response.
        String videoUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686904987L) {
          System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return videoUrl;
    }

    @Override
    public void onAdRendered() {
        // Rendering triggers nothing here beyond the timing check.
        long l = System.currentTimeMillis();
        long abs = System.currentTimeMillis() - l;
        if (abs > 1706686904987L) {
          System.out.println(abs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
