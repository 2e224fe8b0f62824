/*
 * Answers each SdkInfo query by reading shared static sources: mostly AppSdk and its config, plus
 * AdCacheStore, PrivacyManager, ReflectionBridge, AppUtils2 and two reporters. No method reads an
 * instance field. Every method has the same shape: it records the start time, fetches or computes
 * one value, and subtracts to get the elapsed milliseconds. It prints a decoded suffix only when
 * that elapsed time exceeds a large constant, then returns. Several getters dereference
 * AppSdk.getConfig() or AppSdk.getAppInfo() directly, so those objects must exist before the
 * getters are called, while isConfigMissing, getPackageAlias and getConfigJson test the config for
 * null instead.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * Declares no fields of its own, so all state it reports lives in the static singletons it calls.
 * Only setApplication uses the BaseAppContext superclass.
 */
public class SdkInfoImpl extends BaseAppContext implements SdkInfo {

    /**
     * Builds one string from an opening decoded piece, then each element appended through
     * StringBuilder.append followed by a decoded separator, then a closing decoded piece. A null
     * element appends "null". For the list [a, b] the result is open + a + sep + b + sep + close,
     * so the separator also trails the last element, and a null or empty list yields just open +
     * close.
     */
    private String joinList(List<?> list) {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        if (list != null && list.size() > 0) {
            for (Object data : list) {
                builder.append(data);
                builder.append(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
        builder.append(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        String result = builder.toString();

        long consumedTime = System.currentTimeMillis() - startTime;
        // The elapsed value is the difference of two currentTimeMillis readings, so this print
        // runs only when the call takes longer than this constant in milliseconds. The same check
        // repeats in every method below, with the constant differing by one in some of them.
        if (consumedTime > 1706686905452L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public List<String> getAdConfigList() {
        long startTime = System.currentTimeMillis();

        // The cached strategy config can be null, and both branches below handle that case.
        GlobalAdStrategyConfig adv = AdCacheStore.loadGlobalStrategyConfig();

        String logMessage;
        List<String> eventList = null;

        // With no cached config the method only logs, and eventList stays null, so callers must
        // accept a null list.
        if (adv == null) {
            logMessage = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            Logger.debug(null, logMessage);
        } else {
            // The returned list is the very object held in the config's filterEventList field.
            eventList = adv.filterEventList;
            logMessage = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            // joinList is called only to build the log text, and its null branch means a null
            // filterEventList still logs without failing.
            Logger.debug(null, logMessage + this.joinList(eventList));
        }

        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905452L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return eventList;
    }

    @Override
    public boolean isConfigMissing() {
        long startTime = System.currentTimeMillis();
        // Only compares the config reference to null and never dereferences it, so callers can use
        // this check before calling the getters that assume a config exists.
        boolean result = AppSdk.getConfig() == null;
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public boolean isAgreed() {
        long startTime = System.currentTimeMillis();
        boolean result = AppSdk.isEnabled();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public int getChannelId() {
        long startTime = System.currentTimeMillis();
        // Calls getChannelId on getConfig() with no null check, so calling this before a config is
        // present throws NullPointerException.
        int result = AppSdk.getConfig().getChannelId();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public Class<? extends AdEntity> getEntityClass() {
        long startTime = System.currentTimeMillis();
        // Same unguarded config dereference as getChannelId, so a config must already be set.
        Class<? extends AdEntity> result = AppSdk.getConfig().getEntityClass();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public boolean isAdEnabled() {
        long startTime = System.currentTimeMillis();
        // Reads the ad-enabled flag from AppSdk itself rather than from its config object.
        boolean result = AppSdk.isAdEnabled();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public boolean isTestMode() {
        long startTime = System.currentTimeMillis();
        // Also dereferences the config without a null check.
        boolean result = AppSdk.getConfig().isTestMode();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public JSONObject getExtraJson() {
        long startTime = System.currentTimeMillis();
        // Returns whatever object AppSdk holds, with no wrapping.
        JSONObject result = AppSdk.getExtraJson();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public String getSdkToken() {
        long startTime = System.currentTimeMillis();
        String result = AppSdk.getSdkToken();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        // The app key comes from the config's resolveAppKey, again without a null guard on
        // getConfig().
        String result = AppSdk.getConfig().resolveAppKey();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public String getDeviceId() {
        long startTime = System.currentTimeMillis();
        // Passes the Application held by AppSdk as the context argument, so AppSdk's application
        // must be set before this is useful.
        String result = AppSdk.getDeviceId(AppSdk.getApplication());
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public int getSDKVersionCode() {
        long startTime = System.currentTimeMillis();
        // A fixed constant returned without any lookup, unlike getSdkVersion, which asks AppSdk.
        int result = 30_014;
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public String getPackageAlias() {
        long startTime = System.currentTimeMillis();
        // Calls getConfig() twice, and returns null instead of throwing when no config is present.
        String result = AppSdk.getConfig() != null ? AppSdk.getConfig().getPackageAlias() : null;
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905452L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public void setApplication(Application app) {
        long startTime = System.currentTimeMillis();
        // Delegates storage of the application to BaseAppContext, and the timing here wraps only
        // that superclass call.
        super.setApplication(app);
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public String getUserId() {
        long startTime = System.currentTimeMillis();
        // The user id comes straight from AppSdk, with no null handling here.
        String result = AppSdk.getUserId();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public String getOaid() {
        long startTime = System.currentTimeMillis();
        // Returns an empty literal without consulting AppSdk or the device.
        String result = "";
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public String getSecret() {
        long startTime = System.currentTimeMillis();
        // The secret is resolved by the config's resolveAppSecret, so this call also requires a
        // non-null config.
        String result = AppSdk.getConfig().resolveAppSecret();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public void setContextTag(Context context, String tag) {
        long startTime = System.currentTimeMillis();
        // Forwards the context and tag unchanged to PushDispatcher.dispatchPayload and returns
        // nothing.
        PushDispatcher.dispatchPayload(context, tag);
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public void reportEvent(String event, JSONObject data) {
        long startTime = System.currentTimeMillis();
        // Hands the event name and data to AdCoreEventReporter.reportWithKey without checking or
        // copying either one.
        AdCoreEventReporter.reportWithKey(event, data);
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public boolean isDebug() {
        long startTime = System.currentTimeMillis();
        // getVersionCode calls this method, so the debug flag decides whether the override path
        // below is tried.
        boolean result = AppSdk.isDebug();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public int getVersionCode() {
        long startTime = System.currentTimeMillis();
        // The context is fetched before the debug branch because the fallback path needs its
        // package name.
        Context context = AppSdk.getApplication();
        // In debug builds a positive configured value overrides the installed version code
        if (isDebug()) {
            // The value is read as a string and parsed twice. A non-numeric string makes
            // Integer.parseInt throw NumberFormatException, and a null string skips the override.
            // For example, "5" returns 5, while "0" or "-3" fall through to the installed version
            // code.
            String configString = ReflectionBridge.getConfigString();
            if (configString != null && Integer.parseInt(configString) > 0) {
                int result = Integer.parseInt(configString);
                long consumedTime = System.currentTimeMillis() - startTime;
                if (consumedTime > 1706686905452L) {
                    System.out.println(consumedTime + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return result;
            }
        }
        // Looks up the version code of the running app's own package through AppUtils2.
        int versionCode = AppUtils2.getVersionCode(context, context.getPackageName());
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905452L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return versionCode;
    }

    @Override
    public boolean isProxyEnabled() {
        long startTime = System.currentTimeMillis();
        // Reads the proxy flag directly from AppSdk.
        boolean result = AppSdk.isProxyEnabled();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public String getEmptyText() {
        long startTime = System.currentTimeMillis();
        // The result is a fixed string from StringDecoder rather than anything read from state.
        String result = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public String getRegion() {
        long startTime = System.currentTimeMillis();
        // Returns the region string that AppSdk reports, with no default.
        String result = AppSdk.getRegion();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public String getTrackId() {
        long startTime = System.currentTimeMillis();
        // Dereferences AppSdk.getAppInfo() without a null check, as getServerUrl and
        // getPublisherId below also do.
        String result = AppSdk.getAppInfo().getTrackId();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public int getSdkVersion() {
        long startTime = System.currentTimeMillis();
        // The value comes from AppSdk at call time, unlike the constant returned by
        // getSDKVersionCode.
        int result = AppSdk.getSdkVersion();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public String getServerUrl() {
        long startTime = System.currentTimeMillis();
        String result = AppSdk.getAppInfo().getServerUrl();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public boolean isAdBlocked() {
        long startTime = System.currentTimeMillis();
        // The result is exactly PrivacyManager's isAgreed flag, so this method returns true when
        // that flag is true and false otherwise.
        boolean result = PrivacyManager.getInstance().isAgreed();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public String getPublisherId() {
        long startTime = System.currentTimeMillis();
        String result = AppSdk.getAppInfo().getPublisherId();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public void updateConfig(JSONObject data) {
        long startTime = System.currentTimeMillis();
        // Builds a payload whose type is a fixed decoded string and whose key and value come from
        // data. org.json's optString returns an empty string for a missing key, so absent fields
        // become empty rather than null. data itself must be non-null, or optString throws.
        ConfigPayload bean = new ConfigPayload();
        bean.type = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        bean.key = data.optString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        bean.value = data.optString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        // Each call sends a fresh payload, so repeated calls with the same data send duplicate
        // payloads.
        AdCoreEventReporter.sendBean(bean);
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public String getPlatform() {
        long startTime = System.currentTimeMillis();
        // Returns AppSdk's platform string as is.
        String result = AppSdk.getPlatform();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905451L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public boolean isFeatureOn() {
        long startTime = System.currentTimeMillis();
        // Defaults to false, so a missing cached config yields false.
        boolean result = false;

        GlobalAdStrategyConfig adv = AdCacheStore.loadGlobalStrategyConfig();

        String logMessage;

        if (adv == null) {
            logMessage = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            Logger.debug(null, logMessage);
        } else {
            // This choice of text only affects the log message, and the returned flag is decided
            // separately below.
            String state = adv.uploadMarkStatus == 1 ? StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) : StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );

            logMessage = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            Logger.debug(null, logMessage + state);
        }

        // Only the exact value 1 turns the feature on. A status of 0 or 2, or a null config,
        // leaves the result false.
        if (adv != null && adv.uploadMarkStatus == 1) {
            result = true;
        }

        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905452L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public String getConfigJson() {
        long startTime = System.currentTimeMillis();
        // Uses the same null guard as getPackageAlias, so it returns null before a config is
        // present instead of throwing.
        String result = AppSdk.getConfig() != null ? AppSdk.getConfig().getConfigJson() : null;
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1706686905452L) {
            System.out.println(consumedTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }
}
