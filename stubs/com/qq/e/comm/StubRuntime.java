// Stand-in for the Tencent GDT ad SDK (com.qq.e), which is not on Maven Central: shared runtime of the
// stand-in. Answers go to the caller's listener on the main thread, like the SDK; no network.
package com.qq.e.comm;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public final class StubRuntime {
    /** The SDK's "no ad" error code. */
    public static final int NO_AD = 5004;
    private static Handler handler;

    private StubRuntime() {
    }

    public static void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    public static View label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.LTGRAY);
        return label;
    }

    public static void fill(ViewGroup group, String text) {
        group.addView(label(group.getContext(), text), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static Map<String, Object> extraInfo(String posId, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("pos_id", posId);
        if (token != null) {
            map.put("token", token);
        }
        return map;
    }
}
