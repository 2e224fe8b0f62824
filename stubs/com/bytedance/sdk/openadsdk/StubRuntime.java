// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which is not on Maven Central:
// shared runtime of the stand-in. Answers are delivered on the main thread, like the SDK does; no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class StubRuntime {
    private static Handler handler;

    private StubRuntime() {
    }

    static void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    /** A plain view standing for the SDK's rendered creative. */
    static View plainView(Context context, String text) {
        FrameLayout layout = new FrameLayout(context);
        layout.setBackgroundColor(Color.LTGRAY);
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.BLACK);
        layout.addView(label);
        return layout;
    }

    /** Reports a click on each of the views through the given action. */
    static void onClicks(List<View> views, final ClickAction action) {
        if (views == null) {
            return;
        }
        for (final View v : views) {
            if (v != null) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        action.onClick(clicked);
                    }
                });
            }
        }
    }

    static Map<String, Object> mediaExtra(AdSlot slot) {
        Map<String, Object> map = new HashMap<>();
        map.put("code_id", slot.getCodeId());
        if (slot.getBidAdm() != null) {
            map.put("adm", slot.getBidAdm());
        }
        return map;
    }

    interface ClickAction {
        void onClick(View view);
    }
}
