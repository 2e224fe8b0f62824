/*
 * Sends device and session data to a backend as JSON POSTs over Volley, and mirrors some of it to
 * EventReporter. reportDeviceInfo gathers install time, URL-encoded user agents, optional
 * location, device state flags and a configured item into a JSON object. It then starts a config
 * request that fills a shared set and hands off to BlackBoxLoader, whose callback runs sendEvent
 * to add the loader's value and the set and post the request. After posting, sendEvent passes the
 * first-install time to reportSessionId, which persists it and emits an event only when it
 * changed. reportException posts an error message separately.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenStatsReporter extends BaseVolleyApiClient {

    /**
     * The preferences and the stored session value are read when the instance is constructed, so
     * AppSdk must already hold its application by then.
     */
    private SharedPrefsHelper prefs = new SharedPrefsHelper(AppSdk.getApplication(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Cached copy of the persisted value; reportSessionId compares against it to skip repeated
     * reports.
     */
    private long sessionId = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public OpenStatsReporter(Context context) {
        super(context);
    }

    private void reportSessionId(long sessionId) {
        long j = System.currentTimeMillis();
        // Only a changed value is saved and reported, so repeated calls with the same time produce
        // one event. The field is updated first, so the date formatting below uses the new value.
        if (sessionId != this.sessionId) {
            this.sessionId = sessionId;
            SharedPrefsHelper prefsHelper = this.prefs;
            String sessionIdText = StringDecoder.decode(new byte[]{}, new byte[]{});
            prefsHelper.putLong(sessionIdText, sessionId);
            JSONObject data = new JSONObject();
            try {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSdk.getUserToken());
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        DateFormatUtils.formatMillis(this.sessionId, null));
                EventReporter.getInstance()
                        .reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1706686905419L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * json is the object built in reportDeviceInfo and set is the one the config callback fills.
     * The set is read at this moment, so it holds only items the config request has already
     * delivered.
     */
    private void sendEvent(final JSONObject json, final Set set, final String fullUrl,
                           final ApiCallbacks.SuccessListener listener,
                           final ApiCallbacks.ErrorListener errorListener, final long sessionId,
                           final String blackBoxInfo) {
        long j = System.currentTimeMillis();
        try {
            // The loader's value is added only when non-empty; otherwise that key is left out.
            if (!TextUtils.isEmpty(blackBoxInfo)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), blackBoxInfo);
            }
            int i = 0;
            JSONArray array = new JSONArray();
            // Each element is cast to String, so a non-string entry throws ClassCastException.
            // That exception is caught below, the array key is left unset, and the request is
            // still sent.
            for (Iterator iterator = set.iterator(); iterator.hasNext(); i++) {
                array.put(i, (String) iterator.next());
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), array);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (AppSdk.isDebug()) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + json.toString());
        }
        ((JsonApiRequest) JsonApiRequest.builder(this.appContext).withUrl(fullUrl).withParams(json).withCallback(listener)
                .withHandler(errorListener).withMethod(Request.Method.POST).buildRequest()).send();
        // Runs right after send is called rather than in the response callback, so the session
        // value is recorded whether or not the POST succeeds.
        reportSessionId(sessionId);
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1706686905419L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String transformWithSecondKey(String str) {
        long j = System.currentTimeMillis();
        // Combines DeviceInfoHelper's session id, the base URL and the given suffix; both
        // reporting methods use the result directly as the request URL.
        String buildSignature = DeviceInfoHelper
                .buildSignature(DeviceInfoHelper.getSessionId(), getBaseUrl(), str);
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1706686905419L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buildSignature;
    }

    @Override
    public String getBaseUrl() {
        long j = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1706686905419L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    public void reportException(String str) {
        long j = System.currentTimeMillis();
        // Computed outside the try, so an exception from the helper reaches the caller instead of
        // being printed.
        String secondKey = transformWithSecondKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            String sb = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + str;
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), sb);
            // Posted with no callbacks, so the outcome of this request is ignored.
            JsonApiRequest.builder(this.appContext).withUrl(secondKey).withParams(json)
                    .withMethod(Request.Method.POST).buildRequest().send();
            JSONObject data = new JSONObject();
            // The nested try means a failure while building the event leaves the POST above
            // already sent.
            try {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSdk.getUserToken());
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                EventReporter.getInstance()
                        .reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1706686905419L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The POST is made inside the BlackBoxLoader callback, so it goes out only when that callback
     * runs; its result reaches listener or errorListener.
     */
    public void reportDeviceInfo(final ApiCallbacks.SuccessListener<JSONObject> listener,
                                 final ApiCallbacks.ErrorListener errorListener) {
        long j = System.currentTimeMillis();
        final String secondKey = transformWithSecondKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            final JSONObject json = new JSONObject();
            // Also passed to sendEvent as the session value, so the first-install time is what
            // reportSessionId stores and reports.
            final long firstInstallTime = DeviceInfoReader.getFirstInstallTime(this.appContext);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstInstallTime);
            final String webUserAgent = DeviceInfoReader.getWebUserAgent();
            final String systemUserAgent = DeviceInfoReader.getSystemUserAgent();
            // Each user agent is URL-encoded and added only when non-empty.
            if (!TextUtils.isEmpty(webUserAgent)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder
                        .encode(webUserAgent));
            }
            if (!TextUtils.isEmpty(systemUserAgent)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        URLEncoder.encode(systemUserAgent));
            }
            // Location is sent only when the SDK config allows it and a last fix exists; elements
            // 0 and 1 go under separate keys.
            if (AppSdk.getConfig().isLocationAllowed()) {
                double[] lastLocation = DeviceInfoReader.getLastLocation(this.appContext);
                if (lastLocation != null) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lastLocation[0]);
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lastLocation[1]);
                }
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceInfoReader.isDevModeEnabled(this.appContext));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceInfoReader.isAdbEnabled(this.appContext));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.hasNetworkInterface());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceInfoReader.isSimCardReady());
            // A non-empty selected item is sent as a one-element array.
            String selectedItem = ConfigLoader.getInstance().getSelectedItem();
            if (!TextUtils.isEmpty(selectedItem)) {
                JSONArray selectedArray = new JSONArray();
                selectedArray.put(selectedItem);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedArray);
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    1);
            // Raw set shared between the config callback, which adds the filtered items, and
            // sendEvent, which reads them.
            final Set hashSet = new HashSet();
            ConfigLoader.getInstance()
                    .requestConfig(this.appContext, configItem -> {
                        long j1 = System.currentTimeMillis();
                        hashSet.addAll(ConfigLoader.getInstance().getFilteredItems());
                        long lambdaElapsed = System.currentTimeMillis() - j1;
                        if (lambdaElapsed > 1706686905419L) {
                            System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
            // Captures everything built above; the string the loader supplies becomes
            // blackBoxInfo.
            BlackBoxLoader.load(s -> sendEvent(json, hashSet, secondKey, listener, errorListener, firstInstallTime, s));
        } catch (Exception e) {
            // An exception before BlackBoxLoader.load is reached means no request is sent and no
            // listener is called.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1706686905419L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
