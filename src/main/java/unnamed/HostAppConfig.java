/*
 * Declares the values the app reads from its host configuration. An implementation must supply
 * each abstract getter. The default methods derive the rest from those getters, from this module's
 * BuildConfig, or from the Application's directories and package data. An implementation may
 * override any default where it has a value of its own.
 */
package unnamed;

import android.app.Application;

/**
 * The app's configuration (implemented by AppConfigImpl, held by HostAppConfigHolder).
 */
public interface HostAppConfig {
    String getChannelId();
    String getServerUrl();
    String getLogUrl();
    String getSensorsUrl();
    String getApiHost();
    String getTrackerUrl();
    String getConfigUrl();
    String getUploadUrl();
    Application getApplication();
    String getAppName();
    String getStoreId();
    String getSignKey();
    String getDefaultChannel();
    int getAppIconRes();
    int getLauncherIcon();
    int getErrorIconRes();
    String getDeviceKey();
    String getMetaDataValue();
    String getEncryptKey();
    String getBuildType();
    String getExtraConfig();
    String getPrivacyUrl();
    String getUserAgent();
    String getRegion();
    String getLanguage();
    String getTimeZone();
    long getCacheTimeout();
    String getAvatarUrl();
    String getExtraParam();
    String getExtraHeader();
    String getFormat();
    String getProxyHost();
    String getReferer();
    String getCookie();
    String getOrigin();
    String getToken();
    String getSessionId();
    String getDeviceId();
    String getOsVersion();
    String getSdkVersion();
    String getEnvironment();
    String getCustomField();
    String getCountryCode();
    String getCarrier();
    int getMaxRetry();
    String getScheme();
    String getHostName();
    String getPathPrefix();
    String getQueryParam();
    String getFragment();
    String getRegionCode();
    String getLogTag();
    String getAccessKey();
    String getSecretKey();
    String getBucket();
    Float getDensity();
    String getUserId();
    String getDeviceModel();
    String getBrand();
    String getManufacturer();
    String getSerial();
    String getImei();
    String getMacAddress();
    String getIp();
    String getNetworkType();
    String getLocale();

    // ---- values read by AppConstants/CrashHandler: worked out from the ones above where they follow,
    // null where this configuration has no such value ----

    default int getSdkVersionCode() { return BuildConfig.VERSION_CODE; }
    default String getDefaultName() { return getAppName(); }
    default int getDefaultCode() { return BuildConfig.VERSION_CODE; }
    /**
     * Build-time constants of this module, so they do not vary per host unless overridden.
     */
    default String getAppId() { return BuildConfig.APPLICATION_ID; }
    /**
     * Forwards to an abstract getter, so overriding that getter changes both.
     */
    default String getChannelName() { return getChannelId(); }
    default String getAppVersion() { return BuildConfig.VERSION_NAME; }
    default String getApiBaseUrl() { return getServerUrl(); }
    default String getApiSecret() { return null; }
    default String getOaid() { return null; }
    default String getUserAgreementUrl() { return null; }
    /**
     * Needs getApplication to return a non-null Application; getRootDir, getLogDir and getTempDir
     * have the same need through their chains.
     */
    default String getCacheDir() { return getApplication().getCacheDir().getAbsolutePath(); }
    default String getDataDir() { return getApplication().getFilesDir().getAbsolutePath(); }
    /**
     * Example chain: getLogDir returns getDataDir, which returns the path of the app's files
     * directory, unless either method is overridden.
     */
    default String getRootDir() { return getDataDir(); }
    default String getLogDir() { return getDataDir(); }
    default String getTempDir() { return getCacheDir(); }
    default String getSourceListUrl() { return getConfigUrl(); }
    default String getReportUrl() { return getTrackerUrl(); }
    default String getStatUrl() { return getSensorsUrl(); }
    default String getPushToken() { return null; }
    default String getPushAlias() { return null; }
    default String getSplashClass() { return null; }
    default String getFirstLaunchKey() { return null; }
    default String getLaunchTag() { return null; }
    /**
     * Returns the current version, so it equals getAppVersion unless overridden.
     */
    default String getLastVersion() { return getAppVersion(); }
    /**
     * Any failure, including a null Application or a package that cannot be found, yields 0
     * instead of throwing.
     */
    default long getInstallTime() {
        try {
            return getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            return 0L;
        }
    }
    /**
     * Returns null both when the lookup throws and when the platform reports no installer.
     */
    default String getInstallSource() {
        try {
            return getApplication().getPackageManager().getInstallerPackageName(getApplication().getPackageName());
        } catch (Exception e) {
            return null;
        }
    }
    default String getUpdateUrl() { return null; }
    default String getUpdateVersion() { return null; }
    default String getUpdateNote() { return null; }
    default String getUpgradeToken() { return null; }
    default String getServerTime() { return null; }
    default String getServerRegion() { return getRegionCode(); }
    /**
     * Forwards to getMaxRetry, so both report the same count.
     */
    default int getRetryCount() { return getMaxRetry(); }
    default String getCacheKey() { return null; }
    default String getCacheVersion() { return getAppVersion(); }
    default String getDbName() { return null; }
    default String getDbPath() { return null; }
    default String getFileProviderAuthority() { return null; }
    default String getShareUrl() { return null; }
    default String getHelpUrl() { return null; }
    default String getFeedbackUrl() { return null; }
    default String getContactEmail() { return null; }
    default String getWechatAppId() { return null; }
    default String getQqAppId() { return null; }
    default String getWeiboAppId() { return null; }
    default String getSharePlatform() { return null; }
    default String getLoginType() { return null; }
    default String getLoginToken() { return null; }
    default String getRefreshToken() { return null; }
    default String getExpireTime() { return null; }
    default String getMergeMode() { return null; }
    /**
     * Differs from getTimeZone only in the letter case of its name and returns the same value.
     */
    default String getTimezone() { return getTimeZone(); }
}
