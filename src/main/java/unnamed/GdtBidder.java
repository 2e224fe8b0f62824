/*
 * Builds a bid request for one video impression from app, screen, network and device data, sends
 * it, and hands the reply to an AsyncRequestCallback as a GDTS2SBiddingBean.Resp. requestBid is
 * the entry point: depending on AdStrategyConfigManager.isAutoLoad() it uses sendJsonBidRequest,
 * which fills a BidRequest bean and posts it as JSON, or sendBidRequest, which builds a
 * GDTS2SBiddingBean.Req protobuf message and sends it through ProtoRequestFactory. The JSON path
 * copies the JSON reply field by field into the same protobuf Resp type, so callers get one result
 * shape whichever path ran. The single instance is reached through getInstance, which delegates to
 * the nested InstanceHolder.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Only one instance is ever created: the constructor is private and its sole call is
 * InstanceHolder.INSTANCE. The instance holds no per-request state, so each call to requestBid
 * builds its request from scratch and passes results only through the callback it is given.
 */
public final class GdtBidder extends BaseVolleyApiClient {
    /**
     * Protobuf path. It takes no clientIp, so unlike the JSON path the device message carries no
     * IP. The nested messages are built first and then assembled into one Req whose response
     * prototype is Resp, and the result or error reaches the callback asynchronously.
     */
    private void sendBidRequest(String appId, String tagId, String buyerId, AsyncRequestCallback<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        // Maps the utilcode network type to an integer code: ethernet 1, wifi 2, 2G 4, 3G 5, 4G 6.
        // Any other NetworkType value leaves the default 0. The JSON path repeats the same table,
        // so keep the two in step.
        int connectionType = 0;
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            connectionType = 6;
        }
        // Generated protobuf setters throw NullPointerException on null, so every value that may
        // be null is passed through StringUtils.emptyIfNull first. For example, a null buyerId is
        // sent as an empty string instead of failing the build.
        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder().setBuyerId(StringUtils.emptyIfNull(buyerId)).build();
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(StringUtils.emptyIfNull(appId))
                .setBundle(StringUtils.emptyIfNull(AppUtils.getAppPackageName()))
                .setName(StringUtils.emptyIfNull(AppUtils.getAppName()))
                .build();
        // The video size is the app screen height and width, and the tag id selects the placement
        // being bid on.
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setTagid(StringUtils.emptyIfNull(tagId))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                        .setH(ScreenUtils.getAppScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .build())
                .build();
        // Device height comes from getScreenHeight, the full screen, while width and the video
        // size use the app-area values, so h here can differ from the video h. ifa is filled from
        // DeviceInfoReader.getImei, and the ext message carries the OAID from the SDK configs and
        // the id from DeviceInfoHelper.getDeviceId.
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(StringUtils.emptyIfNull(DeviceInfoReader.getWebUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectionType)
                .setIfa(StringUtils.emptyIfNull(DeviceInfoReader.getImei(AppSdk.getApplication())))
                .setMake(StringUtils.emptyIfNull(Build.MANUFACTURER))
                .setModel(StringUtils.emptyIfNull(Build.MODEL))
                .setOsv(StringUtils.emptyIfNull(Build.VERSION.RELEASE))
                .setOs(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setDevicetype(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setLanguage(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(StringUtils.emptyIfNull(AppSdk.getConfigs().getOaid()))
                        .setAndroidId(StringUtils.emptyIfNull(DeviceInfoHelper.getDeviceId(AppSdk.getApplication())))
                        .build()).build();
        // Resp.getDefaultInstance() tells the factory which message type to parse the reply into.
        // The URL is produced by DeviceInfoHelper.buildSignature from the secret key and two fixed
        // strings.
        ProtoRequestFactory
                .createBuilder(appContext, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setMessage(GDTS2SBiddingBean.Req.newBuilder()
                        .setExt(ext)
                        .setApp(app)
                        .addImp(imp)
                        .setDevice(device)
                        .build())
                .withUrl(DeviceInfoHelper.buildSignature(DeviceInfoHelper.getSecretKey(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .withConfig(new RequestRetryPolicy(10000, 1, 1f))
                .withCallback(r -> {
                    // The cast relies on the builder having been given Resp.getDefaultInstance()
                    // as its response type.
                    GDTS2SBiddingBean.Resp response = (GDTS2SBiddingBean.Resp) r;
                    long callbackStartTime = System.currentTimeMillis();
                    // Formatting the whole response with JsonFormat is costly, so it is done only
                    // when logging is enabled.
                    if (Logger.isEnabled()) {
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));
                    }
                    // 成功回调
                    callback.onSuccess(response);
                    long callbackEndTime = System.currentTimeMillis();
                    long callbackElapsedTime = callbackEndTime - callbackStartTime;
                    if (callbackElapsedTime > 1706686904896L) {
                        System.out.println(callbackElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .withHandler(e -> {
                    long callbackStartTime = System.currentTimeMillis();
                    // 错误处理
                    callback.onError(e.getMessage());
                    long callbackEndTime = System.currentTimeMillis();
                    long callbackElapsedTime = callbackEndTime - callbackStartTime;
                    if (callbackElapsedTime > 1706686904896L) {
                        System.out.println(callbackElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .buildRequest().send();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1706686904896L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first initialised, which is the
     * first getInstance call. The JVM runs class initialisation once, so concurrent first callers
     * share one object.
     */
    public static class InstanceHolder {
        private static final GdtBidder INSTANCE = new GdtBidder();

        private InstanceHolder() {}

        public static GdtBidder getInstance() {
            long startTime = System.currentTimeMillis();
            GdtBidder result = INSTANCE;
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1706686904895L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Public accessor that forwards to InstanceHolder.getInstance. This is the only way outside
     * code can obtain a GdtBidder, because the constructor is private.
     */
    public static GdtBidder getInstance() {
        long startTime = System.currentTimeMillis();
        GdtBidder result = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1706686904896L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * JSON path. Unlike the protobuf path, fields are assigned without emptyIfNull, because the
     * fastjson serialiser leaves out null fields by default rather than failing. clientIp is used
     * only here, as device.ip.
     */
    private void sendJsonBidRequest(String appId, String tagId, String buyerId, String clientIp, AsyncRequestCallback<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        BidRequest request = new BidRequest();
        // The request id and the impression id both come from AdCoreEventReporter.getDeviceId(),
        // so every request from the same device carries the same values in both.
        request.requestId = AdCoreEventReporter.getDeviceId();
        BidRequest.Imp imp = new BidRequest.Imp();
        imp.impId = AdCoreEventReporter.getDeviceId();
        imp.bidFloorCur = StringDecoder.decode(new byte[]{}, new byte[]{});
        BidRequest.Imp.Video video = new BidRequest.Imp.Video();
        video.height = ScreenUtils.getAppScreenHeight();
        video.width = ScreenUtils.getAppScreenWidth();
        imp.video = video;
        imp.tagId = tagId;
        List<BidRequest.Imp> imps = new ArrayList<>();
        imps.add(imp);
        request.imps = imps;
        BidRequest.App app = new BidRequest.App();
        app.appId = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.name = AppUtils.getAppName();
        request.app = app;
        BidRequest.Device device = new BidRequest.Device();
        device.userAgent = DeviceInfoReader.getWebUserAgent();
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();
        // Same connection-type table as sendBidRequest, with an explicit else that sets 0 for any
        // other type.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectionType = 6;
        } else {
            device.connectionType = 0;
        }
        device.ifa = DeviceInfoReader.getImei(AppSdk.getApplication());
        // didMd5 is HashUtils.hash applied to the same value just stored in ifa, so both fields
        // derive from getImei.
        device.didMd5 = HashUtils.hash(device.ifa);
        device.ip = clientIp;
        BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.geo = geo;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.osVersion = Build.VERSION.RELEASE; // 系统版本
        device.deviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.language = StringDecoder.decode(new byte[]{}, new byte[]{});
        BidRequest.Device.DeviceExt ext = new BidRequest.Device.DeviceExt();
        ext.oaid = AppSdk.getConfigs().getOaid();
        ext.androidId = DeviceInfoHelper.getDeviceId(AppSdk.getApplication());
        device.ext = ext;
        request.device = device;
        BidRequest.SdkExt sdkExt = new BidRequest.SdkExt();
        sdkExt.buyerId = buyerId;
        request.ext = sdkExt;
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // Serialises the bean with fastjson and re-parses the text into an org.json
            // JSONObject, the type that JsonRequestBase and the logging below take. A
            // JSONException here is caught at the outer catch and reported through onError.
            JSONObject jsonObject = new JSONObject(JSON.toJSONString(request));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The request is handed to the application's request queue, so this method returns
            // before any reply arrives, and exactly one of the two lambdas below later reports the
            // outcome.
            RequestQueues.getRequestQueue(AppSdk.getApplication()).add(new JsonRequestBase(1, url, jsonObject, response -> {
                long callbackStartTime = System.currentTimeMillis();
                Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Rebuilds a protobuf Resp from the JSON reply. Each missing top-level string
                // field becomes "", so a reply with no fields still yields a Resp with empty
                // strings.
                try {
                    GDTS2SBiddingBean.Resp.Builder builder = GDTS2SBiddingBean.Resp.newBuilder()
                            .setId(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setBidid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setCur(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setToken(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setNbr(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                    // A missing, non-array or empty seatbid list adds no seats, yet onSuccess is
                    // still called with the top-level fields. Non-object entries are skipped
                    // because optJSONObject returns null for them.
                    JSONArray seatBidArr = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (seatBidArr != null && seatBidArr.length() > 0) {
                        for (int i = 0; i < seatBidArr.length(); i++) {
                            JSONObject seatBidObj = seatBidArr.optJSONObject(i);
                            if (seatBidObj != null) {
                                // Each seat is added to the response even when its bid list is
                                // missing or empty, so callers can receive seats that hold no
                                // bids.
                                GDTS2SBiddingBean.SeatBid.Builder seatBid = GDTS2SBiddingBean.SeatBid.newBuilder().setSeat(seatBidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                JSONArray bidArr = seatBidObj.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (bidArr != null && bidArr.length() > 0) {
                                    for (int j = 0; j < bidArr.length(); j++) {
                                        JSONObject bidObj = bidArr.optJSONObject(j);
                                        if (bidObj != null) {
                                            // Price is read as a string and parsed with
                                            // Double.parseDouble. A non-numeric value throws
                                            // NumberFormatException, which drops the whole
                                            // response into the catch below and calls onError
                                            // instead of onSuccess. A bid that omits h or w falls
                                            // back to the device height and width captured from
                                            // the request, for example the full screen height and
                                            // the app width.
                                            seatBid.addBid(GDTS2SBiddingBean.Bid.newBuilder()
                                                    .setPrice(Double.parseDouble(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))))
                                                    .setLurl(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setNurl(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setId(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setImpid(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setCid(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setCrid(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setBundle(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setH(bidObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), request.device.height))
                                                    .setW(bidObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), request.device.width))
                                                    .build());
                                        }
                                    }
                                }
                                builder.addSeatbid(seatBid.build());
                            }
                        }
                    }
                    // Called only after every seat and bid has been copied without an exception.
                    // Any exception during the copying goes to onError with its message, which may
                    // be null.
                    callback.onSuccess(builder.build());
                } catch (Exception e) {
                    callback.onError(e.getMessage());
                }
                long callbackEndTime = System.currentTimeMillis();
                long callbackElapsedTime = callbackEndTime - callbackStartTime;
                if (callbackElapsedTime > 1706686904896L) {
                    System.out.println(callbackElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, error -> {
                long callbackStartTime = System.currentTimeMillis();
                String errorStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    errorStr = error.getMessage();
                }
                Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorStr);
                Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onError(errorStr);
                long callbackEndTime = System.currentTimeMillis();
                long callbackElapsedTime = callbackEndTime - callbackStartTime;
                if (callbackElapsedTime > 1706686904896L) {
                    System.out.println(callbackElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }));
        } catch (Exception e) {
            // Reached when building the JSONObject or queueing the request throws. The callback is
            // then told synchronously, before this method returns, and no network request is sent.
            callback.onError(e.getMessage());
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1706686904896L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry point. clientIp is passed on only to the JSON path, and the callback receives
     * exactly one result for the path taken.
     */
    public void requestBid(String appId, String tagId, String buyerId, String clientIp, AsyncRequestCallback<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // JSON request when the config enables it, protobuf request otherwise
        if (AdStrategyConfigManager.getInstance().isAutoLoad()) {
            sendJsonBidRequest(appId, tagId, buyerId, clientIp, callback);
        } else {
            sendBidRequest(appId, tagId, buyerId, callback);
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1706686904896L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null. Neither send path relies on a base URL: the protobuf path passes a signed URL
     * through withUrl, and the JSON path passes a full url to JsonRequestBase.
     */
    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String url = null;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1706686904896L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    /**
     * AppSdk.getApplication() must already return the application when InstanceHolder is first
     * initialised, because that is when this constructor runs and hands it to the base client.
     */
    private GdtBidder() {
        super(AppSdk.getApplication());
    }
}
