package unnamed;

import com.android.volley.NetworkResponse;

import java.util.Map;

/** A raw network answer as the request classes of this code read it (Volley's NetworkResponse). */
public class HttpResponseData {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final boolean notModified;
    public final long networkTimeMs;
    public final NetworkResponse response;

    public HttpResponseData(NetworkResponse response) {
        this.response = response;
        this.statusCode = response.statusCode;
        this.data = response.data;
        this.headers = response.headers;
        this.notModified = response.notModified;
        this.networkTimeMs = response.networkTimeMs;
    }
}
