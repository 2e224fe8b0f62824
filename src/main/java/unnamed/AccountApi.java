/*
 * Sends JSON requests about the device, session, account and third-party results to a remote
 * service and hands the parsed replies to caller-supplied listeners. Every public request method
 * follows the same sequence. It builds a URL, starts the body from
 * DeviceInfo.getFullDeviceInfo(context), adds its own fields, wraps the body with
 * DeviceInfo.wrapJson, and sends it as an EncryptedJsonRequest with setUseSecure(true) through
 * SharedRequestQueue. It then returns an AdTask made from that request. URLs come from either
 * buildRequestParam with getEndpoint() or buildParam with a channel and getServiceName().
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountApi extends BaseApiClient {

    /**
     * Lazily filled by getInstance; the constructor is public, so other instances can still be
     * created beside this shared one.
     */
    private static AccountApi instance;

    /**
     * Uses the application context from AppHelper, so the instance does not hold on to any
     * caller's Activity.
     */
    public AccountApi() {
        super(AppHelper.getContext());
    }

    /**
     * Synchronized on the class so that two threads making the first call at once still end up
     * sharing one instance.
     */
    public static synchronized AccountApi getInstance() {
        if (instance == null) {
            instance = new AccountApi();
        }

        return instance;
    }

    /**
     * Base path for the buildRequestParam-style URLs; it is decoded again on each call rather than
     * cached.
     */
    public String getEndpoint() {
        return Base64Coder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public String getServiceName() {
        // Service name for the buildParam-style URLs used by fetchWithSession, updateStatus and
        // fetchSignedData.
        return Base64Coder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Sends only the device info to the getEndpoint() URL, by the same steps as fetchConfig. The
     * listener receives the server's JSONObject unchanged.
     */
    public AdTask fetchDefault(ApiCallbacks.SuccessListener<JSONObject> listener
            , ApiCallbacks.ErrorListener error) throws Exception {
        final String url =
                DeviceInfo.buildRequestParam(Base64Coder.decode(new byte[]{}, new byte[]{}), getEndpoint(),
                        DebugFlags.isDebug());

        JSONObject jsonObject = DeviceInfo.getFullDeviceInfo(context);
        EncryptedJsonRequest request = new EncryptedJsonRequest(url,
                DeviceInfo.wrapJson(jsonObject, DebugFlags.isDebug()), listener, error);
        // Every request built in this class turns this flag on before it is queued.
        request.setUseSecure(true);
        SharedRequestQueue.add(request);
        // The request is already queued when the AdTask is returned, so the caller holds a handle
        // to a request in flight.
        return AdTask.create(request);
    }

    public AdTask fetchConfig(ApiCallbacks.SuccessListener<JSONObject> listener
            , ApiCallbacks.ErrorListener error) throws Exception {
        final String url = DeviceInfo.buildRequestParam(Base64Coder.decode(new byte[]{}, new byte[]{}),
                getEndpoint(), DebugFlags.isDebug());

        JSONObject jsonObject = DeviceInfo.getFullDeviceInfo(context);
        EncryptedJsonRequest request = new EncryptedJsonRequest(url,
                DeviceInfo.wrapJson(jsonObject, DebugFlags.isDebug()), listener, error);
        request.setUseSecure(true);
        SharedRequestQueue.add(request);
        return AdTask.create(request);
    }

    /**
     * The channel is read once and used twice: it goes into the URL, and it is copied into the
     * response before the caller sees it.
     */
    public AdTask fetchWithSession(ApiCallbacks.SuccessListener<JSONObject> listener
            , ApiCallbacks.ErrorListener error) throws Exception {
        //拼装请求参数
        final String channel = DeviceInfo.getChannel(DebugFlags.isDebug());
        final String url = DeviceInfo.buildParam(channel, Base64Coder.decode(new byte[]{},
                new byte[]{}), getServiceName(), DebugFlags.isDebug());

        JSONObject jsonObject = DeviceInfo.getFullDeviceInfo(context);
        // The stored int is sent only when positive; for example, a stored value of 0 or -1 leaves
        // the key out of the body.
        final int session = SettingsManager.getInstance().getStoredInt();
        if (session > 0) {
            jsonObject.put(Base64Coder.decode(new byte[]{},
                    new byte[]{}), session);
        }

        // The user guid is added only when it is non-null and non-empty, so logged-out users send
        // no such key.
        final String userGuid = ComponentManager.Companion.getInstance().getAccountProvider().getUserGuid();
        if (!TextUtils.isEmpty(userGuid)) {
            jsonObject.put(Base64Coder.decode(new byte[]{},
                    new byte[]{}), userGuid);
        }
        // Unlike the session and guid, the privacy-accepted flag is sent on every call.
        jsonObject.put(Base64Coder.decode(new byte[]{},
                new byte[]{}),
                SettingsManager.getInstance().isPrivacyAccepted());

        //构建请求
        EncryptedJsonRequest request = new EncryptedJsonRequest(url,
                DeviceInfo.wrapJson(jsonObject, DebugFlags.isDebug()), new ApiCallbacks.SuccessListener<JSONObject>() {
            // Wraps the caller's listener so it receives the response with the channel already
            // added.
            @Override
            public void onSuccess(JSONObject response) {
                //将渠道信息添加到响应数据里
                try {
                    // A JSONException here is swallowed, so the listener still runs with the
                    // response, just without the channel key.
                    response.put(Base64Coder.decode(new byte[]{},
                            new byte[]{}), channel);
                } catch (JSONException e) {
                }

                listener.onSuccess(response);

            }
        }, error);
        request.setUseSecure(true);
        SharedRequestQueue.add(request);
        return AdTask.create(request);
    }

    /**
     * Sends the given status unchanged, with no range check, to the service URL on top of the
     * device info.
     */
    public AdTask updateStatus(int status, ApiCallbacks.SuccessListener<JSONObject> listener,
                               ApiCallbacks.ErrorListener error) throws Exception
    {
        final String url = DeviceInfo.buildParam(DeviceInfo.getChannel(DebugFlags.isDebug()),
                Base64Coder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebug());

        JSONObject jsonObject = DeviceInfo.getFullDeviceInfo(context);

        jsonObject.put(Base64Coder.decode(new byte[]{},
                new byte[]{}),
                status);

        EncryptedJsonRequest request = new EncryptedJsonRequest(url, DeviceInfo.wrapJson(jsonObject, DebugFlags.isDebug()), listener, error);
        request.setUseSecure(true);
        SharedRequestQueue.add(request);
        return AdTask.create(request);
    }

    /**
     * Builds the same channel-based service URL as updateStatus but adds nothing beyond the
     * wrapped device info.
     */
    public AdTask fetchSignedData(ApiCallbacks.SuccessListener<JSONObject> listener
            , ApiCallbacks.ErrorListener error) throws Exception {
        //拼装请求参数
        final String url = DeviceInfo.buildParam(DeviceInfo.getChannel(DebugFlags.isDebug()),
                Base64Coder.decode(new byte[]{}, new byte[]{}), getServiceName()
                , DebugFlags.isDebug());

        JSONObject jsonObject = DeviceInfo.getFullDeviceInfo(context);

        //构建请求
        EncryptedJsonRequest request = new EncryptedJsonRequest(url,
                DeviceInfo.wrapJson(jsonObject, DebugFlags.isDebug()), listener, error);
        request.setUseSecure(true);
        SharedRequestQueue.add(request);
        return AdTask.create(request);
    }

    /**
     * Copies seven fields of the result into the body. A null adResult throws before anything is
     * queued. A field holding a null reference drops its key, because org.json's put removes the
     * mapping for null.
     */
    public AdTask submitProfile(ThirdPartyLoginResult adResult, ApiCallbacks.SuccessListener<JSONObject> listener
            , ApiCallbacks.ErrorListener error) throws Exception {
        final String url =
                DeviceInfo.buildRequestParam(Base64Coder.decode(new byte[]{}, new byte[]{}), getEndpoint(),
                        DebugFlags.isDebug());

        JSONObject jsonObject = DeviceInfo.getFullDeviceInfo(context);

        jsonObject.put(Base64Coder.decode(new byte[]{}, new byte[]{}), adResult.adId);
        jsonObject.put(Base64Coder.decode(new byte[]{},
                new byte[]{}),
                adResult.adType);
        jsonObject.put(Base64Coder.decode(new byte[]{},
                new byte[]{}),
                adResult.adSource);
        jsonObject.put(Base64Coder.decode(new byte[]{},
                new byte[]{}),
                adResult.price);
        jsonObject.put(Base64Coder.decode(new byte[]{},
                new byte[]{}),
                adResult.position);
        jsonObject.put(Base64Coder.decode(new byte[]{}, new byte[]{}), adResult.requestId);
        jsonObject.put(Base64Coder.decode(new byte[]{}, new byte[]{}), adResult.status);

        EncryptedJsonRequest request = new EncryptedJsonRequest(url,
                DeviceInfo.wrapJson(jsonObject, DebugFlags.isDebug()), listener, error);
        request.setUseSecure(true);
        SharedRequestQueue.add(request);
        return AdTask.create(request);
    }

    /**
     * Adds the two Alipay ids from authBean to the device info; a null authBean throws before the
     * request is queued.
     */
    public AdTask bindAlipay(AlipayAuthBean authBean, ApiCallbacks.SuccessListener<JSONObject> listener
            , ApiCallbacks.ErrorListener error) throws Exception {
        final String url =
                DeviceInfo.buildRequestParam(Base64Coder.decode(new byte[]{}, new byte[]{}), getEndpoint(),
                        DebugFlags.isDebug());

        JSONObject jsonObject = DeviceInfo.getFullDeviceInfo(context);

        jsonObject.put(Base64Coder.decode(new byte[]{},
                new byte[]{}), authBean.aliOpenId);
        jsonObject.put(Base64Coder.decode(new byte[]{},
                new byte[]{}), authBean.aliUserId);

        EncryptedJsonRequest request = new EncryptedJsonRequest(url,
                DeviceInfo.wrapJson(jsonObject, DebugFlags.isDebug()), listener, error);
        request.setUseSecure(true);
        SharedRequestQueue.add(request);
        return AdTask.create(request);
    }


    /**
     * Of the result, only its price goes into the body; every other field of adResult is ignored
     * here.
     */
    public AdTask updateProfileId(ThirdPartyLoginResult adResult, ApiCallbacks.SuccessListener<JSONObject> listener
            , ApiCallbacks.ErrorListener error) throws Exception
    {
        final String url =
                DeviceInfo.buildRequestParam(Base64Coder.decode(new byte[]{}, new byte[]{}), getEndpoint(),
                        DebugFlags.isDebug());

        JSONObject jsonObject = DeviceInfo.getFullDeviceInfo(context);

        jsonObject.put(Base64Coder.decode(new byte[]{},
                new byte[]{}), adResult.price);

        EncryptedJsonRequest request = new EncryptedJsonRequest(url,
                DeviceInfo.wrapJson(jsonObject, DebugFlags.isDebug()), listener, error);
        request.setUseSecure(true);
        SharedRequestQueue.add(request);
        return AdTask.create(request);
    }
}
