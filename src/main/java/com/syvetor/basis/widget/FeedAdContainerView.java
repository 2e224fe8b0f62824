package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The layer over a page that holds its feed ads: each ad view is placed at the page's position of its slot.
 */
public class FeedAdContainerView extends FrameLayout {
    private static final long MOVE_MILLIS = 200L;

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addAdView(int width, ViewGroup adView) {
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        addView(adView, new LayoutParams(width <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdViewVisibility(ViewGroup adView, boolean show) {
        if (adView != null) {
            adView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /** Moves the ad view to (x, y) of the window, animated when asked. */
    public void updateAdViewPosition(ViewGroup adView, int x, int y, boolean visible, boolean animate) {
        int[] own = new int[2];
        getLocationInWindow(own);
        float toX = x - own[0];
        float toY = y - own[1];
        setAdViewVisibility(adView, visible);
        if (animate) {
            adView.animate().translationX(toX).translationY(toY).setDuration(MOVE_MILLIS).start();
        } else {
            adView.setTranslationX(toX);
            adView.setTranslationY(toY);
        }
    }
}
