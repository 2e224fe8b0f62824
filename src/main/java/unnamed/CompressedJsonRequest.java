package unnamed;

import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

// 请求压缩器 - 负责请求数据压缩传输
public class CompressedJsonRequest extends ServerJsonRequest {
    public CompressedJsonRequest(int method, String url,
                                 JSONObject jsonRequest, String pageId,
                                 ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        super(method, url, jsonRequest, pageId, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long startTime = System.currentTimeMillis();
            Map<String, String> headers = super.getHeaders();
        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905028L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headers;
    }

    @Override
    public byte[] getBody() {
        long startTime = System.currentTimeMillis();
            byte[] original = super.getBody();
        byte[] b = FileUtils3.gzipCompress(original);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905028L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public CompressedJsonRequest(int method, String url,
                                 JSONObject jsonRequest, String pageId,
                                 ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener,
                                 int mode) {
        super(method, url, jsonRequest, pageId, listener, errorListener, mode);
    }
}
