/*
 * Builds Volley requests that send a protobuf message as the HTTP body and turn the reply into a
 * protobuf message of the caller's chosen type. A caller starts with createBuilder, which takes a
 * cached request queue and stores the expected response type. setMessage sets the outgoing body
 * and enableRawMode skips the reply envelope. create or buildRequest checks the url and constructs
 * the factory, which copies those builder fields. createRequest wraps them in a ProtoRequest whose
 * listeners route back to this factory's deliverResponse and deliverError, and those forward to
 * the inherited callback and handler fields.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Request factory bound to one response type T; the base class supplies method, url, config,
 * callback, handler and jsonArray, and this class adds the protobuf body, the response template
 * and the raw flag.
 */
public class ProtoRequestFactory<T extends Message> extends BaseVolleyRequest<ProtoRequestFactory<T>, T>
{
    /**
     * Instance of the expected response type, taken from the builder's payload; ProtoRequest only
     * calls newBuilderForType on it, so its field values never reach the parsed result.
     */
    private final T responseTemplate;

    /**
     * Outgoing body set through Builder.setMessage; it may be null, in which case
     * ProtoRequest.getBody returns null and the log lines print an empty string.
     */
    private final Message requestMessage;
    /**
     * When true, the whole reply body is parsed directly as T; when false it is first read as a
     * NetProtobuf.Response envelope.
     */
    private boolean rawResponse;



    /**
     * The builder's fields are read through its static accessors, so anything set on the builder
     * after this point does not affect this factory.
     */
    public ProtoRequestFactory(Builder<T> retrofitBuilder)
    {
        super(retrofitBuilder);
        requestMessage = Builder.getMessage(retrofitBuilder);
        responseTemplate = (T) Builder.getPayload(retrofitBuilder);
        rawResponse = Builder.isRawMode(retrofitBuilder);
        this.pageSize = 0;
    }

