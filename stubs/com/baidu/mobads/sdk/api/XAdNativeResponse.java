// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): the SDK's native ad, made from the request
// (ad place id). registerViewForInteraction reports exposure and makes the registered views report clicks.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XAdNativeResponse implements NativeResponse {
    /** Action types of the SDK: 1 = open a page, 2 = download an app. */
    public static final int ACTION_TYPE_LANDING_PAGE = 1;
    private final String adPlaceId;
    private final StubRuntime.Bid bid = new StubRuntime.Bid();
    private boolean impressionRecorded;
    private boolean videoPreloaded;

    XAdNativeResponse(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    @Override
    public String getTitle() {
        return "ad " + adPlaceId;
    }

    @Override
    public String getDesc() {
        return "ad for place " + adPlaceId;
    }

    /**
     * These URLs are built on the reserved .invalid domain, so they never resolve, unlike the
     * SDK's creative links.
     */
    @Override
    public String getIconUrl() {
        return "https://ad.invalid/" + adPlaceId + "/icon.png";
    }

    @Override
    public String getImageUrl() {
        return "https://ad.invalid/" + adPlaceId + "/image.png";
    }

    @Override
    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    @Override
    public String getBaiduLogoUrl() {
        return "https://ad.invalid/baidu-logo.png";
    }

    @Override
    public String getBrandName() {
        return "brand " + adPlaceId;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getAdActionType() {
        return ACTION_TYPE_LANDING_PAGE;
    }

    @Override
    public int getStyleType() {
        return 0;
    }

    /** The stand-in knows no price: the SDK's empty level. */
    @Override
    public String getECPMLevel() {
        return "";
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        StubRuntime.onClicks(clickViews, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        });
        // The SDK reports exposure only once the ad is actually seen on screen; here onADExposed
        // is posted at once on registration.
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                listener.onADExposed();
            }
        });
    }

    /**
     * Only sets a flag; the SDK reports the impression.
     */
    @Override
    public void recordImpression(View view) {
        impressionRecorded = true;
    }

    public boolean isImpressionRecorded() {
        return impressionRecorded;
    }

    public void preloadVideoMaterial() {
        videoPreloaded = true;
    }

    @Override
    public void biddingSuccess(String price) {
        bid.success(price);
    }

    @Override
    public void biddingFail(String price, HashMap<String, Object> info) {
        bid.fail(price, info);
    }
}
