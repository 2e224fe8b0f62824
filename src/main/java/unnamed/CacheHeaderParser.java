package unnamed;

import com.android.volley.Cache;
import com.android.volley.toolbox.HttpHeaderParser;

/** Cache entry and charset of an answer, from its headers (Volley's HttpHeaderParser). */
public class CacheHeaderParser {

    public static Cache.Entry parseCacheHeaders(HttpResponseData response) {
        return HttpHeaderParser.parseCacheHeaders(response.response);
    }

    public static String parseCharset(HttpResponseData response) {
        return HttpHeaderParser.parseCharset(response.headers);
    }
}
