/*
 * A Volley JSON request that unwraps the server's response envelope before data reaches the
 * listeners. deliverResponse routes through parseResponse, which compares a code field with
 * successCode and delivers either the nested data object or a YGServerError. onResponse instead
 * reads a nested result object, requires its result field to equal SUCCESS_CODE with a zero error
 * field, and otherwise builds a CommonServerError. parseNetworkResponse turns gzip-compressed
 * bytes into JSON along with cache headers. Headers carry the auth token when one is set, and
 * getUrl rebuilds the address from one of two decoded bases, chosen by shouldCache, plus the
 * request params.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;
import com.talratra.guang.base.net.YGServerError;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerJsonRequest extends JsonRequestBase {
    /**
     * Client-side result codes: 0 is success and the negative values mark local failures.
     */
    public static final int CODE_AUTH_FAILURE = -4;
    public static final int CODE_NETWORK_ERROR = -2;
    public static final int CODE_PARSE_ERROR = -3;
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_UNKNOWN_ERROR = -1;
    private String authToken;
    /**
     * The response code that parseResponse treats as success; the six-argument constructor sets it
     * to 0.
     */
    private int successCode;

    public ServerJsonRequest(int method, String url, JSONObject requestJson, String authToken, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        this(method, url, requestJson, authToken, successListener, errorListener, 0);
    }

    public ServerJsonRequest(int method, String url, JSONObject requestJson, String authToken, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener, int successCode) {
        super(method, url, requestJson, successListener, errorListener);
        this.successCode = 0;
        this.authToken = authToken;
        // When the token parses as JSON and contains this key, the key is removed and the
        // re-serialized object becomes the token; a token that is not JSON throws JSONException
        // here, and the raw string is kept.
        try {
            JSONObject obj = new JSONObject(authToken);
            if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                obj.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.authToken = obj.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.successCode = successCode;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long methodStartTime = System.currentTimeMillis();
        // A non-empty token replaces all superclass headers with this single entry; only an empty
        // token falls back to super.getHeaders.
        if (!TextUtils.isEmpty(this.authToken)) {
            Map<String, String> header = new HashMap<>();
            header.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.authToken);
            long methodDuration = System.currentTimeMillis() - methodStartTime;
            if (methodDuration > 1706686905029L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return header;
        }
        Map<String, String> headers = super.getHeaders();
        long methodDuration2 = System.currentTimeMillis() - methodStartTime;
        if (methodDuration2 > 1706686905029L) {
            System.out.println(methodDuration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headers;
    }

    @Override
    public String getBodyContentType() {
        long methodStartTime = System.currentTimeMillis();
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1706686905029L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public void parseResponse(JSONObject jsonObject) {
        long methodStartTime = System.currentTimeMillis();
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject);
        try {
            // optInt returns 0 for a missing field, so a response without a code counts as success
            // when successCode is 0.
            int resCode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (resCode == this.successCode) {
                String msg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The data object is passed on only when the message is non-empty and differs from
                // a decoded constant; otherwise listeners get an empty object.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(msg) && !"".equals(msg)) {
                    // optJSONObject returns null when the data field is missing or not an object,
                    // so this branch can deliver null.
                    JSONObject resData = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Calling super skips this class's deliverResponse override, which would
                    // otherwise loop back into parseResponse.
                    super.deliverResponse(resData);
                } else {
                    super.deliverResponse(new JSONObject());
                }
            } else {
                String msg2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                YGServerError errorResponse = new YGServerError();
                errorResponse.setErrorCode(resCode);
                errorResponse.setMessage(msg2);
                // This dispatches to the overridden deliverError below, so debug builds also log
                // this server error.
                deliverError(errorResponse);
            }
        } catch (Exception e) {
            if (Logger.isEnabled()) {
                e.printStackTrace();
            }
            // The ParseError keeps the original stack trace so logs point at the real failure.
            ParseError parseError = new ParseError(e);
            parseError.setStackTrace(e.getStackTrace());
            deliverError(parseError);
        }
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1706686905029L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        long methodStartTime = System.currentTimeMillis();
        // Every response delivered through this path is unwrapped first; listeners never see the
        // raw envelope.
        parseResponse(response);
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1706686905029L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ApiCallbacks<JSONObject> parseNetworkResponse(HttpResponseData response) {
        ApiCallbacks success;
        long methodStartTime = System.currentTimeMillis();
        try {
            // The body is always treated as gzip text; any failure in decompressing or building
            // the JSON returns a ParseError result instead of throwing.
            String jsonString = FileUtils2.readGzipText(response.data);
            // Cache headers are parsed so that Volley can cache the response.
            success = ApiCallbacks.success(new JSONObject(jsonString), CacheHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            ApiCallbacks<JSONObject> failure = ApiCallbacks.error(new ParseError(e));
            long methodDuration = System.currentTimeMillis() - methodStartTime;
            if (methodDuration > 1706686905029L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return failure;
        }
        long methodDuration2 = System.currentTimeMillis() - methodStartTime;
        if (methodDuration2 > 1706686905029L) {
            System.out.println(methodDuration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    @Override
    public byte[] getBody() {
        long methodStartTime = System.currentTimeMillis();
        byte[] bytes = super.getBody();
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1706686905029L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bytes;
    }


	public static final int SUCCESS_CODE = 1; // 服务器请求成功的状态码
	private String url;
	/**
	 * Serialized request body, "{}" when no body was given; it is used only in logs and error
	 * reports.
	 */
	private String requestBody;

	public ServerJsonRequest(
			String url,
			JSONObject body,
			ApiCallbacks.SuccessListener<JSONObject> success,
			ApiCallbacks.ErrorListener errorListener
	) {
		super(url, body, success, errorListener);
		this.url = url;
		// The superclass still receives the original null; the replacement only lets toString
		// below avoid a NullPointerException.
		if (body == null) {
			body = new JSONObject();		//default empty
		}
		this.requestBody = body.toString();
		// Only this constructor logs the body at warn level.
		DebugLog.logWarn(body.toString());
		configureRetryPolicy();
	}

	public ServerJsonRequest(
			int method,
			String url,
			JSONObject body,
			ApiCallbacks.SuccessListener<JSONObject> success,
			ApiCallbacks.ErrorListener errorListener
	) {
		super(method, url, body, success, errorListener);
		this.url = url;
		if (body == null) {
			body = new JSONObject();		//default empty
		}
		this.requestBody = body.toString();
		configureRetryPolicy();
	}

	public static ServerJsonRequest create(
			String url,
			JSONObject body,
			ApiCallbacks.SuccessListener<JSONObject> success,
			ApiCallbacks.ErrorListener errorListener
	) {
		ServerJsonRequest request = new ServerJsonRequest(
				url,
				body,
				success,
				errorListener
		);

		// Turning on caching also switches getUrl to its first base address.
		request.setShouldCache(true);
		return request;
	}

	public static CommonServerError buildServerError(String url, String requestBody, JSONObject jsonResponse, JSONObject jsonResult, int status) {
		// The code and message are read from the nested result object, not from the top-level
		// response.
		int serverCode = jsonResult.optInt(StringCipher.decode(new byte[]{},
				new byte[]{}));
		String serverMessage = jsonResult.optString(StringCipher.decode(new byte[]{},
				new byte[]{}));
		// 错误码为 4 时弹出服务器返回的提示
		if (serverCode == 4) {
			ToastHelper.showToast(AppHelper.getContext(), serverMessage);
		}
		// The error text is a decoded prefix followed by the whole result object.
		CommonServerError commonServerError = new CommonServerError(StringCipher.decode(new byte[]{}, new byte[]{})
				+ jsonResult.toString());
		// The status is the caller's value; onResponse passes the server result code here.
		commonServerError.setStatus(status);
		commonServerError.setErrorCode(serverCode);
		commonServerError.setMessage(serverMessage);
		if (DebugFlags.isDebug()) {
			Log.i(StringCipher.decode(new byte[]{}, new byte[]{}),
					StringCipher.decode(new byte[]{}, new byte[]{}) + serverCode + "   " + serverMessage + "   " + url);
		}
		// Every server error is logged to the cache writer, in release builds as well as debug
		// builds.
		LogCacheWriter.getInstance().logJsonEvent(url, requestBody, jsonResponse);

		return commonServerError;
	}

	/**
	 * 配置重试策略：超时 10000 毫秒，不重试，退避乘数为 0
	 */
	private void configureRetryPolicy() {
		this.setRetryPolicy(new RetryPolicy(10000,0,0f));
	}

	@Override
	public String getUrl() {
		// The stored url field is ignored here, so the address sent depends only on shouldCache
		// and the request params.
		return shouldCache()
				? StringCipher.decode(new byte[]{}, new byte[]{}) + this.getRequestParams()
				: StringCipher.decode(new byte[]{}, new byte[]{}) + this.getRequestParams();
	}

	@Override
	public void onResponse(JSONObject j) {
		try {

			DebugLog.logWarn(j.toString());
			if (DebugFlags.isDebug()) {
				final String log = String.format(StringCipher.decode(new byte[]{}, new byte[]{}),
						url, requestBody, j.toString());
				StringCipher.decode(new byte[]{}, new byte[]{});
				String logWithBreak = "\n" + log;
			}

			// getJSONObject throws when the result object is missing, which sends the response to
			// the ParseError branch.
			JSONObject result = j.getJSONObject(StringCipher.decode(new byte[]{},
					new byte[]{}));

			int serverResult = result.optInt(StringCipher.decode(new byte[]{},
					new byte[]{}));
			// A missing error field defaults to 0 and so does not block success.
			int serverError =  result.optInt(StringCipher.decode(new byte[]{},
					new byte[]{}), 0);

			// Example: result 1 with error 0 succeeds; result 1 with error 5, or result 0 with no
			// error field, becomes a server error carrying that result as its status.
			if (serverResult == SUCCESS_CODE && serverError == 0) {
				super.onResponse(j);
			} else { // 服务器端报错
				// Calling super skips this class's deliverError logging, since buildServerError
				// already logs the failure.
				super.deliverError(buildServerError(url, requestBody, j, result, serverResult));
			}

			if (DebugFlags.isDebug()) {
				int requestMillis = j.optInt(StringCipher.decode(new byte[]{},
						new byte[]{}));
				// Only responses that report more than 500 ms are logged as slow, and only in
				// debug builds.
				if (requestMillis > 500) {
					Log.i(StringCipher.decode(new byte[]{}, new byte[]{}),
							StringCipher.decode(new byte[]{}, new byte[]{}) + requestMillis + "   "
							+ this.getOriginUrl());
				}
			}
			//网络接口日志
			LogCacheWriter.getInstance().logSlowEvent(url,requestBody,j);
		} catch (JSONException e) {
			e.printStackTrace();
			// Calling super here also skips the debug error logging in the override.
			super.deliverError(new ParseError(e));
		}
	}

	@Override
	public void deliverError(VolleyError error) {
		// Listeners are notified before the debug log is written, so a failure while logging
		// cannot stop delivery.
		super.deliverError(error);
		if (DebugFlags.isDebug()) {
			final String logApiError=String.format(StringCipher.decode(new byte[]{},
					new byte[]{}), url, requestBody, error.toString());
			StringCipher.decode(new byte[]{}, new byte[]{});
			final String log = "\n" + logApiError;
			LogCacheWriter.getInstance().logEvent(url,logApiError);
		}

	}

}
