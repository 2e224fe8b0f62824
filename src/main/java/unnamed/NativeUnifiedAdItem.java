/*
 * Adapts one NativeUnifiedADData from the com.qq.e ad SDK to the BaseNativeAd contract, exposing
 * its text, image URLs and media view through getters and wiring it into a layout in
 * onRegisterViews. Registration binds the ad to a NativeAdContainer, hands SDK click and exposure
 * events to base-class schedulers, and reports SDK errors to StatsReporter with the slot,
 * placement and tag. Video playback is bound only to a MediaView that getAdView created earlier,
 * so for video ads getAdView has to run before registration. onAttachView is a single-view entry
 * point that wraps its click view into a list for onRegisterViews. Apart from the constructors,
 * each method records its start time and compares the elapsed milliseconds with a fixed threshold
 * before returning, printing only past it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * adData, tags and the callback schedulers come from BaseNativeAd; this class adds the
 * SDK-specific view binding and the identifiers used for error reporting.
 */
public class NativeUnifiedAdItem extends BaseNativeAd<NativeUnifiedADData> {
    /**
     * Stays null until media is first bound without an option, then holds the default VideoOption
     * built there, which later bindings reuse.
     */
    private VideoOption videoOption;
    /**
     * Created lazily by getAdView and reused; onRegisterViews binds video only when this is
     * non-null.
     */
    private MediaView mediaView;
    /**
     * Computed once at class load from 15sp; used as both the width and the height of the hidden
     * click view added in onRegisterViews.
     */
    private static final int CORNER_RADIUS = SizeUtil.spToPx(15f);
    /**
     * Slot, placement and tag are passed unchanged to StatsReporter when the SDK reports an ad
     * error.
     */
    private final String adSlotId;
    private final String adPlacement;
    private final String adTag;

    /**
     * Delegates with a null VideoOption, so a default option is built when media is bound.
     */
    public NativeUnifiedAdItem(NativeUnifiedADData unifiedAdData, String adSlotId, String adPlacement,
                               String adTag, AdLoaderListener adListener) {
        this(unifiedAdData, null, adSlotId, adPlacement, adTag, adListener);
    }

    public NativeUnifiedAdItem(NativeUnifiedADData unifiedAdData, VideoOption videoOption,
                               String adSlotId, String adPlacement, String adTag, AdLoaderListener adListener) {
        super(unifiedAdData, adListener);
        this.adSlotId = adSlotId;
        this.adPlacement = adPlacement;
        this.adTag = adTag;
        this.videoOption = videoOption;
    }

