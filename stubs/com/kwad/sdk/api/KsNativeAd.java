// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a self-rendered ad made from the scene.
// registerViewForInteraction reports show, and a click on a registered view as a click.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KsNativeAd {
    /** Interaction types of the SDK: 1 = download an app, 2 = open a page. */
    public static final int INTERACTION_TYPE_LANDING_PAGE = 2;
    private final KsScene scene;
    private final AdTemplate adTemplate;

    KsNativeAd(KsScene scene) {
        this.scene = scene;
        this.adTemplate = StubRuntime.template(scene);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return StubRuntime.mediaExtra(scene);
    }

    public String getAppName() {
        return "app " + scene.getPosId();
    }

    public String getAdDescription() {
        return "ad for position " + scene.getPosId();
    }

    public String getAppIconUrl() {
        return "https://ad.invalid/" + scene.getPosId() + "/icon.png";
    }

    public List<KsImage> getImageList() {
        List<KsImage> list = new ArrayList<>();
        list.add(new KsImage("https://ad.invalid/" + scene.getPosId() + "/image.png"));
        return list;
    }

    public String getActionDescription() {
        return "open";
    }

    public String getAdSource() {
        return "kuaishou";
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_LANDING_PAGE;
    }

    /** The SDK's video view; none for an image ad. */
    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        // Always null here, so even a video ad shows no player; the SDK gives a video view for
        // video ads.
        return null;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           final AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        listener.onAdClicked(clicked, KsNativeAd.this);
                    }
                });
            }
        }
        // The container is ignored and show is posted at once; the SDK reports show when the
        // container is actually visible on screen.
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(KsNativeAd.this);
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
