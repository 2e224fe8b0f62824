/*
 * Supplies the host app's configuration through HostAppConfig. Most string getters return a value
 * from StringDecoder.decode. A few return a constant, a resource ID or a manifest meta-data entry,
 * and the rest return fixed literals. The only state is the Application passed to the constructor,
 * which is kept and returned unchanged. No getter caches its result, so each decoding getter calls
 * StringDecoder.decode again on every call. getChannelId is the one method that chains to another
 * getter: it falls back to getDefaultChannel when its first decoded value is empty.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

/**
 * configuration implement
 */
public class AppConfigImpl implements HostAppConfig {
    /**
     * Set once in the constructor and only read by getApplication; nothing in the class checks it
     * for null.
     */
    private Application application;

    /**
     * Stores the reference as given, so a null argument is kept and later returned by
     * getApplication.
     */
    public AppConfigImpl(Application application1) {
        this.application = application1;

    }
    @Override
    public String getChannelId() {
        // This decoded value is only tested for emptiness. TextUtils.isEmpty treats both null and
        // a zero-length string as empty, so either one sends the call to getDefaultChannel.
        String metaDataInApp = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.isEmpty(metaDataInApp)) {
            return getDefaultChannel();
        }
        // Reached only when the value above is non-empty. The result comes from a separate decode
        // call, not from the value that was tested.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getServerUrl() {
        // The URL getters from here to getUploadUrl decode on every call and keep nothing, so
        // callers that read a value often can hold on to the returned string.
        return  StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getLogUrl() {
        return  StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSensorsUrl() {
        return  StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getApiHost() {
        return  StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getTrackerUrl() {
        return  StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getConfigUrl() {
        return  StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUploadUrl() {
        return  StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public Application getApplication() {
        // Returns the same instance given to the constructor, not a copy and not its application
        // context.
        return this.application;
    }

    @Override
    public String getAppName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getStoreId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSignKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDefaultChannel() {
        // getChannelId also calls this as its fallback. A change here therefore changes the
        // channel whenever the primary value is empty.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getAppIconRes() {
        // The value comes from Constants, not from the generated R class, so the icon resource
        // callers receive is whatever int that constant holds.
        return Constants.SCALE_VALUE;
    }

    @Override
    public int getLauncherIcon() {
        // A resource ID from the app's generated R class, fixed at build time; renaming or
        // removing that mipmap breaks compilation.
        return com.quavenex.jpzhb.R.mipmap.business_app_icon;
    }

    @Override
    public int getErrorIconRes() {
        // As in getAppIconRes, the int comes from Constants and is handed back unchanged.
        return Constants.MAX_CACHE_BYTES;
    }

    @Override
    public String getDeviceKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getMetaDataValue() {
        // This is the one getter that reads the application's manifest meta-data. The decoded
        // string is the key, and MetaDataUtils looks up the value stored under it at call time.
        return MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getEncryptKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBuildType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getExtraConfig() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPrivacyUrl() {
        // Most getters from here on return an empty string, which TextUtils.isEmpty treats the
        // same as null. The exceptions return null or a number, so check each return type before
        // relying on it.
        return "";
    }

    @Override
    public String getUserAgent() {
        return "";
    }

    @Override
    public String getRegion() {
        return "";
    }

    @Override
    public String getLanguage() {
        return "";
    }

    @Override
    public String getTimeZone() {
        return "";
    }

    @Override
    public long getCacheTimeout() {
        // 600000 equals ten minutes if the caller reads it as milliseconds.
        return 600000L;
    }

    @Override
    public String getAvatarUrl() {
        // Returns null, not an empty string, so callers must null-check before using the result,
        // for example before calling length().
        return null;
    }

    @Override
    public String getExtraParam() {
        return "";
    }

    @Override
    public String getExtraHeader() {
        return "";
    }

    @Override
    public String getFormat() {
        return "";
    }

    @Override
    public String getProxyHost() {
        return "";
    }

    @Override
    public String getReferer() {
        return "";
    }

    @Override
    public String getCookie() {
        return "";
    }

    @Override
    public String getOrigin() {
        return "";
    }

    @Override
    public String getToken() {
        return "";
    }

    @Override
    public String getSessionId() {
        return "";
    }

    @Override
    public String getDeviceId() {
        return "";
    }

    @Override
    public String getOsVersion() {
        return "";
    }

    @Override
    public String getSdkVersion() {
        return "";
    }

    @Override
    public String getEnvironment() {
        return "";
    }

    @Override
    public String getCustomField() {
        // Another null return among the empty-string getters around it.
        return null;
    }

    @Override
    public String getCountryCode() {
        return "";
    }

    @Override
    public String getCarrier() {
        return "";
    }

    @Override
    public int getMaxRetry() {
        // Fixed at 100; no configuration source is consulted.
        return 100;
    }

    @Override
    public String getScheme() {
        return "";
    }

    @Override
    public String getHostName() {
        return "";
    }

    @Override
    public String getPathPrefix() {
        return "";
    }

    @Override
    public String getQueryParam() {
        return "";
    }

    @Override
    public String getFragment() {
        return "";
    }

    @Override
    public String getRegionCode() {
        return "";
    }

    @Override
    public String getLogTag() {
        return "";
    }

    @Override
    public String getAccessKey() {
        return "";
    }

    @Override
    public String getSecretKey() {
        return "";
    }

    @Override
    public String getBucket() {
        return "";
    }

    @Override
    public Float getDensity() {
        // The boxed Float return type allows null, which this returns. Unboxing it into a
        // primitive float throws NullPointerException.
        return null;
    }

    @Override
    public String getUserId() {
        return "";
    }

    @Override
    public String getDeviceModel() {
        return "";
    }

    @Override
    public String getBrand() {
        return "";
    }

    @Override
    public String getManufacturer() {
        return "";
    }

    @Override
    public String getSerial() {
        return "";
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public String getIp() {
        return "";
    }

    @Override
    public String getNetworkType() {
        return "";
    }

    @Override
    public String getLocale() {
        // The last of the empty-string getters, consistent with the others in this block.
        return "";
    }
}
