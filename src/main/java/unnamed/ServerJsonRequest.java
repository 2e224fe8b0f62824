package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerJsonRequest extends JsonRequestBase {
    public static final int CODE_AUTH_FAILURE = -4;
    public static final int CODE_NETWORK_ERROR = -2;
    public static final int CODE_PARSE_ERROR = -3;
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_UNKNOWN_ERROR = -1;
    private String authToken;
    private int successCode;

    public ServerJsonRequest(int method, String url, JSONObject requestJson, String authToken, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        this(method, url, requestJson, authToken, successListener, errorListener, 0);
    }

    public ServerJsonRequest(int method, String url, JSONObject requestJson, String authToken, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener, int successCode) {
        super(method, url, requestJson, successListener, errorListener);
        this.successCode = 0;
        this.authToken = authToken;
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
            int resCode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (resCode == this.successCode) {
                String msg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(msg) && !"".equals(msg)) {
                    JSONObject resData = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    super.deliverResponse(resData);
                } else {
                    super.deliverResponse(new JSONObject());
                }
            } else {
                String msg2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                YGServerError errorResponse = new YGServerError();
                errorResponse.setErrorCode(resCode);
                errorResponse.setMessage(msg2);
                deliverError(errorResponse);
            }
        } catch (Exception e) {
            if (Logger.isEnabled()) {
                e.printStackTrace();
            }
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
    public void deliverResponse(Object response) {
        long methodStartTime = System.currentTimeMillis();
        parseResponse((JSONObject) response);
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
            String jsonString = FileUtils3.decompressToString(response.data);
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
}
