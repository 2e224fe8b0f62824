/*
 * Builds a full-width text bar pinned to the top. In show, it attaches itself to the activity's
 * decor view, but only when the requested position matches the one given to setTip. A delayed
 * dismiss after SHOW_MILLIS and a tap both detach it; a tap then forwards to the listener from
 * setTip.
 */
package com.syvetor.basis.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A tip bar shown over the top activity while an ad of a position plays; it closes itself after a few seconds or
 * on tap.
 */
public class AdTipView extends FrameLayout {
    private static final long SHOW_MILLIS = 3000L;
    private final Activity activity;
    private final TextView tipView;
    private String positionId;
    private View.OnClickListener clickListener;

    public AdTipView(Activity activity) {
        super(activity);
        this.activity = activity;
        tipView = new TextView(activity);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0xCC000000);
        // 12dp converted to pixels; for example, 36 px at density 3.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        tipView.setPadding(padding, padding, padding, padding);
        tipView.setGravity(Gravity.CENTER);
        addView(tipView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    public void setTip(String positionId, String tip, View.OnClickListener listener) {
        this.positionId = positionId;
        this.clickListener = listener;
        tipView.setText(tip);
    }

    /** Shows the tip when it was set for this position. */
    public void show(String positionId) {
        // Null-safe match: two nulls match, and a null on only one side makes show do nothing.
        if (this.positionId == null ? positionId != null : !this.positionId.equals(positionId)) {
            return;
        }
        // Precondition: the view must not still be attached, because a view can have only one
        // parent and addView throws otherwise.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        postDelayed(this::dismiss, SHOW_MILLIS);
    }

    public void dismiss() {
        // Checking the parent first makes a second dismiss, from the timer after a tap, do
        // nothing.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
