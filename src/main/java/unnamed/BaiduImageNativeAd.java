/*
 * Wraps a Baidu `NativeResponse` so the ad layer can read its text, image and action fields
 * through the `BaseNativeAd` contract, and so it can forward exposure and click events. Each field
 * getter reads one value from `adData`. `getImageUrls` builds its list on the first call and
 * caches it in the inherited `tags` field. `onRegisterViews` passes the interaction views to
 * `registerViewForInteraction`; the listener it installs records the impression and calls the base
 * `scheduleExposeCallback` or `scheduleClickedCallback`. `onAttachView` reaches `onRegisterViews`
 * with a one-view list only when a reflective lookup on `BaseNativeAd` fails, and `getAdView`
 * returns null, so this ad supplies no view of its own.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduImageNativeAd extends BaseNativeAd<NativeResponse> {

    public BaiduImageNativeAd(NativeResponse adData, AdLoaderListener listener) {
        super(adData, listener);
    }

    /**
     * Static accessor that the anonymous listener in `onRegisterViews` uses to reach the outer
     * instance's `adData`. It returns `Object`, so the caller must cast back to `NativeResponse`
     * before calling SDK methods.
     */
    public static Object accessAdData(BaiduImageNativeAd ad) {
        final long startTime = System.currentTimeMillis();
        final Object data = ad.adData;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    @Override
    public int getIconResId() {
        final long startTime = System.currentTimeMillis();
        // The icon is always the bundled mipmap logo; nothing is read from the response here.
        final int ygsdk_baidu_ad_logo = R.mipmap.ygsdk_baidu_ad_logo;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ygsdk_baidu_ad_logo;
    }

    @Override
    public String getAdPrivacyUrl() {
        final long startTime = System.currentTimeMillis();
        // The value returned is the response's Baidu logo URL; no separate privacy link is read.
        final String baiduLogoUrl = adData.getBaiduLogoUrl();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    @Override
    public String getAdAction() {
        final long startTime = System.currentTimeMillis();
        // The label depends on `isVideoAd`. Action type 2 gives the download string; any other
        // type gives the detail string, so type 1 yields the detail text. The string is resolved
        // through the application from `AppSdk`, which must already be set when this runs.
        final int n = (this.isVideoAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail);
        final String string = AppSdk.getApplication().getResources().getString(n);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    @Override
    public String getAdImageUrl() {
        final long startTime = System.currentTimeMillis();
        // Returns the response's brand name string.
        final String brandName = adData.getBrandName();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    @Override
    public boolean isVideoAd() {
        final long startTime = System.currentTimeMillis();
        // Only action type 2 counts as video. For example, type 2 gives true and every other value
        // gives false, and `getAdAction` relies on this to pick its label.
        final boolean b = adData.getAdActionType() == 2;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    @Override
    public String getAdDescriptionText() {
        final long startTime = System.currentTimeMillis();
        // The description text is taken from the response's icon URL.
        final String iconUrl = adData.getIconUrl();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public String getAdTitle() {
        final long startTime = System.currentTimeMillis();
        final String title = adData.getTitle();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getAdSubtitle() {
        final long startTime = System.currentTimeMillis();
        final String desc = adData.getDesc();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public List<String> getImageUrls() {
        final long startTime = System.currentTimeMillis();
        // The list is built once and then reused, so later calls return the same list object. A
        // non-empty single image URL wins, and the multi-picture list is used only when that URL
        // is null or empty. For example, if the URL is "" and there are three multi-picture URLs,
        // the list holds those three. If both are missing, an empty list is cached rather than
        // null.
        if (this.tags == null) {
            this.tags = new ArrayList<String>();
            if (!TextUtils.isEmpty(adData.getImageUrl())) {
                this.tags.add(adData.getImageUrl());
            }
            else if (((NativeResponse)this.adData).getMultiPicUrls() != null && ((NativeResponse)this.adData).getMultiPicUrls().size() > 0) {
                this.tags.addAll(((NativeResponse)this.adData).getMultiPicUrls());
            }
        }
        final List<String> tags = this.tags;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tags;
    }

    @Override
    public String getAdVideoUrl() {
        final long startTime = System.currentTimeMillis();
        final String s = StringDecoder.decode(new byte[] {  }, new byte[] {  });
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904993L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[] {  }, new byte[] {  }));
        }
        return s;
    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup viewGroup, @NonNull final List<View> list) {
        final long startTime = System.currentTimeMillis();
        // `view` tracks the container that the exposure listener later passes to
        // `recordImpression`. It is updated alongside `viewGroup` whenever a fallback container is
        // chosen.
        View view = viewGroup;
        // Nothing is registered when `adData` is null or the view list is null or empty. The
        // method then just returns, and no exposure or click callbacks will ever fire.
        if (this.adData != null) {
            if (list != null && list.size() > 0) {
                if (viewGroup == null) {
                    // Fall back to the first view, or its parent, as the ad container
                    final View firstView = list.get(0);
                    // With no container given, a first view that is itself a `ViewGroup` becomes
                    // the container. Otherwise its parent is used, and with no parent both the
                    // container and the impression target stay null.
                    if (firstView instanceof ViewGroup) {
                        viewGroup = (ViewGroup)firstView;
                        view = viewGroup;
                    } else if (firstView.getParent() != null) {
                        viewGroup = (ViewGroup)firstView.getParent();
                        view = viewGroup;
                    } else {
                        viewGroup = null;
                        view = null;
                    }
                }
                // Effectively-final copy so the anonymous listener can capture the chosen
                // container.
                final View targetView = view;
                ((NativeResponse)this.adData).registerViewForInteraction(viewGroup, list, list, new NativeResponse.AdInteractionListener() {
                    public void onADExposed() {
                        final long startTime = System.currentTimeMillis();
                        Logger.warn(null, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                        ((NativeResponse)BaiduImageNativeAd.accessAdData(BaiduImageNativeAd.this)).recordImpression(targetView);
                        BaiduImageNativeAd.this.scheduleExposeCallback();
                        final long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904986L) {
                            System.out.println(elapsed + StringDecoder.decode( new byte[] {  }, new byte[] {  }));
                        }
                    }
                    
                    // Exposure failures, status changes and union clicks are ignored apart from
                    // the timing check.
                    public void onADExposureFailed(final int n) {
                        final long startTime = System.currentTimeMillis();
                        final long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904986L) {
                            System.out.println(elapsed + StringDecoder.decode( new byte[] {  }, new byte[] {  }));
                        }
                    }
                    
                    public void onADStatusChanged() {
                        final long startTime = System.currentTimeMillis();
                        final long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904986L) {
                            System.out.println(elapsed + StringDecoder.decode( new byte[] {  }, new byte[] {  }));
                        }
                    }
                    
                    public void onAdClick() {
                        final long startTime = System.currentTimeMillis();
                        Logger.warn(null, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                        // A click only logs and hands off to the base class's click callback.
                        BaiduImageNativeAd.this.scheduleClickedCallback();
                        final long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904986L) {
                            System.out.println(elapsed + StringDecoder.decode( new byte[] {  }, new byte[] {  }));
                        }
                    }
                    
                    public void onAdUnionClick() {
                        final long startTime = System.currentTimeMillis();
                        final long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904986L) {
                            System.out.println(elapsed + StringDecoder.decode( new byte[] {  }, new byte[] {  }));
                        }
                    }
                });
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAttachView(@NonNull final ViewGroup viewGroup, @NonNull final View view) {
        final long startTime = System.currentTimeMillis();
        boolean declaredMethod = false;
        // The name looked up comes from `StringDecoder`. The lookup requires parameter types
        // (`ViewGroup`, `List`).
        final String methodName = StringDecoder.decode( new byte[] {  }, new byte[] {  });
        try {
            // `getDeclaredMethod` sees only methods declared directly on `BaseNativeAd`, not
            // inherited ones. `declaredMethod` becomes true only when the call returns without
            // throwing.
            BaseNativeAd.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            declaredMethod = true;
        }
        catch (NoSuchMethodException ex) {
            // A missing method is not rethrown; its stack trace is printed and control falls
            // through to the single-view registration below.
            ex.printStackTrace();
        }
        // Register the single view directly when the base class lacks the looked-up method
        if (!declaredMethod) {
            Logger.warn(null, StringDecoder.decode( new byte[] {  }, new byte[] {  }));
            // Wrapping the one view in a list satisfies `onRegisterViews`' non-empty check, so
            // this view becomes the only click and creative view.
            final ArrayList<View> list = new ArrayList<View>();
            list.add(view);
            this.onRegisterViews(viewGroup, list);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdRendered() {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904992L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdView() {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904993L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[] {  }, new byte[] {  }));
        }
        // This ad builds no view of its own, so callers must lay out its fields in their own
        // layout.
        return null;
    }
}