    /**
     * Static accessors take the item explicitly; the anonymous event listener calls them with
     * NativeUnifiedAdItem.this. A null item throws NullPointerException on the field read.
     */
    public static String getAdTag(NativeUnifiedAdItem item) {
        long methodStart = System.currentTimeMillis();
        String result = item.adTag;
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1706686904894L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public static String getAdPlacement(NativeUnifiedAdItem item) {
        long methodStart = System.currentTimeMillis();
        String result = item.adPlacement;
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1706686904894L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public static String getAdSlotId(NativeUnifiedAdItem item) {
        long methodStart = System.currentTimeMillis();
        String result = item.adSlotId;
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1706686904894L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public String getAdTitle() {
        long methodStart = System.currentTimeMillis();
        Object result;
        // Prefers the app name from getAppMiitInfo when that info exists and the name is
        // non-empty, otherwise falls back to getTitle; an app ad with a name set returns that name
        // even if its title differs.
        if (adData.getAppMiitInfo() != null && !TextUtils.isEmpty(adData.getAppMiitInfo().getAppName())) {
            result = adData.getAppMiitInfo().getAppName();
            long duration = System.currentTimeMillis() - methodStart;
            if (duration > 1706686904894L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return (String) result;
        }
        result = adData.getTitle();
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1706686904894L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return (String) result;
    }

    @Override
    public String getAdSubtitle() {
        long methodStart = System.currentTimeMillis();
        String result = adData.getDesc();
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1706686904894L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The value is the SDK icon URL from getIconUrl.
     */
    @Override
    public String getAdDescriptionText() {
        long methodStart = System.currentTimeMillis();
        String result = adData.getIconUrl();
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1706686904894L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The value is the ad title from getTitle.
     */
    @Override
    public String getAdImageUrl() {
        long methodStart = System.currentTimeMillis();
        String result = adData.getTitle();
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1706686904894L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public List<String> getImageUrls() {
        long methodStart = System.currentTimeMillis();
        List<String> result;
        // tags acts as a cache: it is filled on the first call and the same list is returned
        // afterwards, so later changes to the ad data are not reflected. The full image list is
        // used when non-empty, otherwise the single getImgUrl value becomes the only entry; a
        // three-image ad yields three URLs, a single-image ad one.
        if (tags == null) {
            tags = new ArrayList<>();
            List<String> imageList = adData.getImgList();
            if (imageList != null && !imageList.isEmpty()) {
                tags.addAll(imageList);
            } else {
                tags.add(adData.getImgUrl());
            }
        }
        result = tags;
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1706686904894L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public int getIconResId() {
        long methodStart = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1706686904894L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Always 0, so no icon resource is offered for this ad.
        return 0;
    }

    @Override
    public View getAdView() {
        long methodStart = System.currentTimeMillis();
        // pattern type 2 is a native video ad, which needs a MediaView
        if (adData.getAdPatternType() == 2) {
            // The MediaView is built once with the application context and the same instance is
            // returned on every later call; it is the view onRegisterViews later binds.
            if (mediaView == null) {
                mediaView = new MediaView(AppSdk.getApplication());
            }
            long duration = System.currentTimeMillis() - methodStart;
            if (duration > 1706686904894L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return mediaView;
        }
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1706686904894L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Other pattern types get no custom view.
        return null;
    }

    @Override
    public void onAdRendered() {
        long methodStart = System.currentTimeMillis();
        // Releases the SDK ad data once rendering is reported; any exception from destroy is
        // swallowed so the caller is not interrupted.
        if (adData != null) {
            try {
                adData.destroy();
            } catch (Exception ignore) {
            }
        }
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1706686904894L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public String getAdAction() {
        long methodStart = System.currentTimeMillis();
        // getAdAction and getAdVideoUrl both return StringDecoder.decode of fixed arguments,
        // independent of the ad data.
        String result = StringDecoder.decode(new byte[] {}, new byte[] {});
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1706686904894L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public String getAdVideoUrl() {
        long methodStart = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[] {}, new byte[] {});
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1706686904894L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public boolean isVideoAd() {
        long methodStart = System.currentTimeMillis();
        // Answers from isAppAd, which is separate from the pattern-type test getAdView uses to
        // decide whether a MediaView is needed.
        boolean result = adData.isAppAd();
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1706686904894L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    // Looks for an existing NativeAdContainer among the nearest six ancestors
    private NativeAdContainer findAdContainer(ViewGroup container) {
        long methodStart = System.currentTimeMillis();
        // The walk starts at the parent, not at the container itself. The counter runs 5, 4, down
        // to 0, one ancestor per pass; a null parent ends the walk early at the top of the
        // hierarchy, and in both cases null is returned.
        ViewParent parent = container.getParent();
        int maxFindLevel = 5;
        while (maxFindLevel >= 0) {
            if (parent instanceof NativeAdContainer) {
                long duration = System.currentTimeMillis() - methodStart;
                if (duration > 1706686904894L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return (NativeAdContainer) parent;
            }
            if (parent == null) {
                break;
            }
            parent = parent.getParent();
            maxFindLevel--;
        }
        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1706686904894L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> views) {
        long methodStart = System.currentTimeMillis();
        // A null container with a non-empty list returns at once without binding anything.
        if (container == null && views != null && views.size() > 0) {
            long duration = System.currentTimeMillis() - methodStart;
            if (duration > 1706686904894L) {
                System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        Context context = container.getContext();
        // Reusing an ancestor container avoids nesting a second NativeAdContainer; only when none
        // is found is a new one inserted into container.
        NativeAdContainer adContainer = findAdContainer(container);
        List<View> bindViews;
        if (adContainer == null) {
            adContainer = new NativeAdContainer(context);
            // The new container fills container and is appended after its existing children.
            container.addView(adContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // a hidden view inside the new container receives the clicks of the first given view
            View clickView = new View(context);
            bindViews = new ArrayList<>();
            bindViews.add(clickView);
            // The hidden view is CORNER_RADIUS pixels square and is the only view registered with
            // the SDK in this branch.
            adContainer.addView(clickView, CORNER_RADIUS, CORNER_RADIUS);

            // Requires views to hold at least one element. A tap on views.get(0) is replayed as a
            // click on the hidden view, so the SDK sees it, and is also reported to
            // SensorsDataAutoTrackHelper; any listener previously set on that view is replaced.
            views.get(0).setOnClickListener(v -> {
                long innerMethodStart = System.currentTimeMillis();
                clickView.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                long innerDuration = System.currentTimeMillis() - innerMethodStart;
                if (innerDuration > 1706686904894L) {
                    System.out.println(innerDuration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            });
        } else {
            // With an existing ancestor container the caller's views are registered directly and
            // no click forwarding is installed.
            bindViews = views;
        }

        // Logs the size of the caller's list, not of bindViews.
        Logger.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}) + views.size());

        // Binds the ad to whichever container was chosen above, with the views chosen in the same
        // branch.
        adData.bindAdToView(context, adContainer, null, bindViews);

        adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                long clickStart = System.currentTimeMillis();
                // SDK clicks and exposures are handed to the base-class schedulers; this class
                // adds no handling of its own.
                scheduleClickedCallback();
                long duration = System.currentTimeMillis() - clickStart;
                if (duration > 1706686904893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onADError(AdError error) {
                long errorStart = System.currentTimeMillis();
                // The message is the error code, the StringDecoder result and the error message
                // concatenated in that order; code 5004 with message m gives 5004, then that
                // string, then m.
                String errorMsg = error.getErrorCode() + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + error.getErrorMsg();

                // Reports with a fixed first argument of 1 and the identifiers given to the
                // constructor, read through the static getters.
                StatsReporter.getInstance(AppSdk.getApplication()).trackAdMetrics(1,
                        getAdSlotId(NativeUnifiedAdItem.this), getAdPlacement(NativeUnifiedAdItem.this),
                        getAdTag(NativeUnifiedAdItem.this), errorMsg);

                long duration = System.currentTimeMillis() - errorStart;
                if (duration > 1706686904893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onADExposed() {
                long exposeStart = System.currentTimeMillis();
                scheduleExposeCallback();
                long duration = System.currentTimeMillis() - exposeStart;
                if (duration > 1706686904893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onADStatusChanged() {
                long statusStart = System.currentTimeMillis();
                // Status changes are not acted on beyond the timing check.
                long duration = System.currentTimeMillis() - statusStart;
                if (duration > 1706686904893L) {
                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        });

        // Video is bound only if getAdView created a MediaView earlier, that is only for pattern
        // type 2 ads whose view was requested before registration.
        if (mediaView != null) {
            if (videoOption == null) {
                // The built default is stored in the field, so later registrations reuse it.
                videoOption = new VideoOption.Builder().build();
            }

            // None of the media listener callbacks handle playback; each only runs the timing
            // check.
            adData.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                    long initStart = System.currentTimeMillis();
                    long duration = System.currentTimeMillis() - initStart;
                    if (duration > 1706686904894L) {
                        System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                @Override
                public void onVideoLoading() {
                    long loadingStart = System.currentTimeMillis();
                    long duration = System.currentTimeMillis() - loadingStart;
                    if (duration > 1706686904894L) {
                        System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                @Override
                public void onVideoReady() {
                    long readyStart = System.currentTimeMillis();
                    long duration = System.currentTimeMillis() - readyStart;
                    if (duration > 1706686904894L) {
                        System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                    long loadedStart = System.currentTimeMillis();
                    long duration = System.currentTimeMillis() - loadedStart;
                    if (duration > 1706686904894L) {
                        System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                @Override
                public void onVideoStart() {
                    long videoStart = System.currentTimeMillis();
                    long duration = System.currentTimeMillis() - videoStart;
                    if (duration > 1706686904894L) {
                        System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                @Override
                public void onVideoPause() {
                    long pauseStart = System.currentTimeMillis();
                    long duration = System.currentTimeMillis() - pauseStart;
                    if (duration > 1706686904894L) {
                        System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                @Override
                public void onVideoResume() {
                    long resumeStart = System.currentTimeMillis();
                    long duration = System.currentTimeMillis() - resumeStart;
                    if (duration > 1706686904894L) {
                        System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                @Override
                public void onVideoCompleted() {
                    long completeStart = System.currentTimeMillis();
                    long duration = System.currentTimeMillis() - completeStart;
                    if (duration > 1706686904894L) {
                        System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                @Override
                public void onVideoError(AdError adError) {
                    long errorStart = System.currentTimeMillis();
                    long duration = System.currentTimeMillis() - errorStart;
                    if (duration > 1706686904894L) {
                        System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                @Override
                public void onVideoClicked() {
                    long videoClickStart = System.currentTimeMillis();
                    long duration = System.currentTimeMillis() - videoClickStart;
                    if (duration > 1706686904894L) {
                        System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                @Override
                public void onVideoStop() {
                    long stopStart = System.currentTimeMillis();
                    long duration = System.currentTimeMillis() - stopStart;
                    if (duration > 1706686904894L) {
                        System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }
            });
        }

        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1706686904894L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    @Override
    public void onAttachView(@NonNull ViewGroup container, @NonNull View clickView) {
        long methodStart = System.currentTimeMillis();
        // Becomes true only when getDeclaredMethod finds the looked-up name with (ViewGroup, List)
        // declared directly on BaseNativeAd; methods BaseNativeAd inherits do not count.
        boolean methodExists = false;
        try {
            // registration goes through the list overload only when the base class lacks the looked-up method
            BaseNativeAd.class.getDeclaredMethod(StringDecoder.decode(new byte[] {}, new byte[] {}), ViewGroup.class, List.class);
            methodExists = true;
        } catch (NoSuchMethodException e) {
            // A missing method only prints the stack trace; control continues to the fallback
            // below.
            e.printStackTrace();
        }
        // When the method exists, this call registers nothing itself.
        if (!methodExists) {
            Logger.warn(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Wrapping clickView as the single element makes it views.get(0) in onRegisterViews,
            // the view whose taps are forwarded when a new container is created.
            List<View> list = new ArrayList<>();
            list.add(clickView);
            onRegisterViews(container, list);
        }

        long duration = System.currentTimeMillis() - methodStart;
        if (duration > 1706686904894L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

}
