/*
 * Rewrites each HTTP response according to a cache-mode value the request carries in a header
 * whose name is decoded at runtime. The header is read before the call proceeds, so the value the
 * caller set decides how the response is handled.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.web.webviewcache.GZCacheType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String cacheHeaderValue = request.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Response response = chain.proceed(request);
        // A value equal to the ordinal of GZCacheType.NORMAL keeps the network response untouched.
        // A missing or empty header skips both matches and ends in the copy branch.
        if (!TextUtils.isEmpty(cacheHeaderValue) && String.valueOf(GZCacheType.NORMAL.ordinal()).equals(cacheHeaderValue)) {
            return response;
        } else if (!TextUtils.isEmpty(cacheHeaderValue) && String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()).equals(cacheHeaderValue)) {
            // For the forced-review mode, two decoded headers are stripped and one decoded header
            // is set, replacing any earlier value under that name.
            return response.newBuilder()
                    .removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .header(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).build();
        } else {
            return response.newBuilder().build();
        }
    }
}
