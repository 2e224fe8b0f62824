package com.syvetor.basis.statistics;

import android.content.Context;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiCallbacks;
import unnamed.AppSdk;
import unnamed.BaseVolleyApiClient;
import unnamed.StringDecoder;

/**
 * Statistics endpoint of the basis module: reports a status value of this install (SessionStatsReporter).
 * Paths and keys are the server's (hidden strings, like every literal here).
 */
public class StatisticNetModel extends BaseVolleyApiClient {
    private static volatile StatisticNetModel instance;

    private StatisticNetModel(Context context) {
        super(context);
    }

    public static StatisticNetModel getInstance() {
        if (instance == null) {
            synchronized (StatisticNetModel.class) {
                if (instance == null) {
                    instance = new StatisticNetModel(AppSdk.getApplication());
                }
            }
        }
        return instance;
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** Reports the status; the answer's data goes to the listener. */
    public void requestFactoryReset(int status, ApiCallbacks.SuccessListener<JSONObject> successListener,
                                    ApiCallbacks.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        createSession()
                .setUrl(transformWithFirstKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setParams(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .build()
                .send();
    }
}
