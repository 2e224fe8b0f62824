/*
 * Sends JSON requests through one shared OkHttp client and reports each outcome to success and
 * error listeners, with optional verbose logging. postJson builds a header value from device
 * parameters plus a timestamp and a signature. It nests the request parameters in an outer object,
 * encodes that into the body and enqueues the call on the client from getClient. When the call
 * finishes, the callbacks decode the reply, pick success, server error or parse error, and hand
 * logging and the matching listener to HandlerUtil.postToBackground. logRequest and logFailure
 * forward to private dump methods that write only while Logger.isEnabled() is true.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestHelper {

    /**
     * Single client shared by all requests; it is null until the first getClient call builds it
     * and is never reset afterwards.
     */
    private static OkHttpClient client;

    /**
     * Tag passed to every Logger.verbose call in the two dump methods.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Builds the client lazily on first use, so every later call, including each one made from
     * postJson, returns the same instance and shares its connection pool and settings.
     */
    public static OkHttpClient getClient(){
        long start = System.currentTimeMillis();
        if (client == null) {
            // Connections that take over 30 seconds to open fail, OkHttp may retry a failed
            // connection on its own, and TimingEventListener.get() supplies the factory that gives
            // each call its event listener.
            client = new okhttp3.OkHttpClient.Builder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .eventListenerFactory(TimingEventListener.get())
                    .retryOnConnectionFailure(true)
                    .build();
        }
        OkHttpClient okHttpClient = client;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return okHttpClient;
    }

    /**
     * 记录完整的请求日志
     * @param call Request
     * @param headers Headers
     * @param requestParam RequestParam
     * @param response Response
     */
    public static void logRequest(Call call, String headers, JSONObject requestParam, JSONObject response){
        long start = System.currentTimeMillis();
        // Used after a reply was decoded, both on success and on a non-zero error code; it only
        // forwards, and dumpRequestLog decides whether anything is written.
        dumpRequestLog(call, headers, requestParam, response);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求失败时记录日志
     * @param call Request
     * @param headers Headers
     * @param requestParam RequestParam
     * @param e Exception
     */
    public static void logFailure(Call call, String headers, JSONObject requestParam, Exception e){
        long start = System.currentTimeMillis();
        // Used for transport failures, a missing body and any exception while decoding the reply;
        // it only forwards to dumpFailureLog.
        dumpFailureLog(call, headers, requestParam, e);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 真正输出请求日志
     * @param call Request
     * @param headers Headers
     * @param requestParam RequestParam
     * @param response Response
     */
    private static void dumpRequestLog(@NonNull Call call, String headers, JSONObject requestParam, JSONObject response){
        long start = System.currentTimeMillis();
        // Nothing is read or written unless logging is enabled, so with logging off the method
        // costs only this check.
        if(Logger.isEnabled()){
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Method and URL come from the call's request rather than from the postJson arguments,
            // so they show what was sent, e.g. GET when postJson had no parameters.
            Request request = call.request();
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
            // A null parameter object is logged as an empty string.
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestParam == null ? "":requestParam.toString()));
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + headers);
            // String concatenation writes a null response as the text null, unlike the parameters
            // above.
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @param context context
     * @param url url
     * @param requestParam requestParam
     * @param listener listener
     * @param errorListener errorListener
     */
    public static void postJson(final Context context, final String url, final JSONObject requestParam, final ApiCallbacks.SuccessListener<JSONObject> listener, final ApiCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // The device parameters are the base of the header object; the timestamp and the signature
        // are added to this same object.
        final JSONObject obj = DeviceInfoHelper.buildDeviceParams(context);
        try {
            // The timestamp goes in before signing, so the object passed to Convert.sign includes
            // it, and each request gets a fresh time.
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            String token = Convert.sign(obj);
            // The signature is stored only after Convert.sign has run, so it is not part of its
            // own input.
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (JSONException ignore) {
        }

        // A JSONException from either put is ignored, so the object can reach this point without
        // the timestamp or the signature. The whole object becomes one string that serves as a
        // single header value and, captured by the callbacks, as the headers text in the logs.
        final String headers = obj.toString();
        final Headers.Builder builder = new Headers.Builder();
        // addUnsafeNonAscii lets the header value carry non-ASCII characters, which the ordinary
        // add would reject.
        builder.addUnsafeNonAscii(StringDecoder.decode(new byte[]{}, new byte[]{}), headers);
        // Unless a body is set below, the builder keeps OkHttp's default method, GET, so a null
        // requestParam turns this into a GET to the same URL.
        final Request.Builder builderRequest = new Request.Builder()
                .url(url)
                .headers(builder.build());
        if (requestParam != null) {
            JSONObject val = new JSONObject();
            try {
                // The caller's parameters are nested under one key in a new outer object; if put
                // fails, the trace is printed and the body is built from the empty outer object.
                val.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestParam);
            }catch (Exception e){
                e.printStackTrace();
            }
            // The outer object is serialized and passed through Convert.encode, and the result is
            // sent as the body with the media type parsed here.
            builderRequest.post(RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Convert.encode(val.toString())));
        }

        // enqueue returns at once; the request runs on OkHttp's own threads, and one of the two
        // callbacks below is invoked for it.
        final Request call = builderRequest.build();
        getClient()
                .newCall(call)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull final Call call, @NonNull final IOException e) {
                        long callbackStart = System.currentTimeMillis();
                        // Reached for network-level IOExceptions such as timeouts or refused
                        // connections; with no errorListener the failure is dropped without being
                        // logged.
                        if (errorListener != null) {
                            HandlerUtil.postToBackground(new Runnable() {
                                @Override
                                public void run() {
                                    long runStart = System.currentTimeMillis();
                                    logFailure(call, headers, requestParam, e);
                                    // The IOException is reduced to a VolleyError carrying only
                                    // its message, so callers get the Volley error types here just
                                    // as in the parse and server cases.
                                    VolleyError volleyError = new VolleyError(e.getMessage());
                                    errorListener.onError(volleyError);
                                    long runElapsed = System.currentTimeMillis() - runStart;
                                    if (runElapsed > 1706686905032L) {
                                        System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                }
                            });
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1706686905032L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Called once a reply arrives, whatever its HTTP status; the status code is
                    // not checked, so only the decoded code field decides success.
                    @Override
                    public void onResponse(@NonNull final Call call, @NonNull final Response response) {
                        long callbackStart = System.currentTimeMillis();
                        try {
                            // Everything from reading the body to posting the callbacks sits in
                            // one try, so a read, decode or JSON failure anywhere here ends in the
                            // catch below as a ParseError.
                            ResponseBody body = response.body();
                            if (body != null) {
                                // body.string() reads the whole reply into memory, and the text
                                // goes through Convert.decode before it is parsed as JSON.
                                final JSONObject result = new JSONObject(Convert.decode(body.string()));
                                // optInt yields 0 when the code field is missing or not numeric,
                                // so such a reply counts as success; e.g. a code of 0, or none at
                                // all, goes to listener, while a code of 401 goes to
                                // errorListener.
                                final int errCode = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                //请求正常返回
                                if (errCode == 0) {
                                    if (listener != null) {
                                        HandlerUtil.postToBackground(new Runnable() {
                                            @Override
                                            public void run() {
                                                long runStart = System.currentTimeMillis();
                                                logRequest(call, headers, requestParam, result);
                                                // The full reply is logged first, then only its
                                                // nested data object reaches the listener;
                                                // optJSONObject gives null when that field is
                                                // missing or not an object, so onSuccess can receive
                                                // null.
                                                listener.onSuccess(result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                                long runElapsed = System.currentTimeMillis() - runStart;
                                                if (runElapsed > 1706686905032L) {
                                                    System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    // optString gives an empty string when the message field is
                                    // missing, so the server error always carries a message,
                                    // possibly empty.
                                    final String errMsg = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    // The numeric code and message from the reply are copied into
                                    // a YGServerError for errorListener, and the reply is still
                                    // logged through logRequest, not logFailure.
                                    final YGServerError serverError = new YGServerError();
                                    serverError.setErrorCode(errCode);
                                    serverError.setMessage(errMsg);
                                    if (errorListener != null) {
                                        HandlerUtil.postToBackground(new Runnable() {
                                            @Override
                                            public void run() {
                                                long runStart = System.currentTimeMillis();
                                                logRequest(call, headers, requestParam, result);
                                                errorListener.onError(serverError);
                                                long runElapsed = System.currentTimeMillis() - runStart;
                                                if (runElapsed > 1706686905032L) {
                                                    System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                }
                                            }
                                        });
                                    }
                                }
                            } else {
                                // A missing body is reported as a ParseError wrapping a
                                // NullPointerException that is created here but never thrown.
                                final NullPointerException exception = new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                final ParseError parseError = new ParseError(exception);
                                // The ParseError takes the wrapped exception's stack trace, so
                                // both report the same frames.
                                parseError.setStackTrace(exception.getStackTrace());
                                if (errorListener != null) {
                                    HandlerUtil.postToBackground(new Runnable() {
                                        @Override
                                        public void run() {
                                            long runStart = System.currentTimeMillis();
                                            logFailure(call, headers, requestParam, exception);
                                            errorListener.onError(parseError);
                                            long runElapsed = System.currentTimeMillis() - runStart;
                                            if (runElapsed > 1706686905032L) {
                                                System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            }
                                        }
                                    });
                                }
                            }

                        } catch (final Exception e) {

                            // The stack trace is printed only while logging is enabled; the error
                            // still reaches errorListener either way.
                            if(Logger.isEnabled()){
                                e.printStackTrace();
                            }

                            // Any exception here, such as a JSONException from a reply that does
                            // not parse or an IOException from reading the body, is reported as a
                            // ParseError.
                            final ParseError parseError = new ParseError(e);
                            // The ParseError gets the original exception's stack trace, so the
                            // report shows where decoding failed rather than this catch block.
                            parseError.setStackTrace(e.getStackTrace());
                            if (errorListener != null) {
                                HandlerUtil.postToBackground(new Runnable() {
                                    @Override
                                    public void run() {
                                        long runStart = System.currentTimeMillis();
                                        logFailure(call, headers, requestParam, e);
                                        errorListener.onError(parseError);
                                        long runElapsed = System.currentTimeMillis() - runStart;
                                        if (runElapsed > 1706686905032L) {
                                            System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                    }
                                });
                            }
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1706686905032L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 请求失败时记录日志
     * @param call Request
     * @param headers Headers
     * @param requestParam RequestParam
     * @param e Exception
     */
    private static void dumpFailureLog(@NonNull Call call, String headers, JSONObject requestParam, Exception e){
        long start = System.currentTimeMillis();
        // Writes the same sequence of lines as dumpRequestLog, except that the exception message
        // takes the place of the reply.
        if(Logger.isEnabled()){
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestParam == null ? "":requestParam.toString()));
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + headers);
            // getMessage can return null, which concatenation writes as the text null.
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905033L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
