// Stand-in for the Tencent GDT ad SDK (com.qq.e): loads self-rendered ads; loadData(n) answers n plain image ads
// made from the position id (no position id -> no-ad).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.StubRuntime;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final String token;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this(context, posId, listener, null);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this.posId = posId;
        this.token = token;
        this.listener = listener;
    }

    /**
     * Answers exactly count ads, all of the image pattern, never a video or app ad, whatever the
     * position id.
     */
    public void loadData(final int count) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(posId) || count <= 0) {
                    listener.onNoAD(new AdError(StubRuntime.NO_AD, "no ad"));
                    return;
                }
                List<NativeUnifiedADData> list = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    list.add(new NativeUnifiedADData(posId, token, NativeUnifiedADData.PATTERN_IMAGE));
                }
                listener.onADLoaded(list);
            }
        });
    }
}
