/*
 * Serves WebView resource requests from three sources, tried in order: a file lookup in a custom
 * directory, a shared asset scanner enabled by a builder user agent, and an OkHttp client with its
 * own disk cache and network interceptor. Interception happens only when the cache type is not
 * NORMAL and the URL passes a prefix check, the optional UrlFilter and an extension whitelist. The
 * load and prepare methods record the page URL, its origin and a user agent, and interceptRequest
 * sends them as extra headers. The constructor copies the Builder's settings once, so later
 * Builder changes do not reach a built instance.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.syvetor.web.webviewcache.GZCacheType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ren.yale.android.cachewebviewlib.config.CacheExtensionConfig;

public class OkHttpWebViewCache implements WebViewCache {
    /**
     * Request header whose value is a GZCacheType ordinal written as text. shouldInterceptRequest
     * adds it for HTML and for one URL suffix.
     */
    public final static String headerName = StringDecoder.decode(new byte[]{}, new byte[]{});

    private CacheExtensionConfig cacheExtensionConfig;
    private File cacheDir, fileCacheDir;
    private long maxCacheSize;
    private GZCacheType cacheType;
    private long connectTimeout, readTimeout;
    private Context context;
    /**
     * Holds the builder's user agent. A non-null value is what isCacheInitialized tests to enable
     * the asset scanner path.
     */
    private String cacheKey = null;
    /**
     * trustAllHostnames is filled from the builder's offline-mode flag and decides hostname
     * verification in buildHttpClient.
     */
    private boolean logEnabled, trustAllHostnames = false;
    private SSLSocketFactory sslSocketFactory = null;
    private X509TrustManager trustManager = null;
    private Dns dns = null;
    /**
     * Filled from the builder's trustAllHostnames flag and passed to the asset scanner as its
     * filter switch.
     */
    private boolean interceptEnabled = false;
    private OkHttpClient okHttpClient = null;
    /**
     * referer, currentUrl and userAgent are updated by the load and prepare methods. Empty values
     * are left out of buildExtraHeaders.
     */
    private String referer = "";
    private String currentUrl = "";
    private String userAgent = "";
    private UrlFilter urlFilter; //URL过滤器


    /**
     * buildHttpClient must run here because shouldInterceptRequest uses okHttpClient with no null
     * check. The scanner is configured only when the builder was given a user agent.
     */
    public OkHttpWebViewCache(Builder builder) {
        cacheExtensionConfig = Builder.getCacheExtensionConfig(builder);
        cacheDir = Builder.getDefaultCacheDir(builder);
        fileCacheDir = Builder.getCustomCacheDir(builder);
        maxCacheSize = Builder.getMaxSize(builder);
        cacheType = Builder.getCacheType(builder);
        connectTimeout = Builder.getConnectTimeout(builder);
        readTimeout = Builder.getReadTimeout(builder);
        context = Builder.getContext(builder);
        logEnabled = Builder.isLogEnabled(builder);
        cacheKey = Builder.getUserAgent(builder);
        trustManager = Builder.getTrustManager(builder);
        sslSocketFactory = Builder.getSslSocketFactory(builder);
        trustAllHostnames = Builder.isOfflineMode(builder);
        urlFilter = Builder.getUrlFilter(builder);
        interceptEnabled = Builder.isTrustAllHostnames(builder);
        dns = Builder.getDns(builder);

        buildHttpClient();
        if (isCacheInitialized()) {
            initCacheManager();
        }
    }

    /**
     * Each non-empty field becomes one header under its decoded name. A new map is built on every
     * call because shouldInterceptRequest may add the cache-type header to it.
     */
    private Map<String, String> buildExtraHeaders() {
        Map<String, String> extraHeaders = new HashMap<>();
        if (!TextUtils.isEmpty(referer)) {
            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
        }
        if (!TextUtils.isEmpty(currentUrl)) {
            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentUrl);
        }
        if (!TextUtils.isEmpty(userAgent)) {
            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userAgent);
        }

        return extraHeaders;
    }

    private void initCacheManager() {
        // Configures the process-wide scanner singleton, using the user agent as its root and the
        // intercept flag as its filter switch.
        AssetFileScanner.getInstance()
                .init(context)
                .setRootDir(cacheKey)
                .setFilterEnabled(interceptEnabled);
    }

    /**
     * Checks run in this order: empty URL, prefix, UrlFilter veto, a suffix accepted without an
     * extension, then the extension whitelist. A URL with no extension is rejected unless it ends
     * with that suffix.
     */
    private boolean isCacheable(String requestUrl) {
        if (TextUtils.isEmpty(requestUrl)) {
            return false;
        }

        if (!requestUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }

        if (urlFilter != null && !urlFilter.accept(requestUrl)) {
            // URL过滤器不允许此请求被缓存
            return false;
        }

        if (requestUrl.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }

        final String fileExtension = UrlMimeUtils.getFileExtension(requestUrl);

        if (TextUtils.isEmpty(fileExtension)) {
            return false;
        }

        if (!cacheExtensionConfig.canCache(fileExtension)) {
            return false;
        }

        return true;
    }

    private void buildHttpClient() {
        // The OkHttp disk cache lives in cacheDir and is capped at maxCacheSize. The default is
        // 1024 * 1024 * 100 = 104,857,600 bytes.
        Cache cache = new Cache(cacheDir, maxCacheSize);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .addNetworkInterceptor(new CacheInterceptor());

        if (trustAllHostnames) {
            // When the flag is set, the verifier accepts every hostname.
            httpClientBuilder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });
        }

        // OkHttp takes the socket factory and trust manager as a pair, so nothing is applied
        // unless both were given.
        if (sslSocketFactory != null && trustManager != null) {
            httpClientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
        }

        if (dns != null) {
            httpClientBuilder.dns(dns);
        }

        okHttpClient = httpClientBuilder.build();
    }

    private boolean isCacheInitialized() {
        return cacheKey != null;
    }

    /**
     * Returning null lets the WebView load the URL itself. The first source that yields data wins:
     * custom directory file, then scanner stream, then OkHttp.
     */
    private WebResourceResponse shouldInterceptRequest(String url, Map<String, String> headers) {
        // 如果是普通模式，不缓存
        if (cacheType == GZCacheType.NORMAL) {
            return null;
        }

        if (!isCacheable(url)) {
            return null;
        }

        // 文件系统
        if (hasFileCacheDir()) {
            // Only consulted when the builder was given a custom cache directory.
            File cacheFile = LocalCacheLoader.getInstance().findCachedFile(fileCacheDir, url);
            if (cacheFile != null) {
                DebugLogger.logIf(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url), logEnabled);

                String mimeType = UrlMimeUtils.getMimeType(url);
                FileInputStream is = null;

                // If opening the file fails, the exception is logged, is stays null, and a
                // response with a null stream is still returned.
                try {
                    is = new FileInputStream(cacheFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                WebResourceResponse response = new WebResourceResponse(mimeType, "", is);
                return response;
            }
        }

        if (isCacheInitialized()) {
            // A null stream means the scanner has nothing for this URL, so lookup moves on to the
            // network client.
            InputStream is = AssetFileScanner.getInstance().openStream(url);
            if (is != null) {
                DebugLogger.logIf(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url), logEnabled);

                String mimeType = UrlMimeUtils.getMimeType(url);
                WebResourceResponse response = new WebResourceResponse(mimeType, "", is);
                return response;
            }
        }

        // 代理系统
        try {
            Request.Builder builder = new Request.Builder().url(url);

            String fileExtension = UrlMimeUtils.getFileExtension(url);
            // The header value is the enum ordinal as text, so reordering GZCacheType changes what
            // is sent.
            if (cacheExtensionConfig.isHtml(fileExtension)) {
                headers.put(headerName, String.valueOf(cacheType.ordinal()));
            }

            // This runs after the HTML check, so for URLs with this suffix the GZ_REVIEW_FORCE
            // ordinal replaces any value set just above.
            if (url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                headers.put(headerName, String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()));
            }

            // The puts above change whatever map the caller passed, which is the WebView's own
            // header map on the WebResourceRequest path.
            addHeaders(builder, headers);
            // When offline, OkHttp answers only from its disk cache. A cache miss then yields a
            // 504 response, handled below.
            if (!NetworkUtils2.isNetworkAvailable(context)) {
                builder.cacheControl(CacheControl.FORCE_CACHE);
            }

            Request request = builder.build();

            // For URLs with this suffix, the cache control set above is replaced: cache only when
            // offline, network only when online. This check asks the application context instead
            // of the stored context.
            if (url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (!NetworkUtils2.isNetworkAvailable(AppHelper.getContext())) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                } else {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_NETWORK)
                            .build();
                }
            }

            // execute() is synchronous and blocks the calling thread until the response headers
            // arrive.
            Response response = okHttpClient.newCall(request).execute();

            // cacheResponse is non-null when the disk cache took part in the answer, including
            // conditional revalidation.
            if (response.cacheResponse() != null) {
                DebugLogger.logIf(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url), logEnabled);
            } else {
                DebugLogger.logIf(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url), logEnabled);
            }

            String mimeType = UrlMimeUtils.getMimeType(url);
            // The body stream is handed to the WebView unread. The Response object is not closed
            // here.
            WebResourceResponse webResourceResponse = new WebResourceResponse(mimeType, "", response.body().byteStream());

            // A 504 while offline is what a FORCE_CACHE miss produces, so the WebView handles the
            // URL instead.
            if (response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT && !NetworkUtils2.isNetworkAvailable(context)) {
                // 无网络时网关超时，不拦截
                return null;
            }

            // Status and headers can only be set on WebResourceResponse from API 21 onward. Older
            // versions get the response with mime type and stream only.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                String msg = response.message();
                if (TextUtils.isEmpty(msg)) {
                    // setStatusCodeAndReasonPhrase throws on an empty phrase, so a decoded
                    // fallback is used.
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                try {
                    // The platform also throws for codes under 100, over 599 and 300 to 399. In
                    // all of those cases the request is not intercepted.
                    webResourceResponse.setStatusCodeAndReasonPhrase(response.code(), msg);
                } catch (Exception e) {
                    return null;
                }

                // OkHttp keeps several values per header name, while WebResourceResponse takes a
                // map with one value per name.
                Map<String, String> resHeaders = NetworkUtils2.flattenHeaders(response.headers().toMultimap());
                webResourceResponse.setResponseHeaders(resHeaders);
            }
            return webResourceResponse;
        } catch (IOException e) {
            // Connection and read failures are logged, and the method ends with null so the
            // WebView loads the URL itself.
            e.printStackTrace();
        }

        return null;
    }

    private boolean hasFileCacheDir() {
        return fileCacheDir != null;
    }

    @Override
    public void setUrlAndUserAgent(String url, String userAgent) {
        // An invalid URL leaves all three recorded fields unchanged.
        if (!isValidUrl(url)) {
            return;
        }

        this.currentUrl = url;
        // The page's origin is stored as the referer sent with later intercepted requests.
        this.referer = NetworkUtils2.getOrigin(url);
        this.userAgent = userAgent;
    }

    @Override
    public void loadUrl(WebView webView, String url) {
        if (!isValidUrl(url)) {
            return;
        }

        webView.loadUrl(url);
        // Reports the same load to the auto-track helper.
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        this.currentUrl = webView.getUrl();
        this.referer = NetworkUtils2.getOrigin(currentUrl);
        // The WebView's current user agent string replaces any value set earlier through
        // prepareUrl or setUrlAndUserAgent.
        this.userAgent = webView.getSettings().getUserAgentString();
    }

    @Override
    public void loadUrlWithHeaders(WebView webView, String url, Map<String, String> headers) {
        if (!isValidUrl(url)) {
            return;
        }

        webView.loadUrl(url, headers);

        SensorsDataAutoTrackHelper.loadUrl2(webView, url, headers);
        this.currentUrl = webView.getUrl();
        this.referer = NetworkUtils2.getOrigin(currentUrl);
        this.userAgent = webView.getSettings().getUserAgentString();
    }

    /**
     * 添加头参数
     */
    public void addHeaders(Request.Builder request, Map<String, String> headers) {
        if (headers == null) {
            return;
        }

        // addHeader appends, so a name already present gets a second value instead of being
        // replaced.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            request.addHeader(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 清空缓存
     */
    @Override
    public void clearCache() {
        // Only the OkHttp directory is cleared. The custom file directory is left as is, and the
        // scanner's work is cancelled.
        FileUtils2.deleteDirContents(cacheDir.getAbsolutePath());
        AssetFileScanner.getInstance().cancel();
    }

    /**
     * 打开缓存的资源文件
     */
    @Override
    public InputStream openCachedStream(String relPath) {
        // relPath is resolved against the OkHttp cache directory, not the custom directory.
        return CacheStreamUtils.open(cacheDir, relPath);
    }

    /**
     * 设置强制缓存
     */
    @Override
    public void setForceCache(boolean forceCache) {
        // Only FORCE and NORMAL can be chosen here. Any other GZCacheType can only come from the
        // Builder.
        if (forceCache) {
            this.cacheType = GZCacheType.FORCE;
        } else {
            this.cacheType = GZCacheType.NORMAL;
        }
    }

    @Override
    public void cleanUp() {
        // Starts a scan in the shared scanner and does not touch the OkHttp cache.
        AssetFileScanner.getInstance().startScan();
    }

    @Override
    public WebResourceResponse interceptRequest(String url) {
        // With no request headers from the WebView, the values from the last load or prepare call
        // are sent.
        Map<String, String> extraHeaders = buildExtraHeaders();
        return shouldInterceptRequest(url, extraHeaders);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse interceptWebResourceRequest(WebResourceRequest request) {
        // The WebView's own request headers are used here instead of buildExtraHeaders.
        return shouldInterceptRequest(request.getUrl().toString(), request.getRequestHeaders());
    }

    public boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }

    @Override
    public void prepareUrl(String url, Map<String, String> headers, String userAgent) {
        if (!isValidUrl(url)) {
            return;
        }

        this.currentUrl = url;
        this.referer = NetworkUtils2.getOrigin(url);
        this.userAgent = userAgent;
    }

    /**
     * 获取缓存目录
     */
    @Override
    public File getCacheDir() {
        return cacheDir;
    }


    /**
     * Defaults are a 100 MiB cache, 20 s connect and read timeouts, the FORCE cache type and
     * logging on. Most setters ignore null or out-of-range input and keep the current value.
     */
    public static class Builder {
        private long maxSize = 1024 * 1024 * 100L;
        private long connectTimeout = 20L; // 单位为s
        private long readTimeout = 20L; // 单位为s
        private CacheExtensionConfig cacheExtensionConfig;
        private File defaultCacheDir, customCacheDir;
        private Context context;
        private boolean logEnabled = true;
        private GZCacheType cacheType = GZCacheType.FORCE;
        private boolean offlineMode = false;
        private SSLSocketFactory sslSocketFactory = null;
        private X509TrustManager trustManager = null;
        private String userAgent = null;
        private boolean trustAllHostnames = false;
        private Dns dns = null;
        private UrlFilter urlFilter;

        /**
         * Returns void, so it cannot be chained like most other setters.
         */
        public void setUrlFilter(UrlFilter urlFilter) {
            this.urlFilter = urlFilter;
        }

        public Builder(Context context) {
            this.context = context;
            // The default OkHttp cache goes in a decoded subfolder of internal cache. context must
            // be non-null here.
            defaultCacheDir = new File(context.getCacheDir().toString(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            cacheExtensionConfig = new CacheExtensionConfig();
        }


        public static CacheExtensionConfig getCacheExtensionConfig(Builder builder) {
            return builder.cacheExtensionConfig;
        }

        public static long getConnectTimeout(Builder builder) {
            return builder.connectTimeout;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static X509TrustManager getTrustManager(Builder builder) {
            return builder.trustManager;
        }

        public static long getReadTimeout(Builder builder) {
            return builder.readTimeout;
        }

        public static File getDefaultCacheDir(Builder builder) {
            return builder.defaultCacheDir;
        }

        public static boolean isLogEnabled(Builder builder) {
            return builder.logEnabled;
        }

        public static boolean isTrustAllHostnames(Builder builder) {
            return builder.trustAllHostnames;
        }

        public static GZCacheType getCacheType(Builder builder) {
            return builder.cacheType;
        }
        public static boolean isOfflineMode(Builder builder) {
            return builder.offlineMode;
        }

        public static UrlFilter getUrlFilter(Builder builder) {
            return builder.urlFilter;
        }

        public static File getCustomCacheDir(Builder builder) {
            return builder.customCacheDir;
        }

        public static String getUserAgent(Builder builder) {
            return builder.userAgent;
        }

        public static Dns getDns(Builder builder) {
            return builder.dns;
        }

        public static long getMaxSize(Builder builder) {
            return builder.maxSize;
        }

        public static SSLSocketFactory getSslSocketFactory(Builder builder) {
            return builder.sslSocketFactory;
        }

        public Builder setCacheExtensionConfig(CacheExtensionConfig cacheExtensionConfig) {
            // 防止cacheExtensionConfig被设置成null导致异常
            if (cacheExtensionConfig != null) {
                this.cacheExtensionConfig = cacheExtensionConfig;
            }
            return this;
        }

        /**
         * 设置OkHttp连接时间，单位s
         */
        public Builder setConnectTimeout(long connectTimeout) {
            // 0 is accepted, and in OkHttp a zero timeout means no timeout. Negative values keep
            // the current setting.
            if (connectTimeout >= 0) {
                this.connectTimeout = connectTimeout;
            }
            return this;
        }

        /**
         * 设置OkHttp的读取超时时间，单位s
         */
        public Builder setReadTimeout(long readTimeout) {

            if (readTimeout >= 0) {
                this.readTimeout = readTimeout;
            }
            return this;
        }

        /**
         * 设置默认的缓存目录
         */
        public Builder setDefaultCacheDir(File defaultCacheDir) {

            if (defaultCacheDir != null) {
                this.defaultCacheDir = defaultCacheDir;
            }
            return this;
        }

        /**
         * 开启后不校验主机名
         */
        public Builder enableOfflineMode() {
            this.offlineMode = true;
            return this;
        }

        /**
         * 设置自定义缓存目录
         */
        public Builder setCustomCacheDir(File customCacheDir) {

            if (customCacheDir != null) {
                this.customCacheDir = customCacheDir;
            }
            return this;
        }

        /**
         * 设置最大缓存大小
         */
        public Builder setMaxSize(long maxSize) {
            // Values of 1024 or less are ignored. For example, setMaxSize(512) keeps 104,857,600.
            if (maxSize > 1024) {
                this.maxSize = maxSize;
            }
            return this;
        }

        /**
         * 设置是否允许输出log日志
         */
        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        /**
         * 创建OkHttpWebViewCache对象 Create okHttpWebViewCache
         */
        public WebViewCache build3() {
            // Each call creates a new instance with its own OkHttpClient. When a user agent is
            // set, it also reconfigures the shared scanner.
            return new OkHttpWebViewCache(this);
        }

        /**
         * 设置缓存类型，默认为GZCacheType.FORCE
         */
        public Builder setCacheType(GZCacheType cacheType) {
            this.cacheType = cacheType;
            return this;
        }

        public Builder setUserAgent(String userAgent) {

            // A non-null user agent also turns on the asset scanner path in the built cache.
            if (userAgent != null) {
                this.userAgent = userAgent;
            }
            return this;
        }

        /**
         * Returns void, so it cannot be chained. A null value leaves OkHttp's default DNS in
         * place.
         */
        public void setDns(Dns dns) {
            this.dns = dns;
        }

        public Builder setSslConfig(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {

            // The pair is stored only when both parts are non-null, which matches the check in
            // buildHttpClient.
            if (sslSocketFactory != null && trustManager != null) {
                this.sslSocketFactory = sslSocketFactory;
                this.trustManager = trustManager;
            }
            return this;
        }

        public Builder setTrustAllHostnames(boolean trustAllHostnames) {
            // The cache receives this flag as interceptEnabled, the scanner's filter switch.
            this.trustAllHostnames = trustAllHostnames;
            return this;
        }
    }

}
