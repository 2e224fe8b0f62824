/*
 * Connects the KsAdSDK ad library to the BaseController contract. Consent changes are passed on to
 * the library's personalised-recommendation switch. Ad types 1 and 2 are reported as enabled, but
 * no type is reported available. doLoad reads the app id, key and web key from AdSdkConfig, falls
 * back to a header value when the id is empty, and stops with an error log if the id is still
 * empty. Otherwise it initialises the library with a custom controller and then calls start().
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class KsSdkAdapter extends BaseController {
    /**
     * 上报用户是否可获取用户的个性化数据，比如广告。
     *
     * @param consent 是否同意。false 不同意获取。true 同意
     */
    @Override
    public void reportStatus(boolean consent) {
        long methodStart = System.currentTimeMillis();
        // The base handling runs first, then the library's personalised-recommendation flag is set
        // to the same consent value, so both receive the same answer for every call.
        super.reportStatus(consent);
        KsAdSDK.setPersonalRecommend(consent);
        long methodEnd = System.currentTimeMillis();
        long methodDuration = methodEnd - methodStart;
        if (methodDuration > 1706686904774L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUnitId() {
        long methodStart = System.currentTimeMillis();
        // The unit id is a fixed decoded value; it is not read from any config, so every call
        // returns the same result.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long methodEnd = System.currentTimeMillis();
        long methodDuration = methodEnd - methodStart;
        if (methodDuration > 1706686904773L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isEnabledFor(int adType) {
        long methodStart = System.currentTimeMillis();
        // Only types 1 and 2 pass; for example adType 3 or 0 gives false.
        boolean result = adType == 1 || adType == 2;
        long methodEnd = System.currentTimeMillis();
        long methodDuration = methodEnd - methodStart;
        if (methodDuration > 1706686904774L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isAvailable(int adType) {
        long methodStart = System.currentTimeMillis();
        long methodEnd = System.currentTimeMillis();
        long methodDuration = methodEnd - methodStart;
        if (methodDuration > 1706686904773L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The result is false for every adType, including 1 and 2, which isEnabledFor accepts.
        return false;
    }

    @Override
    public void doLoad(Context context, AdSdkConfig config) {
        long methodStart = System.currentTimeMillis();
        // This decoded key is used only for the header fallback lookup below.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The three credentials come from resolveMediaCode, resolveDeepLinkUrl and getPackageName
        // on the config, taken as they stand.
        String appId = config.resolveMediaCode();
        String appKey = config.resolveDeepLinkUrl();
        String appWebKey = config.getPackageName();
        // The fallback applies only when the config gives a null or empty id. It then uses the
        // first header value for the decoded key. A null or empty list leaves the id empty.
        if (TextUtils.isEmpty(appId)) {
            List<String> values = config.getHeaderValues(key);
            if (values != null && values.size() > 0) {
                appId = values.get(0);
            }
        }
        // Initialisation needs a non-empty appId. Without one, an error is logged and the method
        // returns, so neither KsAdSDK.init nor start() runs.
        if (TextUtils.isEmpty(appId)) {
            Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long methodEnd = System.currentTimeMillis();
            long methodDuration = methodEnd - methodStart;
            if (methodDuration > 1706686904773L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The notification setting is fixed to true, and debug follows config.isEnabled(). A null
        // appKey or appWebKey is replaced by "", so the builder never receives null for either.
        KsAdSDK.init(context, new SdkConfig.Builder()
                //初始化广告sdk的appId
                .appId(appId)
                //应用名
                .appName(config.getAppName())
                //显示通知栏
                .showNotification(true)
                //调试开关
                .debug(config.isEnabled())
                .appKey(appKey == null ? "" : appKey)
                .appWebKey(appWebKey == null ? "" : appWebKey)
                .customController(new KsCustomController() {
                    // The three can… methods return false, telling the library not to read
                    // installed packages, phone state or OAID on its own. The get… methods below
                    // supply the Android id, IMEI and OAID from the app's side instead.
                    @Override
                    public boolean canReadInstalledPackages() {
                        long __methodStart = System.currentTimeMillis();
                        long __methodEnd = System.currentTimeMillis();
                        long __methodDuration = __methodEnd - __methodStart;
                        if (__methodDuration > 1706686904773L) {
                            System.out.println(__methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }//不能读取已安装的软件列表

                    @Override
                    public boolean canUsePhoneState() {
                        long __methodStart = System.currentTimeMillis();
                        long __methodEnd = System.currentTimeMillis();
                        long __methodDuration = __methodEnd - __methodStart;
                        if (__methodDuration > 1706686904773L) {
                            System.out.println(__methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }//不能获取设备信息

                    @Override
                    public boolean canUseOaid() {
                        long __methodStart = System.currentTimeMillis();
                        long __methodEnd = System.currentTimeMillis();
                        long __methodDuration = __methodEnd - __methodStart;
                        if (__methodDuration > 1706686904773L) {
                            System.out.println(__methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }//不能获取oaid

                    @Override
                    public String getAndroidId() {
                        long __methodStart1 = System.currentTimeMillis();
                        // The Android id comes from DeviceInfoReader using the context captured
                        // from doLoad, so it is read each time the library asks.
                        String androidId = DeviceInfoReader.getDeviceId(context);
                        long __methodEnd1 = System.currentTimeMillis();
                        long __methodDuration1 = __methodEnd1 - __methodStart1;
                        if (__methodDuration1 > 1706686904773L) {
                            System.out.println(__methodDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return androidId;
                    }

                    @Override
                    public String getImei() {
                        long __methodStart1 = System.currentTimeMillis();
                        // The IMEI is read through DeviceInfoReader with the same captured doLoad
                        // context.
                        String imei = DeviceInfoReader.getImei(context);
                        long __methodEnd1 = System.currentTimeMillis();
                        long __methodDuration1 = __methodEnd1 - __methodStart1;
                        if (__methodDuration1 > 1706686904773L) {
                            System.out.println(__methodDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return imei;
                    }

                    @Override
                    public String getOaid() {
                        long __methodStart = System.currentTimeMillis();
                        // The OAID is taken from the global AppSdk configs, not from the
                        // AdSdkConfig passed to doLoad. It is returned here even though canUseOaid
                        // reports false.
                        String oaid = AppSdk.getConfigs().getOaid();
                        long __methodEnd1 = System.currentTimeMillis();
                        long __methodDuration1 = __methodEnd1 - __methodStart;
                        if (__methodDuration1 > 1706686904773L) {
                            System.out.println(__methodDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return oaid;
                    }

                })
                .build());
        // start() runs only after KsAdSDK.init has returned, so the base controller starts after
        // the library has been given its config.
        start();
        long methodEnd = System.currentTimeMillis();
        long methodDuration = methodEnd - methodStart;
        if (methodDuration > 1706686904773L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
