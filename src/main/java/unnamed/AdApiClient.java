/*
 * Builds secure JSON requests to one ad service, queues them and hands each back as a task. A
 * lazily created singleton holds the context taken from AppHelper. Every request method builds its
 * URL through DeviceInfo.buildRequestParam with getServiceName() and the debug flag. All but
 * requestConfig then fill a device-info body and wrap it with DeviceInfo.wrapJson. Each method
 * marks the EncryptedJsonRequest secure, adds it to SharedRequestQueue and returns
 * AdTask.create(request), while results arrive through the caller's success and error listeners.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

import unnamed.ApiCallbacks.ErrorListener;
import unnamed.ApiCallbacks.SuccessListener;

public class AdApiClient extends BaseApiClient {
  /**
   * Volatile, so the double-checked lock in getInstance publishes a fully built client to other
   * threads.
   */
  private static volatile AdApiClient instance;

  public static AdApiClient getInstance() {
    // The outer check skips locking once the client exists. The inner check stops two threads that
    // both passed the outer one from each building a client.
    if (instance == null) {
      synchronized (AdApiClient.class) {
        if (instance == null) {
          instance = new AdApiClient();
        }
      }
    }
    return instance;
  }

  private AdApiClient() {
    super(AppHelper.getContext());
  }

  @Override
  public String getServiceName() {
    // Every buildRequestParam call in this class passes this name.
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  public AdTask requestConfig(SuccessListener<JSONObject> onSuccess,
      ErrorListener onError) throws Exception {
    // The path joins a decoded prefix, the device's Android ID and a decoded suffix, so the ID
    // travels in the URL rather than in a body.
    String url = DeviceInfo.buildRequestParam(StringDecoder.decode(new byte[]{}, new byte[]{}) +
        DeviceInfo.getAndroidId(AppHelper.getContext())
        + StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebug());
    // A null body: this request sends nothing beyond what is in the URL.
    EncryptedJsonRequest request = new EncryptedJsonRequest(url, null, onSuccess,
        onError);
    // Every method here sets the secure flag before adding the request to the shared queue.
    request.setUseSecure(true);
    SharedRequestQueue.add(request);
    return AdTask.create(request);
  }

  public AdTask requestWithType(int type,SuccessListener<JSONObject> onSuccess,
      ErrorListener onError) throws Exception {
    String appId = AppHelper.getAppId();
    String url = DeviceInfo.buildRequestParam(StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebug());
    // The basic device info, built with false, carries the app ID and the caller's type under two
    // extra keys. A failing put throws out of the method before anything is queued.
    JSONObject body = DeviceInfo.getDeviceInfoWrapped(context, false);
    body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
    body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
    EncryptedJsonRequest request = new EncryptedJsonRequest(url, DeviceInfo.wrapJson(body, DebugFlags.isDebug()),
        onSuccess, onError);
    request.setUseSecure(true);
    SharedRequestQueue.add(request);
    return AdTask.create(request);
  }


  /**
   * 请求并上报设备信息
   */
  public AdTask requestWithDeviceInfo(
      SuccessListener<JSONObject> onSuccess,
      ErrorListener onError) throws Exception {
    String url = DeviceInfo.buildRequestParam(StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebug());

    JSONObject body = DeviceInfo.getFullDeviceInfo(context);

    // The extra fields are best effort. Any exception here is printed and skipped, and the request
    // is still sent with whatever fields were added before the failure.
    try {
      String deviceId = DeviceUtils.getDeviceId(context);
      if (!TextUtils.isEmpty(deviceId)) {
        // The device ID goes through BytesCipher with argument 3 and then into Base64 without line
        // breaks. A null or empty ID leaves the field out.
        byte[] encrypted = BytesCipher.transform(deviceId.getBytes(), 3);
        String encryptedData = new String(Base64.encode(encrypted, Base64.NO_WRAP),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encryptedData);
      }

      String installBootId = ComponentManager.Companion.getInstance().getDeviceProvider().getInstallBootId();
      body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), installBootId);
      body.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
          SettingsManager.getInstance().isPrivacyAccepted());
      // The config provider is loaded before the three stored values are read.
      ComponentManager.Companion.getInstance().getConfigProvider().load();
      body.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
          SettingsManager.getInstance().getStoredValue());
      body.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
          SettingsManager.getInstance().getStoredString());
      body.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
          SettingsManager.getInstance().getMmkvString());
    } catch (Exception e) {
      e.printStackTrace();
    }

    EncryptedJsonRequest request = new EncryptedJsonRequest(url, DeviceInfo.wrapJson(body, DebugFlags.isDebug()),
        onSuccess, onError);
    request.setUseSecure(true);
    SharedRequestQueue.add(request);
    return AdTask.create(request);
  }

  public AdTask requestSimple(
      SuccessListener<JSONObject> onSuccess,
      ErrorListener onError) throws Exception {
    String url = DeviceInfo.buildRequestParam(StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebug());

    // The same basic body as requestWithType, without the app ID or type keys.
    JSONObject body = DeviceInfo.getDeviceInfoWrapped(context, false);

    EncryptedJsonRequest request = new EncryptedJsonRequest(url, DeviceInfo.wrapJson(body, DebugFlags.isDebug()),
        onSuccess, onError);
    request.setUseSecure(true);
    SharedRequestQueue.add(request);
    return AdTask.create(request);
  }

  /**
   * 请求并上报额外参数
   */
  public AdTask requestWithExtra(String extra, SuccessListener<JSONObject> onSuccess,
      ErrorListener onError) throws Exception {
    String url = DeviceInfo.buildRequestParam(StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebug());

    // Unlike requestWithDeviceInfo, a failing put here is not caught and reaches the caller before
    // any request is queued.
    JSONObject body = DeviceInfo.getFullDeviceInfo(context);
    body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);

    EncryptedJsonRequest request = new EncryptedJsonRequest(url, DeviceInfo.wrapJson(body, DebugFlags.isDebug()),
        onSuccess, onError);
    request.setUseSecure(true);
    SharedRequestQueue.add(request);
    return AdTask.create(request);
  }
}
