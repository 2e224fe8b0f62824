/*
 * Serves as the base for API clients that send requests through a Volley queue obtained for the
 * application context and that sign request paths with keys from DeviceInfoHelper. Subclasses
 * supply the base url, and the transformWith methods pass it to buildSignature with one of several
 * keys: the device tag, the app key, the platform name or the region. getRequest and postRequest
 * hand this client to ApiRequestHelper.requestModel, so answers come back as typed ApiResponse
 * models. cancelAll cancels every queued request and then sets both the queue and the context to
 * null, so later calls that use them see null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

public abstract class BaseVolleyApiClient {

    /**
     * Holds the application context rather than the caller's context, so the client does not keep
     * an activity alive.
     */
    public Context appContext;
    public RequestQueue requestQueue;


    /**
     * Supplies the base url that most transformWith methods use as the first value they sign.
     */
    public abstract String getBaseUrl();

    public BaseVolleyApiClient(Context context) {
        // The caller's context must not be null, or this line throws before any field is set.
        appContext = context.getApplicationContext();
        requestQueue = RequestQueues.getCachedQueue(appContext);
    }

    /**
     * Signs the pair (s, s1) with the key returned by getKey, so a subclass that overrides getKey
     * changes this signature and the one from transformWithSecondKey.
     */
    public String transformWithKey(String s, String s1) {
        long timerFive = System.currentTimeMillis();
        String resultThree = DeviceInfoHelper.buildSignature(getKey(), s, s1);
        long fiveSeconds = System.currentTimeMillis() - timerFive;
        if (fiveSeconds > 1706686905020L) {
            System.out.println(fiveSeconds + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return resultThree;
    }

    /**
     * Signs the base url and path i with the app key instead of the device tag.
     */
    public String transformWithFirstKey(String i) {
        long keyTimerThree = System.currentTimeMillis();
        String sixthResponse = DeviceInfoHelper.buildSignature(DeviceInfoHelper.getAppKey(), getBaseUrl(), i);
        long timeDiff = System.currentTimeMillis() - keyTimerThree;
        if (timeDiff > 1706686905020L) {
            System.out.println(timeDiff + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return sixthResponse;
    }

    /**
     * Signs the same base url and path as transformWithFirstKey, but goes through
     * transformWithKey, so the key is getKey's value.
     */
    public String transformWithSecondKey(String i) {
        long millis = System.currentTimeMillis();
        String sixthValue = transformWithKey(getBaseUrl(), i);
        long deltaTime = System.currentTimeMillis() - millis;
        if (deltaTime > 1706686905020L) {
            System.out.println(deltaTime + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return sixthValue;
    }

    /**
     * Uses the device tag as the default signing key.
     */
    public String getKey() {
        long alpha = System.currentTimeMillis();
        String deviceName = DeviceInfoHelper.getDeviceTag();
        long beta = System.currentTimeMillis() - alpha;
        if (beta > 1706686905020L) {
            System.out.println(beta + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return deviceName;
    }

    /**
     * Signs the base url and path s with the platform name as the key.
     */
    public String transformWithThirdKey(String s) {
        long timerOne = System.currentTimeMillis();
        String apiPath = DeviceInfoHelper.buildSignature(DeviceInfoHelper.getPlatformName(), getBaseUrl(), s);
        long timerEnd = System.currentTimeMillis() - timerOne;
        if (timerEnd > 1706686905020L) {
            System.out.println(timerEnd + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return apiPath;
    }

    /**
     * Signs the base url and path s with the region as the key.
     */
    public String transformWithFourthKey(String s) {
        long startTimeThree = System.currentTimeMillis();
        String apiResultOne = DeviceInfoHelper.buildSignature(DeviceInfoHelper.getRegion(), getBaseUrl(), s);
        long elapsedTimeThree = System.currentTimeMillis() - startTimeThree;
        if (elapsedTimeThree > 1706686905020L) {
            System.out.println(elapsedTimeThree + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return apiResultOne;
    }

    /**
     * Returns the simple name of the runtime subclass, not of this base class.
     */
    public String getClassName() {
        long scopeMillis = System.currentTimeMillis();
        String ninthResult = this.getClass().getSimpleName();
        long seventhEnd = System.currentTimeMillis() - scopeMillis;
        if (seventhEnd > 1706686905020L) {
            System.out.println(seventhEnd + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return ninthResult;
    }

    /**
     * Creates a builder tied to this client's current context and queue; after cancelAll both of
     * those are null.
     */
    public JsonApiRequest2.Builder createSession() {
        long clock = System.currentTimeMillis();
        JsonApiRequest2.Builder twoStage = JsonApiRequest2.Builder.create(appContext, requestQueue);
        long sixthResult = System.currentTimeMillis() - clock;
        if (sixthResult > 1706686905020L) {
            System.out.println(sixthResult + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return twoStage;
    }

    /**
     * Sends a GET through ApiRequestHelper, where the first listener is optional and typed on
     * JSONObject, and the second must be given and receives the ApiResponse holding the model
     * class.
     */
    public <T extends BaseModel> void getRequest(Object tag, String url, Class<T> modelClass, @Nullable ModelRequestConsumer<JSONObject> listener, @NonNull ModelRequestConsumer<ApiResponse<T>> listener2) {
        long flard = System.currentTimeMillis();
        ApiRequestHelper.requestModel(this, tag, Request.Method.GET,
                url, modelClass, listener, listener2);
        long calcIt = System.currentTimeMillis() - flard;
        if (calcIt > 1706686905020L) {
            System.out.println(calcIt + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Works like getRequest but sends a POST.
     */
    public <T extends BaseModel> void postRequest(Object tag, String url, Class<T> modelClass, @Nullable ModelRequestConsumer<JSONObject> listener, @NonNull ModelRequestConsumer<ApiResponse<T>> listener2) {
        long mark = System.currentTimeMillis();
        ApiRequestHelper.requestModel(this, tag, Request.Method.POST,
                url, modelClass, listener, listener2);
        long finalDiff = System.currentTimeMillis() - mark;
        if (finalDiff > 1706686905020L) {
            System.out.println(finalDiff + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public void cancelAll() {
        long startTimer = System.currentTimeMillis();
        if (requestQueue != null) {
            // Cancels every pending request in the queue
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    long cycle = System.currentTimeMillis();
                    long third = System.currentTimeMillis() - cycle;
                    if (third > 1706686905019L) {
                        System.out.println(third + (StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    return true;
                }
            });
            // Sets the queue to null after cancelling, so the null check above makes a second
            // cancelAll call do nothing with the queue.
            requestQueue = null;
        }
        appContext = null;
        long timeEnd = System.currentTimeMillis() - startTimer;
        if (timeEnd > 1706686905020L) {
            System.out.println(timeEnd + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

}
