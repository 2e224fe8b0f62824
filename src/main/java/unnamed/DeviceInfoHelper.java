/*
 * Static helpers that read configuration from the SdkInfo module, found through ModuleRegistry,
 * and turn it into strings and JSON for callers. Most getters fetch SdkInfo, branch on its mode
 * (0, 2, 3, or anything else) and return the StringDecoder.decode result tied to that branch.
 * buildDeviceParams gathers device, app and user fields into a fresh JSONObject. wrapDeviceInfo
 * stores that object in the caller's JSON and then passes the result through wrapWithKey, which
 * nests it under one key. The class holds no state of its own, so the helpers can be called in any
 * order.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装从AppConfig和DeviceInfo2中获取的信息，方便调用。
 */
public class DeviceInfoHelper {
    /**
     * Deprecated name for mode 0; code compares against MODE_DEFAULT, which is the same value, so
     * renaming one without the other changes nothing at run time.
     */
    @Deprecated
    public static final int MODE_LEGACY = 0;
    /**
     * Alias of MODE_LEGACY (0), matched against SdkInfo.getMode() in every mode-switching getter
     * below.
     */
    public static final int MODE_DEFAULT = MODE_LEGACY;

    /**
     * Looks up SdkInfo again on every call; nothing is cached here. Callers call getMode() on the
     * result without a null check, so a null module would end in a NullPointerException in the
     * caller.
     */
    private static SdkInfo getInfoService() {
        long startTime = System.currentTimeMillis();
        SdkInfo appConfig = ModuleRegistry.getModule(SdkInfo.class);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905024L) {
            System.out.println(elapsed +
                    StringDecoder
                            .decode(new byte[]{},new byte[]{}));
        }
        return appConfig;
    }

    /**
     * 获取环境名
     */
    public static String getEnvironmentName() {
        long startTime = System.currentTimeMillis();
        SdkInfo appConfig = getInfoService();
        // Four-way choice on mode: 0 takes the first branch, 2 the second, 3 the third. Any other
        // value falls to the last branch, including 1, which has no branch of its own; for
        // example, mode 1 and mode 7 return the same value. getMode() is read again for each test,
        // so a mode that changed between reads could pick an unexpected branch.
        if (appConfig.getMode() == MODE_DEFAULT) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (appConfig.getMode() == 2) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (appConfig.getMode() == 3) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
    }

    /**
     * 获取渠道名
     */
    public static String getPlatformName() {
        long startTime = System.currentTimeMillis();
        SdkInfo appConfig = getInfoService();
        // Same mode dispatch as getEnvironmentName: 0, 2 and 3 each have their own return value,
        // and every other mode shares the final one.
        if (appConfig.getMode() == MODE_DEFAULT) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (appConfig.getMode() == 2) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (appConfig.getMode() == 3) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
    }

    /**
     * Concatenates the three parts in order, adds a suffix chosen by a substring test, then
     * another fixed piece, then the current time in milliseconds. Null parts are appended as the
     * text "null" by StringBuilder. Because the clock is read at the end, two calls with the same
     * parts give different results unless they run in the same millisecond.
     */
    public static String buildSignature(String part1, String part2, String part3) {
        long startTime = System.currentTimeMillis();
        final StringBuilder builder = new StringBuilder();
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        // Picks one of two suffixes depending on whether the decoded marker already occurs
        // anywhere in part1+part2+part3; the search covers the joined text, so a marker split
        // across two parts still counts.
        if (builder.indexOf(StringDecoder.decode(new byte[]{},new byte[]{}))
                == -1) {
            builder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            builder.append(
                    StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        builder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
        // The timestamp is read here, separately from startTime, so it reflects the moment the
        // string is finished.
        builder.append(System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905024L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return builder.toString();
    }

    public static String getDeviceTag() {
        long startTime = System.currentTimeMillis();
        SdkInfo appConfig = getInfoService();
        // Same mode dispatch as the other getters: 0, 2 and 3 are distinct cases, and any other
        // mode takes the final branch.
        if (appConfig.getMode() == MODE_DEFAULT) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (appConfig.getMode() == 2) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (appConfig.getMode() == 3) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
    }

    /**
     * 获取嵌套的JSON对象字段
     *
     * @param info 可为null
     * @return info为null或字段不存在时返回null
     */
    @Nullable
    public static JSONObject getJsonObjectField(JSONObject info) {
        long startTime = System.currentTimeMillis();
        // A null info short-circuits to null. Otherwise org.json's optJSONObject returns null both
        // when the key is absent and when its value is not a JSONObject, so callers cannot tell
        // those cases apart.
        JSONObject field = info == null ? null
                : info.optJSONObject(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905024L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return field;
    }

    /**
     * 获取区域
     */
    public static String getRegion() {
        long startTime = System.currentTimeMillis();
        SdkInfo appConfig = getInfoService();
        // Mode dispatch identical in shape to getEnvironmentName; unknown modes, including 1,
        // share the last return value.
        if (appConfig.getMode() == MODE_DEFAULT) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (appConfig.getMode() == 2) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (appConfig.getMode() == 3) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
    }

    /**
     * 将设备参数放入object，再包装一层返回
     *
     * @param object
     * @param context
     * @return
     */
    public static JSONObject wrapDeviceInfo(final JSONObject object, Context context) {
        // Mutates the caller's object by adding the device parameters under one key, then returns
        // a new outer object from wrapWithKey rather than the argument itself. A JSONException is
        // only printed, so wrapping still happens without the parameters. A null object throws
        // NullPointerException, which is not caught here. A null context still adds an entry, but
        // its value is an empty object.
        long startTime = System.currentTimeMillis();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceParams(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The wrapper holds a reference to the same object that was just changed, so later edits
        // to object also show up inside wrapped.
        JSONObject wrapped = wrapWithKey(object);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905024L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return wrapped;
    }

    public static String getDeviceId(final Context context) {
        long startTime = System.currentTimeMillis();
        String deviceId;
        // Reads SdkInfo through ModuleRegistry directly rather than getInfoService, with the same
        // lack of a null check on the module.
        final SdkInfo appConfig = ModuleRegistry.getModule(SdkInfo.class);
        deviceId = appConfig.getDeviceId();
        // TextUtils.isEmpty treats null and "" alike, so either one triggers the fallback read
        // from the device. Unlike buildDeviceParams, this path ignores test mode and always
        // returns a real ID when one is found.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfoReader.getDeviceId(context);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905024L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return deviceId;
    }

    /**
     * 获取appKey
     */
    public static String getAppKey() {
        long startTime = System.currentTimeMillis();
        SdkInfo appConfig = getInfoService();
        // Chooses the app key by mode in the same way as the other getters: 0, 2 and 3 are
        // explicit, and every other value takes the last branch.
        if (appConfig.getMode() == MODE_DEFAULT) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (appConfig.getMode() == 2) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (appConfig.getMode() == 3) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
    }

    public static String getSessionId() {
        long startTime = System.currentTimeMillis();
        SdkInfo appConfig = getInfoService();
        // Mode dispatch for the session ID follows the same four-branch pattern, so adding a new
        // mode means adding a branch here and in each sibling getter.
        if (appConfig.getMode() == MODE_DEFAULT) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (appConfig.getMode() == 2) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (appConfig.getMode() == 3) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
    }

    /**
     * Builds a new single-key object around data. If put fails, for example because the key comes
     * out null, the original data is returned unwrapped. Callers therefore get a different shape
     * on failure and should not assume the outer key is always present.
     */
    public static JSONObject wrapWithKey(final JSONObject data) {
        long startTime = System.currentTimeMillis();
        JSONObject result;
        final JSONObject wrapper = new JSONObject();
        try {
            // A null data makes org.json drop the key instead of storing null, so the result is an
            // empty wrapper rather than the input.
            wrapper.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}), data);
            result = wrapper;
        } catch (final Exception anotherException) {
            // 包装失败时返回原对象
            result = data;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905024L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    /**
     * Unlike wrapWithKey, a failure here is silently dropped and the wrapper is returned anyway,
     * possibly empty, never the bare array.
     */
    public static JSONObject wrapArray(final JSONArray data) {
        long startTime = System.currentTimeMillis();
        final JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    data
            );
        } catch (final Exception anotherException) {}
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905024L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return wrapper;
    }

    /**
     * Builds a new parameter object on each call. With a null context nothing is added and an
     * empty object is returned. Failures inside the inner try blocks skip only their own keys. A
     * failure in the outer block stops all later puts but keeps the earlier ones, so callers may
     * receive a partly filled object.
     */
    public static JSONObject buildDeviceParams(Context context) {
        long startTime = System.currentTimeMillis();
        final JSONObject params = new JSONObject();
        final SdkInfo appConfig = ModuleRegistry.getModule(SdkInfo.class);
        final UserService userService = ModuleRegistry.getModule(UserService.class);
        if (context != null) {
            try {
                String deviceId;
                // In test mode a fixed value from StringDecoder replaces the real device ID, so
                // neither SdkInfo nor the device reader is consulted.
                if (appConfig.isTestMode()) {
                    deviceId = StringDecoder
                            .decode(new byte[]{},
                                    new byte[]{});
                } else {
                    deviceId = appConfig.getDeviceId();
                    // Same fallback as getDeviceId: an empty or null configured ID is replaced by
                    // the device-read one.
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = DeviceInfoReader.getDeviceId(context);
                    }
                }

                // Both derived IDs share one try, so if encryption throws, the converted ID is
                // never written either. An empty ID yields "" for both keys rather than omitting
                // them.
                try {
                    final String encryptedDeviceId = !TextUtils.isEmpty(deviceId)
                            ? StringCipher.encrypt(deviceId) : "";
                    params.put(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            encryptedDeviceId
                    );
                    // Convert.convert is only given a non-empty ID; the empty string goes in
                    // directly.
                    final String convertedDeviceId = !TextUtils.isEmpty(deviceId)
                            ? Convert.convert(deviceId) : "";
                    params.put(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            convertedDeviceId
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //  加密IMEI
                try {
                    final String imei = DeviceInfoReader.getImei(context);
                    // An unavailable IMEI is stored as "" instead of leaving the key out, so the
                    // key is present whenever this block completes.
                    final String encryptedImei = !TextUtils.isEmpty(imei)
                            ? StringCipher.encrypt(imei) : "";
                    params.put(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            encryptedImei
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Key and value both come from StringDecoder and do not depend on context or
                // config.
                params.put(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // From here on, org.json's put with a null value removes the key, so a config
                // getter returning null leaves that field absent rather than null.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        appConfig.getBuildId());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        appConfig.getChannelName());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        appConfig.getProductId());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        appConfig.getAppId());
                params.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        appConfig.getSDKVersionCode());
                // Reads the version name of this app's own package through AppUtils2; an exception
                // there is caught by the outer catch and skips every field after it.
                params.put(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        AppUtils2.getVersionName(context, context.getPackageName()));
                params.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        appConfig.getChannelId());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        appConfig.getOaid());

                // 用于上报自定义mac地址
                try {
                    // Written only when a non-empty custom MAC is configured, and always encrypted
                    // first. A failure is caught locally so the remaining fields are still added.
                    final String customMac = appConfig.getCustomMac();
                    if (!TextUtils.isEmpty(customMac)) {
                        final String encryptedMac = StringCipher.encrypt(customMac);
                        params.put(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                encryptedMac
                        );
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The query string is URL-encoded with a charset named by StringDecoder. An
                // unknown charset throws UnsupportedEncodingException, which jumps to the outer
                // catch and skips every field after this one.
                final String queryString = appConfig.getQueryString();
                params.put(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        TextUtils.isEmpty(queryString) ? "" :
                                URLEncoder.encode(queryString,
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{})));

                // 手机品牌
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build
                        .BRAND);
                // Manufacturer, model and OS release come straight from android.os.Build and are
                // stored unencrypted.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build
                        .MANUFACTURER);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build
                        .MODEL);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Build.VERSION.RELEASE);
                // Records the running package name; context is known to be non-null at this point.
                params.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        context.getPackageName());
                // getExtraTag() is called twice, once for the test and once for the value; the key
                // is added only when the tag is non-empty.
                if (!TextUtils.isEmpty(appConfig.getExtraTag())) {
                    params.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            appConfig.getExtraTag());
                }
                // The user ID is added only when a UserService module exists and currently returns
                // a UserInfo; otherwise the key is simply absent.
                if (userService != null) {
                    final UserInfo userInfo = userService.getUserInfo();
                    if (userInfo != null) {
                        params.put(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                userInfo.getUserId());
                    }
                }
                // Added last, so any exception earlier in the outer block means the report tag is
                // missing from the result.
                params.put(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        appConfig.getReportTag());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception anotherException) {
                anotherException.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905024L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        return params;
    }

    public static String getSecretKey() {
        long startTime = System.currentTimeMillis();
        SdkInfo appConfig = getInfoService();
        // Same mode dispatch as the other getters; modes other than 0, 2 and 3 all share the final
        // branch's return value.
        if (appConfig.getMode() == MODE_DEFAULT) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (appConfig.getMode() == 2) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else if (appConfig.getMode() == 3) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed +
                        StringDecoder
                                .decode(new byte[]{},new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
    }
}
