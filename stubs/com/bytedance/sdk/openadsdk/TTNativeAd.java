// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): a self-rendered ("native") ad made from the
// request. registerViewForInteraction reports show, and a click on a registered view as a click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TTNativeAd {
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    final AdSlot slot;
    final Context context;
    private TTAppDownloadListener downloadListener;
    private View adView;

    TTNativeAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    /**
     * In this stub, the title, description, button text, source, icon and images are fixed values
     * built from the slot's code id. The SDK fills them from the served ad.
     */
    public String getTitle() {
        return "ad " + slot.getCodeId();
    }

    public String getDescription() {
        return "ad for slot " + slot.getCodeId();
    }

    public String getButtonText() {
        return "open";
    }

    public String getSource() {
        return "csj";
    }

    public TTImage getIcon() {
        return new TTImage(100, 100, "https://ad.invalid/" + slot.getCodeId() + "/icon.png");
    }

    public List<TTImage> getImageList() {
        List<TTImage> list = new ArrayList<>();
        list.add(new TTImage(Math.max(slot.getImgAcceptedWidth(), 1), Math.max(slot.getImgAcceptedHeight(), 1),
                "https://ad.invalid/" + slot.getCodeId() + "/image.png"));
        return list;
    }

    public int getImageMode() {
        return 3;
    }

    public int getInteractionType() {
        return 3;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return StubRuntime.mediaExtra(slot);
    }

    /** The SDK's own creative view (video); null for an image ad. */
    public View getAdView() {
        return adView;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        StubRuntime.onClicks(clickViews, new StubRuntime.ClickAction() {
            @Override
            public void onClick(View view) {
                listener.onAdClicked(view, TTNativeAd.this);
            }
        });
        StubRuntime.onClicks(creativeViews, new StubRuntime.ClickAction() {
            @Override
            public void onClick(View view) {
                listener.onAdCreativeClick(view, TTNativeAd.this);
            }
        });
        // This stub posts show at once. The SDK reports it when the registered container is
        // actually displayed.
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(TTNativeAd.this);
            }
        });
    }

    public void destroy() {
        adView = null;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
