/*
 * Builds the device and app metadata an Android client sends with its requests, plus the
 * concatenated parameter strings and wrapper envelopes that travel with it. buildDeviceInfo
 * assembles a fresh JSONObject on every call, unless setUseCache(true) routes it to
 * getDeviceInfoCached. That method keeps one static object, fills its stable fields on first use
 * and refreshes the changing ones on each call. Both paths finish with a timestamp and a lowercase
 * MD5 token built from that same timestamp. The channel, brand and id helpers choose between
 * debug-only settings overrides and fixed defaults in AppConstants.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    /**
     * Transformed id reused by getDeviceInfoCached; it is computed once while empty and set back
     * to "" only by resetCache.
     */
    private static String cachedOaid;
    /**
     * Read at the top of buildDeviceInfo on each call, so flipping it affects only later calls.
     */
    private static boolean useCache;
    /**
     * Shared cached payload, created lazily and mutated only inside the synchronized
     * getDeviceInfoCached; callers receive copies of it.
     */
    private static JSONObject deviceInfoJson = null;
    private static StringBuilder sharedBuilder;

    /**
     * A null url is returned as null, and a url that already contains the StringDecoder marker is
     * returned unchanged; otherwise the separator and the current epoch milliseconds are appended,
     * so repeated URLs differ per call.
     */
    public static String appendTimestamp(String url) {
        return (url == null || url.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) ? url : (url + StringDecoder.decode(new byte[] {}, new byte[] {}) + System.currentTimeMillis());
    }

    /**
     * Joins channel, cid and secret, then a flag that is 1 when shouldBeEncrypted is false and 0
     * when true, a literal "0", and the current millis; e.g. shouldBeEncrypted=true gives the flag
     * digit 0.
     */
    public static String buildParam(String channel, String secret, String cid, boolean shouldBeEncrypted) {
        return channel + cid + secret + StringDecoder.decode(new byte[] {}, new byte[] {}) + (!shouldBeEncrypted ? 1 : 0) + StringDecoder.decode(new byte[] {}, new byte[] {}) + "0" + StringDecoder.decode(new byte[] {}, new byte[] {}) + System.currentTimeMillis();
    }

    /**
     * The channel comes from the debug flag, not a parameter, so release builds use
     * AppConstants.DEFAULT_CHANNEL here.
     */
    public static String buildRequestHeader(int bizId, String secretKey) {
        return getChannel(DebugFlags.isDebug()) + secretKey + StringDecoder.decode(new byte[] {}, new byte[] {}) + StringDecoder.decode(new byte[] {}, new byte[] {}) + bizId + StringDecoder.decode(new byte[] {}, new byte[] {}) + StringDecoder.decode(new byte[] {}, new byte[] {}) + System.currentTimeMillis();
    }

    /**
     * isTest drives both the channel lookup and the encryption flag, so a test call yields the
     * settings channel with flag 0 and a non-test call yields DEFAULT_CHANNEL with flag 1.
     */
    public static String buildRequestParam(String secret, String cid, boolean isTest) {
        return buildParam(getChannel(isTest), secret, cid, isTest);
    }

    /**
     * This and the two methods below call buildSignedParam the same way and differ only in the
     * leading name: brand, the fixed default value, or the channel.
     */
    public static String buildSignedHeader(int bizId, String secretKey, boolean isTest) {
        return buildSignedParam(bizId, secretKey, getBrand(isTest), isTest);
    }

    /**
     * Layout is leading name, prefix, bizId, the inverted encryption flag (1 when false), literal
     * "0", then the current millis, with StringDecoder separators between the parts.
     */
    public static String buildSignedParam(int bizId, String prefix, String brandName, boolean shouldBeEncrypted) {
        return brandName + prefix + StringDecoder.decode(new byte[] {}, new byte[] {}) + StringDecoder.decode(new byte[] {}, new byte[] {}) + bizId + StringDecoder.decode(new byte[] {}, new byte[] {}) + (!shouldBeEncrypted ? 1 : 0) + StringDecoder.decode(new byte[] {}, new byte[] {}) + "0" + StringDecoder.decode(new byte[] {}, new byte[] {}) + System.currentTimeMillis();
    }

    public static String buildSignedHeaderWithTime(int bizId, String secretKey, boolean isTest) {
        return buildSignedParam(bizId, secretKey, getDefaultValue(isTest), isTest);
    }

    public static String buildSignedQuery(int bizId, String secretKey, boolean isTest) {
        return buildSignedParam(bizId, secretKey, getChannel(isTest), isTest);
    }

    /**
     * This and the next two checks compare the debug-selected channel against separate
     * StringDecoder constants using equals.
     */
    public static boolean isDomesticChannel() {
        return getChannel(DebugFlags.isDebug()).equals(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public static boolean isOverseasChannel() {
        return getChannel(DebugFlags.isDebug()).equals(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public static boolean isTestChannel() {
        return getChannel(DebugFlags.isDebug()).equals(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * The channel is chosen by shouldBeEncrypted, so false yields DEFAULT_CHANNEL plus the prefix.
     */
    public static String getPrefixed(String prefix, boolean shouldBeEncrypted) {
        return getChannel(shouldBeEncrypted) + prefix;
    }

    /**
     * Resolves to buildDeviceInfo(context, false, true): the gaid entries are included, but the
     * extra android-id entry that needs both flags is not.
     */
    public static JSONObject getBasicDeviceInfo(Context context) {
        return DeviceInfo.getDeviceInfo(context, false);
    }

    /**
     * With a null context nothing is added and an empty object is returned; a JSONException part
     * way through leaves the fields put so far.
     */
    public static JSONObject buildDeviceInfo(Context context, boolean includeOaid, boolean includeGaid) {
        if (useCache) {
            return getDeviceInfoCached(context, includeOaid, includeGaid);
        }

        long startTime = SystemClock.elapsedRealtime();
        JSONObject deviceInfo = new JSONObject();

        if (context != null) {
            try {
                // Switch state is the configured int in debug builds and
                // AppConstants.DEFAULT_SWITCH_STATE otherwise.
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), getSwitchState());

                // This entry needs both flags, so the includeGaid-only paths (getBasicDeviceInfo,
                // getDeviceInfoWrapped) leave it out.
                if (includeOaid && includeGaid) {
                    deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), getAndroidId(context));
                }

                if (includeGaid) {
                    // Any exception from the device service falls back to the raw android id under
                    // the same key, so the key stays present whenever includeGaid is set.
                    try {
                        deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ComponentManager.Companion.getInstance().getDeviceService().transformId(getAndroidId(context)));
                    } catch (Exception e) {
                        deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), getAndroidId(context));
                    }
                }

                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.MODEL);
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AppUtils2.getVersionName(context, context.getPackageName()));
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AppUtils2.getVersionCode(context, context.getPackageName()));
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ChannelUtils.getChannel(context));
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ComponentManager.Companion.getInstance().getIdService().getPrimaryId());
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.VERSION.SDK_INT);
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.VERSION.RELEASE);
                // Four fixed -1 values fill fields this builder does not measure.
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), -1);
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), -1);
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), -1);
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), -1);
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AppConstants.APP_ID);
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), DeviceUtils.getTimeZoneName());
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), DeviceUtils.getTimeZoneId());
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), DeviceInfoReader.getScreenResolution(context));
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), getDeviceIdentifier());
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), DeviceInfoReader.getNetworkType(context));
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.MANUFACTURER);
                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), DeviceInfoUtils.getStoredId(context));

                // The mdid entries are only added when the service returns info and the matching
                // id is non-null; the oaid value itself comes through getOaid2, which gives ""
                // unless the settings flag is on.
                MdidInfoBean mdidInfo = ComponentManager.Companion.getInstance().getDeviceService().getMdidInfo();

                if (mdidInfo != null) {
                    if (mdidInfo.getOaid() != null) {
                        deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), getOaid2(context));
                    }

                    if (mdidInfo.getCdid() != null) {
                        deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), mdidInfo.getCdid());
                    }
                }

                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ResourceInfo.getInstance().getScreenInfo(AppHelper.getContext().getResources()));

                // One timestamp value is written to the payload and also fed into the token below,
                // so both carry the same millis.
                long timestamp = System.currentTimeMillis();

                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), timestamp);

                // Token input is constant, APP_ID, constant, the android id only when includeGaid,
                // then constant, timestamp and two constants; changing this order changes every
                // token.
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                sb.append(AppConstants.APP_ID);
                sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));

                if (includeGaid) {
                    sb.append(getAndroidId(context));
                }

                sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                sb.append(timestamp);
                sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));

                // The MD5 hex is lowercased before storing, so the token's case does not depend on
                // Md5Util's output.
                String token = Md5Util.md5(sb.toString()).toLowerCase();

                deviceInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), token);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + (SystemClock.elapsedRealtime() - startTime);

        return deviceInfo;
    }

    /**
     * The parameter is ignored; both values return the same StringDecoder constant.
     */
    public static String getDefaultValue(boolean shouldBeEncrypted) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * When shouldBeEncrypted is true, a non-empty settings string wins and an empty one falls back
     * to a StringDecoder constant; when false, AppConstants.DEFAULT_CHANNEL is returned without
     * reading settings.
     */
    public static String getChannel(boolean shouldBeEncrypted) {
        if (shouldBeEncrypted) {
            String channel = StringSettings.getInstance().getString();
            return channel.isEmpty() ? StringDecoder.decode(new byte[] {}, new byte[] {}) : channel;
        }
        return AppConstants.DEFAULT_CHANNEL;
    }

    public static String getBrand(boolean shouldBeEncrypted) {
        if (shouldBeEncrypted) {
            String brand = StringSettings.getInstance().getString();

            if (!brand.isEmpty()) {
                // Substring checks run in order and the first match decides, so a value matching
                // several patterns maps to the earliest one; no match gives DEFAULT_BRAND.
                return brand.contains(StringDecoder.decode(new byte[] {}, new byte[] {})) ? StringDecoder.decode(new byte[] {}, new byte[] {}) : (brand.contains(StringDecoder.decode(new byte[] {}, new byte[] {})) ? StringDecoder.decode(new byte[] {}, new byte[] {}) : (brand.contains(StringDecoder.decode(new byte[] {}, new byte[] {})) ? StringDecoder.decode(new byte[] {}, new byte[] {}) : AppConstants.DEFAULT_BRAND));
            }
        }
        return AppConstants.DEFAULT_BRAND;
    }

    public static JSONObject getDeviceInfo(Context context, boolean includeOaid) {
        return buildDeviceInfo(context, includeOaid, true);
    }

    public static String getChannelName(boolean shouldBeEncrypted) {
        if (shouldBeEncrypted) {
            String channelName = StringSettings.getInstance().getString();

            // The constant is on the left of equals, so the comparison itself does not dereference
            // channelName; one specific stored value is swapped for another before the empty
            // check.
            if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(channelName)) {
                channelName = StringDecoder.decode(new byte[] {}, new byte[] {});
            }

            // An empty settings value, and any call with shouldBeEncrypted false, resolve to
            // DEFAULT_CHANNEL.
            if (!channelName.isEmpty()) {
                return channelName;
            }
        }
        return AppConstants.DEFAULT_CHANNEL;
    }

    public static int getSwitchState() {
        if (!DebugFlags.isDebug()) {
            return AppConstants.DEFAULT_SWITCH_STATE;
        }
        return SettingsManager.getInstance().getConfigInt();
    }

    /**
     * Returns "" while the settings flag is off; when it is on, a non-empty debug override from
     * MediaStoreSettingsCache is preferred, else the oaid from the device service's mdid info.
     */
    public static String getOaid2(Context context) {
        if (SettingsManager.getInstance().getFlagFalse()) {
            if (DebugFlags.isDebug()) {
                String overrideOaid = MediaStoreSettingsCache.getInstance().get(StringDecoder.decode(new byte[] {}, new byte[] {}), null);
                if (!TextUtils.isEmpty(overrideOaid)) {
                    return overrideOaid;
                }
            }
            return ComponentManager.Companion.getInstance().getDeviceService().getMdidInfo().getOaid();
        }
        return "";
    }

    /**
     * Same gating as getOaid2: "" while the settings flag is off, a debug override when present,
     * otherwise DeviceUtils.getDeviceId.
     */
    public static String getAndroidId(Context context) {
        if (SettingsManager.getInstance().getFlagFalse()) {
            if (DebugFlags.isDebug()) {
                String overrideAndroidId = MediaStoreSettingsCache.getInstance().get(StringDecoder.decode(new byte[] {}, new byte[] {}), null);
                if (!TextUtils.isEmpty(overrideAndroidId)) {
                    return overrideAndroidId;
                }
            }
            return DeviceUtils.getDeviceId(context);
        }
        return "";
    }

    public static String getDeviceIdentifier() {
        return ComponentManager.Companion.getInstance().getIdService().getSecondaryId();
    }

    public static JSONObject getFullDeviceInfo(Context context) {
        return getDeviceInfoWrapped(context, true);
    }

    /**
     * includeOaid is passed as the includeGaid argument and false as includeOaid, so the result
     * has the gaid entries when includeOaid is true and never has the entry that needs both flags.
     */
    public static JSONObject getDeviceInfoWrapped(Context context, boolean includeOaid) {
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder.decode(new byte[] {}, new byte[] {}), buildDeviceInfo(context, false, includeOaid));
        } catch (JSONException e) {
            // On failure the wrapper is returned without the payload key rather than null.
            e.printStackTrace();
        }
        return wrapper;
    }

    /**
     * Synchronized on the class so concurrent callers cannot interleave edits to the shared
     * deviceInfoJson.
     */
    public static synchronized JSONObject getDeviceInfoCached(Context context, boolean includeOaid, boolean includeGaid) {
        long startTime = SystemClock.elapsedRealtime();

        if (context != null) {
            try {
                // Fields that do not change while the process runs are written once; everything
                // after this block is rewritten or re-checked on each call.
                if (deviceInfoJson == null) {
                    deviceInfoJson = new JSONObject();

                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), getSwitchState());
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.MODEL);
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AppUtils2.getVersionName(context, context.getPackageName()));
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AppUtils2.getVersionCode(context, context.getPackageName()));
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ChannelUtils.getChannel(context));
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.VERSION.SDK_INT);
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.VERSION.RELEASE);
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), -1);
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), -1);
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), -1);
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), -1);
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AppConstants.APP_ID);
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), DeviceUtils.getTimeZoneName());
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), DeviceUtils.getTimeZoneId());
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), DeviceInfoReader.getScreenResolution(context));
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.MANUFACTURER);
                }

                // Removing before the conditional put keeps an entry from an earlier call with
                // different flags from surviving into this one.
                deviceInfoJson.remove(StringDecoder.decode(new byte[] {}, new byte[] {}));

                if (includeOaid && includeGaid) {
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), getAndroidId(context));
                }

                deviceInfoJson.remove(StringDecoder.decode(new byte[] {}, new byte[] {}));

                if (includeGaid) {
                    String androidId = getAndroidId(context);

                    // The transform runs only until a non-empty result is cached, and only when an
                    // android id is available; resetCache forces it to run again.
                    if (TextUtils.isEmpty(cachedOaid) && !TextUtils.isEmpty(androidId)) {
                        cachedOaid = ComponentManager.Companion.getInstance().getDeviceService().transformId(androidId);
                    }

                    try {
                        deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), cachedOaid);
                    } catch (Exception e) {
                        deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), androidId);
                    }
                }

                // Primary and secondary ids are fetched only while their entries are empty, so
                // once set they stick for the life of the cached object.
                if (TextUtils.isEmpty(deviceInfoJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}), ""))) {
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ComponentManager.Companion.getInstance().getIdService().getPrimaryId());
                }

                if (TextUtils.isEmpty(deviceInfoJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}), ""))) {
                    deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), getDeviceIdentifier());
                }

                // Network type and stored id are dropped and re-read on each call because they can
                // change between requests.
                deviceInfoJson.remove(StringDecoder.decode(new byte[] {}, new byte[] {}));
                deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), DeviceInfoReader.getNetworkType(context));
                deviceInfoJson.remove(StringDecoder.decode(new byte[] {}, new byte[] {}));
                deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), DeviceInfoUtils.getStoredId(context));

                // Unlike the fields above, mdid entries are not removed first, so values from an
                // earlier call stay when the info or an id is later null.
                MdidInfoBean mdidInfo = ComponentManager.Companion.getInstance().getDeviceService().getMdidInfo();

                if (mdidInfo != null) {
                    if (mdidInfo.getOaid() != null) {
                        deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), getOaid2(context));
                    }
                    if (mdidInfo.getCdid() != null) {
                        deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), mdidInfo.getCdid());
                    }
                }

                deviceInfoJson.remove(StringDecoder.decode(new byte[] {}, new byte[] {}));
                deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ResourceInfo.getInstance().getScreenInfo(AppHelper.getContext().getResources()));

                long timestamp = System.currentTimeMillis();
                // The old timestamp is removed and replaced; the same new value goes into the
                // token below.
                deviceInfoJson.remove(StringDecoder.decode(new byte[] {}, new byte[] {}));
                deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), timestamp);

                // Token input follows the same pattern as buildDeviceInfo: constant, APP_ID,
                // constant, the android id when includeGaid, then constant, timestamp and a
                // closing constant.
                StringBuilder tokenBuilder = new StringBuilder(
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + AppConstants.APP_ID + StringDecoder.decode(new byte[] {}, new byte[] {})
                );

                if (includeGaid) {
                    tokenBuilder.append(getAndroidId(context));
                }

                tokenBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                        .append(timestamp)
                        .append(StringDecoder.decode(new byte[] {}, new byte[] {}));

                deviceInfoJson.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Md5Util.md5(tokenBuilder.toString()).toLowerCase());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        long endTime = SystemClock.elapsedRealtime();

        // Hand out a copy so callers cannot modify the cached object (an empty one while nothing is cached)
        JSONObject copy;
        try {
            copy = deviceInfoJson == null ? new JSONObject() : new JSONObject(deviceInfoJson.toString());
        } catch (JSONException e) {
            // If the copy cannot be parsed, the shared cached instance itself is returned, so a
            // caller's changes to it reach later calls.
            return deviceInfoJson;
        }

        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + (endTime - startTime);

        return copy;
    }

    /**
     * Takes effect on the next buildDeviceInfo call; the cached object built so far is kept.
     */
    public static void setUseCache(boolean enabled) {
        DeviceInfo.useCache = enabled;
    }

    /**
     * Only the transformed id is reset; deviceInfoJson and its once-written fields stay as they
     * are.
     */
    public static void resetCache() {
        cachedOaid = "";
    }

    /**
     * Envelope holds a constant 0, the inverted encryption flag (0 when encrypted, 1 otherwise)
     * and the params; if building it throws, the bare params are returned unwrapped.
     */
    public static OrderedJsonObject wrapParams(OrderedJsonObject params, boolean shouldBeEncrypted) {
        OrderedJsonObject wrapper = new OrderedJsonObject();
        try {
            wrapper.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
            wrapper.put(StringDecoder.decode(new byte[] {}, new byte[] {}), shouldBeEncrypted ? 0 : 1);
            wrapper.put(StringDecoder.decode(new byte[] {}, new byte[] {}), params);
            return wrapper;
        } catch (Exception e) {
            e.printStackTrace();
            return params;
        }
    }

    /**
     * Same envelope as wrapParams for a plain JSONObject; on an exception the original json is
     * returned unwrapped.
     */
    public static JSONObject wrapJson(JSONObject json, boolean shouldBeEncrypted) {
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
            wrapper.put(StringDecoder.decode(new byte[] {}, new byte[] {}), shouldBeEncrypted ? 0 : 1);
            wrapper.put(StringDecoder.decode(new byte[] {}, new byte[] {}), json);
            return wrapper;
        } catch (Exception e) {
            e.printStackTrace();
            return json;
        }
    }
}
