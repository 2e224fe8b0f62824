package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;

/**
 * The SDK-side view of the app (ModuleRegistry key; implemented by SdkInfoImpl).
 */
public interface AppConfig extends AppContextHolder {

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
}
