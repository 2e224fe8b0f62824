/*
 * Sends a JSON object to a URL asynchronously with OkHttp and hands the outcome to a success
 * listener or an error listener. When encoding is on, the request body goes through
 * GZEncodeUtils.aEn3 and the response may go through GZEncodeUtils.aDe3. postJson takes a client
 * from getClient and enqueues the request. Its callback parses the body, reads a code and sub-code
 * from a nested object, and picks success or error. A server rejection becomes a CommonServerError
 * through buildServerError. logSuccess and logFailure are called on every outcome, but they do
 * nothing unless DebugFlags.isDebug() is true.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.net.CommonServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHttp {
    /**
     * Created lazily by getClient and then reused by every request; nothing else assigns it.
     */
    private static OkHttpClient client;

    /**
     * A response counts as a success only when the nested code equals this and the sub-code is 0.
     */
    public static final int SUCCESS_CODE = 1;
    public static final String BASE_TAG = l1iil1l.iIiil1(new byte[]{}, new byte[]{});

    /**
     * Builds the client on the first call, with a 10-second connect timeout and retry on
     * connection failure; later calls return that same instance.
     */
    private static OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true);
            client = builder.build();
        }
        return client;
    }

    /**
     * Returns at once unless the debug flag is set. Otherwise it reads the method and URL from the
     * call's request and builds labelled strings from them, from the parameter JSON (empty when
     * null) and from the response object.
     */
    public static void logSuccess(Call c, JSONObject p, JSONObject o) {
        if (DebugFlags.isDebug()) {
            String URLTAG = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
            String METHODTAG = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
            Request r = c.request();
            String method = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + r.method();
            String url = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + r.url();
            String body = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + (p == null ? "" : p.toString());
            String response = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + o;
            l1iil1l.iIiil1(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Works like logSuccess but uses the exception's message in place of the response JSON.
     * postJson calls it for transport failures, unreadable bodies and a null body.
     */
    public static void logFailure(Call c, JSONObject p, Exception e) {
        if (DebugFlags.isDebug()) {
            String URLTAG = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
            String METHODTAG = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
            Request r = c.request();
            String method = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + r.method();
            String url = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + r.url();
            String body = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + (p == null ? "" : p.toString());
            String response = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + e.getMessage();
            l1iil1l.iIiil1(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 返回的data为o的错误
     */
    public static CommonServerError buildServerError(JSONObject o,String s, int c){
        return createServerError(o,s,c);
    }

    /**
     * optInt and optString give 0 and an empty string when a key is missing. c becomes the status
     * and s the raw response text. o must be non-null; postJson calls this only after the nested
     * object was read.
     */
    private static CommonServerError createServerError(JSONObject o,String s, int c){
        int subCode = o.optInt(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        String message = o.optString(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        CommonServerError error = new CommonServerError(l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + o);
        error.setStatus(c);
        error.setErrorCode(subCode);
        error.setMessage(message);
        error.setResponse(s);
        return error;
    }

    public static Call postEncodedJson(String url, JSONObject param,
                                       ApiCallbacks.SuccessListener<JSONObject> success, final ApiCallbacks.ErrorListener error) {
        // Same as postJson with encoding on, so the body goes through aEn3 and the response is
        // decoded when it is not already plain JSON.
        return postJson(true, url, param, success, error);
    }

    public static Call postJson(final boolean isEncode, String url, final JSONObject param, final ApiCallbacks.SuccessListener<JSONObject> success,
                                final ApiCallbacks.ErrorListener error) {
        Request.Builder builder = new Request.Builder()
                .url(url);
        // With a null param no body is attached, so OkHttp sends the request as a GET.
        if (param != null) {
            MediaType MEDIA_TYPE_JSON = MediaType.parse(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            RequestBody requestBody;
            if (isEncode) {
                //对业务的JSON进行加密
                requestBody = RequestBody.create(MEDIA_TYPE_JSON, GZEncodeUtils.aEn3(param.toString()));
            } else {
                //不加密，直接发送JSON
                requestBody = RequestBody.create(MEDIA_TYPE_JSON, param.toString());
            }
            builder.post(requestBody);
        }
        Request request = builder.build();
        Call call = getClient().newCall(request);

        // Runs asynchronously. The listeners are called on OkHttp's callback thread, not on the
        // caller's thread, and the returned Call can cancel the request.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                JsonHttp.logFailure(call, param, e);
                if (error != null) {
                    // A transport failure produces an error that carries only e.toString() as its
                    // response, with no status or code set.
                    CommonServerError error1 = new CommonServerError();
                    error1.setResponse(e.toString());
                    error.onError(error1);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                JSONObject json = null;
                ResponseBody body = response.body();
                if (body != null) {
                    Exception ex = null;
                    int code = 0;
                    int subCode = 0;
                    String responseBodyString = null;
                    JSONObject bodyJson = null;
                    CommonServerError requestError = null;
                    try {
                        // string() reads the whole body into memory.
                        responseBodyString = body.string();
                        if (isEncode) {
                            //已是明文JSON时直接解析，否则先解密，解密失败时按原文解析
                            if (responseBodyString.startsWith(l1iil1l.iIiil1(new byte[]{}, new byte[]{})) &&
                                    responseBodyString.endsWith(l1iil1l.iIiil1(new byte[]{}, new byte[]{}))) {
                                json = new JSONObject(responseBodyString);
                            } else {
                                // Only a JSONException triggers the fallback to the raw text. Any
                                // other exception from aDe3, or a failure in the second parse,
                                // goes to the outer catch and is kept in ex.
                                try {
                                    json = new JSONObject(GZEncodeUtils.aDe3(responseBodyString));
                                }catch (JSONException eX) {
                                    json = new JSONObject(responseBodyString);
                                }
                            }
                        } else {
                            json = new JSONObject(responseBodyString);
                        }
                    } catch (Exception e) {
                        ex = e;
                    }

                    // Reached only when parsing succeeded. getJSONObject throws if the key is
                    // missing or holds no object, while optInt gives 0 for a missing code, so a
                    // missing code never matches SUCCESS_CODE.
                    if (ex == null) {
                        try {
                            bodyJson = json.getJSONObject(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                            code = bodyJson.optInt(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                            subCode = bodyJson.optInt(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), 0);
                        } catch (Exception e) {
                            ex = e;
                        }
                    }

                    if (ex != null) {
                        requestError = new CommonServerError();
                        // If parsing succeeded but the nested lookup failed, json is non-null and
                        // the message is the whole response JSON; otherwise the message is the
                        // exception's message.
                        if (json != null) {
                            requestError.setMessage(json.toString());
                        } else {
                            requestError.setMessage(ex.getMessage());
                        }
                    }

                    if (requestError != null) {
                        JsonHttp.logFailure(call, param, requestError);
                        if (error != null) {
                            error.onError(requestError);
                        }
                    } else if (code == SUCCESS_CODE && subCode == 0) {
                        JsonHttp.logSuccess(call, param, json);
                        if (success != null) {
                            success.onSuccess((json));
                        }
                    } else {
                        // A response that parsed but was rejected is passed to logSuccess with the
                        // full json, not to logFailure.
                        JsonHttp.logSuccess(call, param, json);
                        if (error != null) {
                            CommonServerError error1 = buildServerError(bodyJson,json.toString(), code);
                            error.onError(error1);
                        }
                    }
                } else {
                    // A null body yields an error with a fixed message and no status or code.
                    CommonServerError error1 = new CommonServerError();
                    error1.setMessage(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    JsonHttp.logFailure(call, param, error1);
                    if (error != null) {
                        error.onError(error1);
                    }
                }
            }
        });
        return call;
    }

}
