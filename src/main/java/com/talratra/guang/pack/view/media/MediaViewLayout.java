package com.talratra.guang.pack.view.media;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A frame that holds an SDK's video view; getMediaView gives the video view itself. */
public class MediaViewLayout extends FrameLayout {
    private View mediaView;

    public MediaViewLayout(Context context) {
        super(context);
    }

    public void setMediaView(View view) {
        removeAllViews();
        mediaView = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public View getMediaView() {
        return mediaView;
    }
}
