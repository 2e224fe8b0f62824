// Stand-in for the Tencent GDT ad SDK (com.qq.e): a splash ad. fetchAdOnly answers onADLoaded with the expiry
// time (no position id -> no-ad); showAd puts a plain view into the container and reports present, exposure,
// the count-down ticks (one per second of the fetch timeout) and the dismiss; a click on it reports a click.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.BidAd;
import com.qq.e.comm.StubRuntime;
import com.qq.e.comm.util.AdError;

public class SplashAD extends BidAd {
    /** A fetched splash stays valid for the SDK's 30 minutes. */
    static final long VALID_MILLIS = 30 * 60 * 1000L;
    private final Context context;
    private final SplashADListener listener;
    private final int fetchDelay;
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener, fetchDelay, null);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        super(posId, token);
        this.context = context;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void fetchAdOnly() {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(StubRuntime.NO_AD, "no ad for an empty position id"));
                    return;
                }
                loaded = true;
                listener.onADLoaded(SystemClock.elapsedRealtime() + VALID_MILLIS);
            }
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded || container == null) {
            return;
        }
        View view = StubRuntime.label(container.getContext(), "splash " + posId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADClicked();
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                listener.onADPresent();
                listener.onADExposure();
                for (long left = Math.max(fetchDelay, 0); left > 0; left -= 1000) {
                    listener.onADTick(left);
                }
                listener.onADDismissed();
            }
        });
    }
}
