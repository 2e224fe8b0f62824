/*
 * Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk, not served). Authorization runs in the
 * Alipay app, which this stand-in cannot reach: it answers as the SDK does when the user backs out,
 * resultStatus 6001 (cancelled), with no auth code or user id.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public static final String RESULT_STATUS = "resultStatus";
    public static final String RESULT = "result";
    public static final String MEMO = "memo";
    public static final String STATUS_CANCELLED = "6001";

    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put(RESULT_STATUS, STATUS_CANCELLED);
        result.put(RESULT, "");
        result.put(MEMO, "user cancelled");
        return result;
    }
}
