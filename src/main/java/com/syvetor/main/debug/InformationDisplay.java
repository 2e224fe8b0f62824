/*
 * Builds a read-only debug screen of three rows: the app id, the install channel looked up through
 * the activity, and the device maker, model and API level.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.os.Build;

import com.talratra.guang.debugtools.model.DebugModel;

import unnamed.AppHelper;
import unnamed.ChannelUtils;

/**
 * Debug screen: what the app runs as (app id, channel, device).
 */
public class InformationDisplay {
    public static DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Information")
                .appendItem(DebugItems.info("App id", AppHelper.getAppId()))
                .appendItem(DebugItems.info("Channel", ChannelUtils.getChannel(activity)))
                .appendItem(DebugItems.info("Device", Build.MANUFACTURER + " " + Build.MODEL + " / API " + Build.VERSION.SDK_INT));
    }
}
