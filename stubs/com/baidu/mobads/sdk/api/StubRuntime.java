// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), which is not on Maven Central: shared runtime
// of the stand-in. Answers go to the caller's listener on the main thread, like the SDK; no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

final class StubRuntime {
    /** The SDK's "no ad" error code. */
    static final int NO_AD = 40301;
    private static Handler handler;

    private StubRuntime() {
    }

    static void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    static View label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.LTGRAY);
        return label;
    }

    static void onClicks(List<View> views, View.OnClickListener l) {
        if (views != null) {
            for (View v : views) {
                if (v != null) {
                    v.setOnClickListener(l);
                }
            }
        }
    }

    /** Bid outcome kept by an ad, as the SDK reports it back to its server. */
    static final class Bid {
        String winPrice;
        String lossPrice;
        HashMap<String, Object> lossInfo;

        void success(String price) {
            winPrice = price;
        }

        void fail(String price, HashMap<String, Object> info) {
            lossPrice = price;
            lossInfo = info;
        }
    }
}
