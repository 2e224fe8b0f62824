// Stand-in for the Tencent GDT ad SDK (com.qq.e): a self-rendered ad made from the request. bindAdToView reports
// exposure and makes the bound views report clicks; bindMediaView plays nothing but reports init/ready/start.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.BidAd;
import com.qq.e.comm.StubRuntime;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedADData extends BidAd {
    /** Pattern types of the SDK: 1 = two images, 2 = video, 3 = three images. */
    public static final int PATTERN_IMAGE = 1;
    public static final int PATTERN_VIDEO = 2;
    private final int patternType;
    private NativeADEventListener eventListener;

    NativeUnifiedADData(String posId, String token, int patternType) {
        super(posId, token);
        this.patternType = patternType;
    }

    public String getTitle() {
        return "ad " + posId;
    }

    public String getDesc() {
        return "ad for position " + posId;
    }

    public String getIconUrl() {
        return "https://ad.invalid/" + posId + "/icon.png";
    }

    public String getImgUrl() {
        return "https://ad.invalid/" + posId + "/image.png";
    }

    public List<String> getImgList() {
        List<String> list = new ArrayList<>();
        list.add(getImgUrl());
        return list;
    }

    public int getAdPatternType() {
        return patternType;
    }

    public boolean isAppAd() {
        return false;
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return null;
    }

    public String getButtonText() {
        return "open";
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Container, logo params and context are ignored, so no ad logo is added, and exposure is
     * reported after one post whether or not anything is on screen.
     */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickViews) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        if (eventListener != null) {
                            eventListener.onADClicked();
                        }
                    }
                });
            }
        }
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null) {
                    eventListener.onADExposed();
                }
            }
        });
    }

    /**
     * No video plays: the media view and option are ignored and a zero duration is reported before
     * start.
     */
    public void bindMediaView(MediaView mediaView, VideoOption option, final NativeADMediaListener listener) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                listener.onVideoInit();
                listener.onVideoLoaded(0);
                listener.onVideoReady();
                listener.onVideoStart();
            }
        });
    }

    public void resume() {
    }

    public void destroy() {
        eventListener = null;
    }
}