    /**
     * Runs from the ProtoRequest error listener, which Volley calls for transport failures and
     * which parseResponse also reaches for non-zero server codes and unparseable bytes. Request
     * details are logged only when Logger is enabled. The error may be null, so the log line
     * checks it before calling getMessage.
     */
    private void deliverError(String logTag, VolleyError error)
    {
        long modulusPerformanceMetric = System.currentTimeMillis();
        if (Logger.isEnabled())
        {
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no handler set the error is dropped without any other signal to the caller.
        if (this.handler != null)
        {
            this.handler.onError(error);
        }

        long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
        if (timeProtectionCheck > 1706686905035L) {
            System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives the message built in ProtoRequest.parseAndDeliver; the unchecked cast to T holds
     * because that message came from responseTemplate's own builder.
     */
    private void deliverResponse(String logTag, Message response)
    {
        long modulusPerformanceMetric = System.currentTimeMillis();
        if (Logger.isEnabled())
        {
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag);
            // The reply is printed as JSON only when it is non-null and its simple class name
            // matches neither of two fixed names; in every other case a single fixed line is
            // logged in its place.
            if (response != null && !response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));
            } else {
                Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no callback set, a successful reply is parsed but then discarded.
        if (this.callback != null)
        {
            this.callback.onSuccess((T)response);
        }

        long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
        if (timeProtectionCheck > 1706686905035L) {
            System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The message passed here is stored as the builder's payload, which becomes responseTemplate,
     * so it fixes the reply type and is not sent; the body comes from setMessage. The queue comes
     * from RequestQueues.getCachedQueue for the given context.
     */
    public static <T extends Message> Builder<T> createBuilder(Context context, T message)
    {
        long modulusPerformanceMetric = System.currentTimeMillis();
        RequestQueue queue = RequestQueues.getCachedQueue(context);
        Builder<T> builder = new Builder<>(context, queue);
        Builder<T> withMessage =Builder.withMessage(builder, message);
        long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
        if (timeProtectionCheck > 1706686905035L) {
            System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return withMessage;
    }

    /**
     * Both lambdas capture logTag, so every log line for this request carries it. logTag is also
     * passed to ProtoRequest as headerValue, so a non-empty tag is sent as a request header and
     * replaces the base headers. The request is returned, not queued.
     */
    @Override
    public Request<?> createRequest(final String logTag, JSONObject params)
    {
        long modulusPerformanceMetric = System.currentTimeMillis();
        ApiCallbacks.SuccessListener<Message> successListener = successResponse -> deliverResponse(logTag, successResponse);
        ApiCallbacks.ErrorListener errorListener = errorResponse -> deliverError(logTag, errorResponse);
        Request<?> request = new ProtoRequest<>(method, url, logTag, requestMessage, responseTemplate, rawResponse, successListener, errorListener);
        // A retry policy set on the builder wins; otherwise each request gets a fresh default
        // RequestRetryPolicy built from 10000, 1 and 1f.
        if (this.config != null) {
            request.setRetryPolicy(this.config);
        } else {

            request.setRetryPolicy(new RequestRetryPolicy(10000, 1, 1f));
        }

        if (Logger.isEnabled())
        {
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            // When jsonArray is set it is logged in place of requestMessage, but the bytes sent
            // still come only from requestMessage.
            if (jsonArray != null)
            {
                Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonArray.toString());
            }
            else
            {
                Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            }
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
        if (timeProtectionCheck > 1706686905035L) {
            System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Volley request whose network-side parse keeps the raw reply bytes; all protobuf decoding and
     * listener calls happen later in deliverResponse, on whatever thread the queue delivers
     * results on.
     */
    public static class ProtoRequest<T extends Message> extends Request<byte[]>
    {
        public static final int DEFAULT_FLAG = 0;
        private final String headerValue;
        private final MessageLite body;
        private final ApiCallbacks.SuccessListener<T> responseListener;

        private final Object lock = new Object();
        private final T prototype;
        private final boolean rawResponse;

        /**
         * Volley's error listener is always a non-null lambda; it forwards to errorListener only
         * when one was given, so a null errorListener silently drops errors.
         */
        public ProtoRequest(int method, String url, String headerValue, MessageLite body, T prototype, boolean rawResponse, ApiCallbacks.SuccessListener<T> responseListener, @Nullable ApiCallbacks.ErrorListener errorListener)
        {
            super(method, url, error -> {
                if (errorListener != null) {
                    errorListener.onError(error);
                }
            });
            this.headerValue = headerValue;
            this.body = body;
            this.responseListener = responseListener;
            this.prototype = prototype;
            this.rawResponse = rawResponse;
        }

        /**
         * Decodes data into a new T by merging it into an empty builder from the prototype.
         * mergeFrom throws InvalidProtocolBufferException on malformed bytes, and parseResponse
         * turns that into a ParseError. If responseListener is null nothing is decoded, so
         * malformed data then goes unnoticed. A non-null listener with a null prototype would fail
         * here with a NullPointerException.
         */
        private void parseAndDeliver(ByteString data) throws InvalidProtocolBufferException
        {
            long modulusPerformanceMetric = System.currentTimeMillis();
            if (this.responseListener != null)
            {
                ApiCallbacks.SuccessListener<T> listener;
                synchronized(this.lock)
                {
                    listener = this.responseListener;
                }
                listener.onSuccess((T)this.prototype.newBuilderForType().mergeFrom(data).build());
            }
            long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
            if (timeProtectionCheck > 1706686905034L) {
                System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }


        /**
         * A non-empty headerValue yields a new map holding only that one header, so anything
         * super.getHeaders would add is not sent; an empty or null value falls back to the base
         * headers.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long modulusPerformanceMetric = System.currentTimeMillis();
            if (!TextUtils.isEmpty(headerValue)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), headerValue);
                long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
                if (timeProtectionCheck > 1706686905034L) {
                    System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return headers;
            }
            Map<String, String> map = super.getHeaders();
            long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
            if (timeProtectionCheck > 1706686905034L) {
                System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return map;
        }

        /**
         * The content type is a fixed string, recomputed on each call.
         */
        @Override
        public String getBodyContentType()
        {
            long modulusPerformanceMetric = System.currentTimeMillis();
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
            if (timeProtectionCheck > 1706686905034L) {
                System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * 服务器的返回已经被封装成一套规则
         */
        public void parseResponse(byte[] response)
        {
            long modulusPerformanceMetric = System.currentTimeMillis();

            // Only InvalidProtocolBufferException is caught here; any other exception, including
            // one thrown by a listener, propagates out of deliverResponse.
            try
            {
                if (rawResponse)
                {
                    // Raw mode copies the whole body into a ByteString and decodes it as T, with
                    // no code check.
                    parseAndDeliver(ByteString.copyFrom(response));
                }
                else
                {
                    // Envelope mode: a reply that is not a valid NetProtobuf.Response jumps
                    // straight to the catch block below.
                    NetProtobuf.Response resp = NetProtobuf.Response.parseFrom(response);
                    if (Logger.isEnabled())
                    {
                        // Payload size in whole thousands of bytes, using integer division: 7999
                        // bytes gives 7, and the full envelope is logged as JSON; 8000 bytes gives
                        // 8, and only the size is logged.
                        int dataSize = resp.getData().size() / 1000;
                        if (dataSize <= 7)
                        {
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(resp));
                        }
                        else
                        {
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + dataSize + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                    // Code 0 means success and only the data field is decoded as T; any other code
                    // skips decoding and is reported with the envelope's code and msg.
                    if (resp.getCode() == 0)
                    {
                        parseAndDeliver(resp.getData());
                    }
                    else
                    {
                        YGServerError serverError = new YGServerError();
                        serverError.setErrorCode(resp.getCode());
                        serverError.setMessage(resp.getMsg());
                        // Volley's Request.deliverError passes the error to the listener wrapped
                        // in the constructor, which reaches the factory's deliverError; this
                        // requires YGServerError to be a VolleyError.
                        deliverError(serverError);
                    }
                }
            }
            catch (InvalidProtocolBufferException iae)
            {
                if (Logger.isEnabled())
                {
                    iae.printStackTrace();
                }

                ParseError parseError = new ParseError(iae);
                parseError.setStackTrace(iae.getStackTrace());

                deliverError(parseError);
            }
            long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
            if (timeProtectionCheck > 1706686905034L) {
                System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }


        /**
         * Volley calls this with the bytes kept by parseNetworkResponse; the envelope and payload
         * are decoded here, not on the network thread.
         */
        @Override
        public void deliverResponse(byte[] responseData)
        {
            long modulusPerformanceMetric = System.currentTimeMillis();
            parseResponse(responseData);
            long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
            if (timeProtectionCheck > 1706686905034L) {
                System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Keeps response.data unchanged and attaches a cache entry from CacheHeaderParser. Any
         * exception during that step becomes a ParseError. A body that is not valid protobuf still
         * succeeds here, because decoding is deferred to parseResponse.
         */
        public ApiCallbacks<byte[]> parseNetworkResponse(HttpResponseData response)
        {
            long modulusPerformanceMetric = System.currentTimeMillis();
            ApiCallbacks<byte[]> callbacks;
            try
            {
                callbacks=ApiCallbacks.success(response.data, CacheHeaderParser.parseCacheHeaders(response));
            }
            catch (Exception e)
            {
                callbacks=ApiCallbacks.error(new ParseError(e));

                long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
                if (timeProtectionCheck > 1706686905034L) {
                    System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return callbacks;
            }

            long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
            if (timeProtectionCheck > 1706686905034L) {
                System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return callbacks;

        }

        /**
         * Adapts Volley's NetworkResponse to HttpResponseData and converts the ApiCallbacks result
         * back into a Volley Response.
         */
        @Override
        protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            return parseNetworkResponse(new HttpResponseData(response)).toResponse();
        }

        /**
         * The body message is serialized again on every call. A null body returns null, so no body
         * bytes are sent.
         */
        @Override
        public byte[] getBody() {
            long modulusPerformanceMetric = System.currentTimeMillis();
            if (body != null)
            {
                byte[] bytes = body.toByteArray();
                long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
                if (timeProtectionCheck > 1706686905034L) {
                    System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return bytes;
            }
            long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
            if (timeProtectionCheck > 1706686905034L) {
                System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Holds the request body (message), the reply template (payload) and the raw flag; url, params
     * and the other request settings come from the base builder.
     */
    public static class Builder<T extends Message> extends BaseVolleyRequest.Builder
    {
        private Message message;
        private T payload;
        private boolean rawMode = false;

        /**
         * Private, so instances come only from createBuilder, which always sets the payload
         * through withMessage.
         */
        private Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Reachable only through withMessage; it returns the same builder instance.
         */
        private Builder<T> setPayload(T message)
        {
            long modulusPerformanceMetric = System.currentTimeMillis();
            payload = message;
            long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
            if (timeProtectionCheck > 1706686905034L) {
                System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * Static accessors take the builder as an argument; the factory constructor uses them to
         * read the private fields.
         */
        public static Message getMessage(Builder builder)
        {
            long modulusPerformanceMetric = System.currentTimeMillis();
            Message message = builder.message;

            long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
            if (timeProtectionCheck > 1706686905034L) {
                System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        /**
         * Despite its name, this sets the reply template (payload), not the request body.
         */
        public static ProtoRequestFactory.Builder withMessage(ProtoRequestFactory.Builder builder, Message message)
        {
            long modulusPerformanceMetric = System.currentTimeMillis();
            ProtoRequestFactory.Builder builder2 = builder.setPayload(message);
            long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
            if (timeProtectionCheck > 1706686905034L) {
                System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder2;
        }

        public static Message getPayload(ProtoRequestFactory.Builder builder)
        {
            long modulusPerformanceMetric = System.currentTimeMillis();
            Message message = builder.payload;
            long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
            if (timeProtectionCheck > 1706686905034L) {
                System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        public static boolean isRawMode(Builder builder)
        {
            long modulusPerformanceMetric = System.currentTimeMillis();
            boolean rawModel = builder.rawMode;
            long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
            if (timeProtectionCheck > 1706686905034L) {
                System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rawModel;
        }

        /**
         * Accepts any Message type, not just T, so the request body and the reply can be different
         * protobuf types.
         */
        public <M extends Message> Builder<T> setMessage(M message)
        {
            long modulusPerformanceMetric = System.currentTimeMillis();
            this.message = message;
            long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
            if (timeProtectionCheck > 1706686905034L) {
                System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Delegates to create, so the same url check and params default apply; the result is typed
         * as the base request class.
         */
        @Override
        public BaseVolleyRequest buildRequest()
        {
            long modulusPerformanceMetric = System.currentTimeMillis();
            ProtoRequestFactory<T> tProtoRequestFactory = create();
            long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
            if (timeProtectionCheck > 1706686905034L) {
                System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return tProtoRequestFactory;
        }


        /**
         * A null params is replaced by an empty JSONObject before validation. A null url throws
         * IllegalArgumentException and no factory is built; an empty url is not rejected here.
         * Each call builds a new factory that reads the builder's current fields.
         */
        public ProtoRequestFactory<T> create()
        {
            long modulusPerformanceMetric = System.currentTimeMillis();
            if (params == null)
            {
                params = new JSONObject();
            }
            if (url == null)
            {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
                if (timeProtectionCheck > 1706686905034L) {
                    System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                throw illegalArgumentException;
            }
            ProtoRequestFactory protoRequestFactory = new ProtoRequestFactory<>(this);

            long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
            if (timeProtectionCheck > 1706686905034L) {
                System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return protoRequestFactory;
        }

        /**
         * Sets the one-way raw flag; this builder has no method that clears it, and it must be
         * called before create for the factory to see it.
         */
        public Builder<T> enableRawMode() {
            long modulusPerformanceMetric = System.currentTimeMillis();
            rawMode = true;
            long timeProtectionCheck = System.currentTimeMillis() - modulusPerformanceMetric;
            if (timeProtectionCheck > 1706686905034L) {
                System.out.println(timeProtectionCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }
}
