// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a "draw" video ad made from the scene. Its view (one per ad)
// reports show and play start when attached to a window, and a click when clicked.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.Map;

public class KsDrawAd {
    private final KsScene scene;
    private final AdTemplate adTemplate;
    private AdInteractionListener listener;
    private View drawView;

    KsDrawAd(KsScene scene) {
        this.scene = scene;
        this.adTemplate = StubRuntime.template(scene);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return StubRuntime.mediaExtra(scene);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Gives a text label, made once and reused, where the SDK gives a playing video view; only
     * show, play start and click are ever reported, never pause, resume, end or error.
     */
    public View getDrawView(Context context) {
        if (drawView == null) {
            drawView = StubRuntime.label(context, "draw " + scene.getPosId());
            drawView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
            });
            drawView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onAdShow();
                        listener.onVideoPlayStart();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return drawView;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
