// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the ad manager; makes the ad loader and
// the S2S bidding token (made from the request; no network).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNativeImpl(context);
    }

    public String getBiddingToken(AdSlot adSlot, boolean express, int adType) {
        if (adSlot == null || adSlot.getCodeId() == null) {
            return null;
        }
        return adSlot.getCodeId() + ":" + adType + ":" + (express ? 1 : 0);
    }
}
