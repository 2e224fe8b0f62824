package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;

/**
 * The SDK-side view of the app (ModuleRegistry key; implemented by SdkInfoImpl).
 */
public interface SdkInfo extends AppContextHolder {

    List<String> getAdConfigList();

    boolean isConfigMissing();

    boolean isAgreed();

    int getChannelId();

    Class<? extends AdEntity> getEntityClass();

    boolean isAdEnabled();

    boolean isTestMode();

    JSONObject getExtraJson();

    String getSdkToken();

    String getAppKey();

    String getDeviceId();

    int getSDKVersionCode();

    String getPackageAlias();

    String getUserId();

    String getOaid();

    String getSecret();

    void setContextTag(Context context, String tag);

    void reportEvent(String event, JSONObject data);

    boolean isDebug();

    int getVersionCode();

    boolean isProxyEnabled();

    String getEmptyText();

    String getRegion();

    String getTrackId();

    int getSdkVersion();

    String getServerUrl();

    boolean isAdBlocked();

    String getPublisherId();

    void updateConfig(JSONObject data);

    String getPlatform();

    boolean isFeatureOn();

    String getConfigJson();

    // ---- values read through the module but not kept by SdkInfoImpl: worked out from the members above ----

    /** The app's mode: 0 overseas channel, 2 test channel, else 1 (as SdkConfigHolder's type mode). */
    default int getMode() {
        return DeviceInfo.isOverseasChannel() ? 0 : DeviceInfo.isTestChannel() ? 2 : 1;
    }

    default int getTestMode() {
        return isTestMode() ? 1 : 0;
    }

    default String getAppId() {
        return AppSdk.getAppId();
    }

    default String getChannelName() {
        return AppSdk.getChannelNameForApp();
    }

    default String getBuildId() {
        return String.valueOf(getVersionCode());
    }

    default String getProductId() {
        return getPublisherId();
    }

    default String getQueryString() {
        return AppSdk.getConfigs().getQueryId();
    }

    default String getReportTag() {
        return getTrackId();
    }

    default String getExtraTag() {
        return getPackageAlias();
    }

    default String getSupplierKey() {
        return getAppKey();
    }

    /** The app sets no device id of its own. */
    default String getCustomMac() {
        return null;
    }

    default String getCustomSupplierId() {
        return null;
    }

    /** Device identifiers stay unread until the user agrees to the privacy policy. */
    default boolean isIdentifierBlocked() {
        return !SettingsManager.getInstance().isPrivacyAccepted();
    }

    default boolean isImeiDisabled() {
        return !SettingsManager.getInstance().isDefaultValue();
    }

    default void report(JSONObject data) {
        AdCoreEventReporter.reportEvent2(data);
    }
}
