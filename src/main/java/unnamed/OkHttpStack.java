/*
 * Adapts Volley's HttpStack interface to OkHttp, so Volley requests are sent with an OkHttpClient
 * and answered as Apache HttpResponse objects. performRequest copies the headers, sets the method
 * and body through applyRequestMethod and toRequestBody, and runs the call synchronously on a
 * client copy that uses the request's timeout. It then rebuilds the status line with
 * toProtocolVersion, the entity with toHttpEntity, and the headers one by one.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

/**
 * A {@link HttpStack} implementation which uses OkHttp as its transport.
 *   OkHttp로 HttpStack 을 구현했습니다.
 */
public class OkHttpStack implements HttpStack {

    /**
     * Base client; each request builds a copy with newBuilder, which keeps the connection pool and
     * dispatcher shared while changing only the timeouts.
     */
    private final OkHttpClient client;

    public OkHttpStack(OkHttpClient client) {
        this.client = client;
    }

    private static HttpEntity toHttpEntity(Response response) throws IOException {
        BasicHttpEntity entity = new BasicHttpEntity();
        ResponseBody body = response.body();
        // The entity wraps the live body stream, so the OkHttp response stays open until Volley
        // reads and closes that stream.
        entity.setContent(body.byteStream());
        // OkHttp reports -1 when the body length is unknown, and that value is passed on
        // unchanged.
        entity.setContentLength(body.contentLength());
        // Content encoding is taken from a single response header; if that header is missing, the
        // value is null.
        entity.setContentEncoding(response.header(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (body.contentType() != null) {
            entity.setContentType(body.contentType().toString());
        }
        return entity;
    }

    /**
     * {@link com.android.volley.Request}의 본문을 OkHttp3 body로 반환
     * @param request Volley request
     * @return OkHttp request body
     * @throws AuthFailureError 인증 오류
     */
    @SuppressWarnings("deprecation")
    private static RequestBody toRequestBody(Request request) throws AuthFailureError {
        byte[] body = request.getBody();
        if (body == null) {
            // OkHttp needs a body for POST, PUT and PATCH: no body is sent as an empty one
            return RequestBody.create(null, new byte[0]);
        }
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }

    /**
     * volley 요청 메서드에 따라 OkHttp3 Builder에 메서드를 설정합니다.
     *
     * @param builder OkHttp request builder.
     * @param request Volley request model.
     */
    @SuppressWarnings("deprecation")
    private static void applyRequestMethod(okhttp3.Request.Builder builder, Request<?> request) throws IOException, AuthFailureError {
        switch (request.getMethod()) {
            case Request.Method.DEPRECATED_GET_OR_POST: {
                // The old GET-or-POST mode sends a POST only when getPostBody returns data;
                // otherwise no method is set and the builder's GET default applies.
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
                }
                break;
            }
            case Request.Method.GET:builder.get();break;
            case Request.Method.POST:
                builder.post(toRequestBody(request));
                break;
            case Request.Method.PUT:builder.put(toRequestBody(request));break;
            case Request.Method.DELETE:builder.delete();break;
            case Request.Method.HEAD:builder.head();break;
            case Request.Method.OPTIONS:builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}),null);break;
            case Request.Method.TRACE:builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}),null);break;
            case Request.Method.PATCH:builder.patch(toRequestBody(request));break;
            // Any other method code fails with IllegalStateException before a request is built or
            // sent.
            default:throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * {@link Protocol}을 기반으로 {@link ProtocolVersion} 을 반환 합니다.
     */
    private static ProtocolVersion toProtocolVersion(Protocol protocol) {
        // Maps OkHttp's protocol constant to a major and minor version for the Apache status line,
        // for example HTTP_1_1 to 1.1 and HTTP_2 to 2.0; SPDY_3 is reported as 3.1.
        switch(protocol){
            case HTTP_1_0: {
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0);
            }
            case HTTP_1_1: {
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 1);
            }
            case SPDY_3: {
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 3, 1);
            }
            case HTTP_2: {
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 2, 0);
            }
        }
        // A constant without a case falls through the switch and raises IllegalAccessError, which
        // aborts performRequest after the call has already run.
        throw new IllegalAccessError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Volley {@link Request}를 기반으로 OkHttp request를 생성하여 요청하고, HTTP response를 {@link HttpResponse}로 변환
     */
    @Override
    @SuppressWarnings("deprecation")
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // The one Volley timeout, for example 2500 ms, is applied separately to connecting,
        // reading and writing, so a whole exchange can take longer than that value in total.
        int timeOutMs = request.getTimeoutMs();
        OkHttpClient clientWithCustomTimeout = client.newBuilder()
                .readTimeout(timeOutMs, TimeUnit.MILLISECONDS)
                .connectTimeout(timeOutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeOutMs, TimeUnit.MILLISECONDS)
                .build();
        okhttp3.Request.Builder okHttpRequestBuilder = new okhttp3.Request.Builder();
        // addHeader appends rather than replaces, so a name present in both maps is sent twice:
        // request headers first, then additionalHeaders.
        for (Map.Entry<String, String> entry:request.getHeaders().entrySet()){
            okHttpRequestBuilder.addHeader(entry.getKey(),entry.getValue());
        }
        for (Map.Entry<String, String> entry:additionalHeaders.entrySet()){
            okHttpRequestBuilder.addHeader(entry.getKey(),entry.getValue());
        }

        applyRequestMethod(okHttpRequestBuilder, request);

        okhttp3.Request okHttpRequest = okHttpRequestBuilder
                .url(request.getUrl())
                .build();
        Call okHttpCall = clientWithCustomTimeout.newCall(okHttpRequest);
        // execute blocks the calling thread, which fits Volley calling performRequest from its own
        // network dispatcher threads.
        Response okHttpResponse = okHttpCall.execute();

        StatusLine statusLine = new BasicStatusLine(
                toProtocolVersion(okHttpResponse.protocol()),
                okHttpResponse.code(),
                okHttpResponse.message());
        BasicHttpResponse response = new BasicHttpResponse(statusLine);
        response.setEntity(toHttpEntity(okHttpResponse));

        Headers responseHeaders = okHttpResponse.headers();
        // Headers are copied by index rather than by name, so each repeated header with the same
        // name becomes its own BasicHeader.
        for (int i = 0, len = responseHeaders.size(); i < len; i++) {
            final String name = responseHeaders.name(i), value = responseHeaders.value(i);
            if (name != null) {
                response.addHeader(new BasicHeader(name, value));
            }
        }
        return response;
    }
}
