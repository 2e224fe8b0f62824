// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not on Maven Central: shared runtime of the
// stand-in. Answers go to the caller's listener on the main thread, like the SDK; no network.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.HashMap;
import java.util.Map;

final class StubRuntime {
    /** The SDK's "no ad" error code. */
    static final int NO_AD = 40003;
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

    /** The ad's template, as the SDK keeps it, made from the scene's position id. */
    static AdTemplate template(KsScene scene) {
        AdTemplate template = new AdTemplate();
        AdInfo info = new AdInfo();
        info.adBaseInfo.productName = "ad " + scene.getPosId();
        info.adBaseInfo.adDescription = "ad for position " + scene.getPosId();
        template.adInfoList.add(info);
        return template;
    }

    static Map<String, Object> mediaExtra(KsScene scene) {
        Map<String, Object> map = new HashMap<>();
        map.put("posId", scene.getPosId());
        if (scene.getBidResponse() != null) {
            map.put("bidResponse", scene.getBidResponse());
        }
        return map;
    }
}
