/*
 * Collects device and app details and hands event payloads to AdRequestManager, sending them at
 * once or holding them back depending on what PrivacyManager's isAgreed() returns. One shared
 * instance, built through SingletonHolder, keeps an unmodifiable device map plus a JsonCacheStore
 * of caller-supplied fields; every access to that store synchronizes on it. Public report methods
 * pass a decoded event name to recordEvent or sendEvent, which picks one of up to three send paths
 * by that name. Events queued while isAgreed() is true are replayed in order by setActive(false).
 * Most methods time themselves and print the elapsed milliseconds past a fixed threshold.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    /**
     * Tag passed to Logger when the package lookup in buildDeviceInfo fails.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created on the first call to isSameDay that reaches the comparison, then reused for later
     * calls.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Unmodifiable map from buildDeviceInfo; assigned only in the constructor when isAgreed() is
     * false, or later by setActive(false), and null until then.
     */
    private Map<String, Object> deviceInfo;
    /**
     * Created by the first queueEvent call; the list object doubles as its own lock for adds,
     * replay and clearing.
     */
    private List<PendingEvent> pendingEvents;
    /**
     * Holds the fields merged in by callers; every load-modify-save sequence runs under a lock on
     * this object so concurrent merges and removals do not overwrite each other.
     */
    private final JsonCacheStore store;
    /**
     * Source of the saved day string that isSameDay compares against today's formatted date.
     */
    private final TimedCache idProvider;
    /**
     * Must be read before buildDeviceInfo runs, because that method adds it to the device map only
     * when it is non-empty.
     */
    private String channel = null;

    /**
     * Snapshot of a deferred sendEvent call; eventData is kept by reference, so changes the caller
     * makes after queueing show up when the event is replayed.
     */
    public class PendingEvent {
        public String eventName;
        public String eventValue;

        public PendingEvent(String eventName, String eventValue, JSONObject eventData) {
            this.eventName = eventName;
            this.eventValue = eventValue;
            this.eventData = eventData;
        }

        public JSONObject eventData;
    }

    public interface ReportKeys {
        public static final String keyFirst = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String keySecond = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String keyThird = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Reads channel before building the device map so the map can include it; when isAgreed() is
     * true both fields stay null until setActive(false) fills them.
     */
    private EventReporter() {
        if (!PrivacyManager.getInstance().isAgreed()) {
            this.channel = DeviceInfoReader.getAndroidId(AppSdk.getApplication());
            this.deviceInfo = buildDeviceInfo();
        }
        this.store = new JsonCacheStore();
        this.idProvider = new TimedCache();
    }

    /**
     * Delegates to SingletonHolder so the instance is created on first use of the holder class.
     */
    public static EventReporter getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        EventReporter instance = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // The elapsed time is printed only when it exceeds this fixed threshold; the same check
        // closes most methods below.
        if (elapsed > 1706686905496L) {
            PrintStream out = System.out;
            out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * When isAgreed() returns false the event is dispatched now by comparing eventName with
     * decoded names; otherwise it is queued with its name, value and data, and the listeners are
     * dropped.
     */
    private void sendEvent(String eventName, String eventValue, JSONObject eventData, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!PrivacyManager.getInstance().isAgreed()) {
            try {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName)) {
                    // The payload starts from the device map, then stored fields and then
                    // eventData are copied in, in that order, before the network and day keys are
                    // added last.
                    JSONObject payload = new JSONObject(this.deviceInfo);
                    // Locking while loading keeps a concurrent mergeData, removeKey or clear from
                    // saving midway through this read.
                    synchronized (this.store) {
                        AppInfoReporter.copyJson(this.store.loadJson(), payload);
                    }
                    AppInfoReporter.copyJson(eventData, payload);
                    String networkType = NetworkInfoUtils.getNetworkTypeName(AppSdk.getApplication());
                    // Boolean flag telling whether the current network type name equals one
                    // decoded constant; the name itself is added next.
                    payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
                    // Compares today's formatted date with the saved day; see isSameDay for the
                    // empty case.
                    payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isSameDay(System.currentTimeMillis()));
                    // The device map's value is written only when the payload already has the
                    // first decoded key and the device map contains the second.
                    if (payload.has(StringDecoder.decode(new byte[]{}, new byte[]{})) && this.deviceInfo.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.deviceInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    // eventValue travels alongside the payload here and is not placed inside it.
                    AdRequestManager.getInstance().sendRequest(eventValue, payload);
                } else {
                    // These paths send only a copy of eventData, without device info or stored
                    // fields; if eventName matches neither decoded name nothing is sent.
                    JSONObject body = new JSONObject();
                    AppInfoReporter.copyJson(eventData, body);
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName)) {
                        AdRequestManager.getInstance().postJsonSecondary(body, successListener, errorListener);
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName)) {
                        AdRequestManager.getInstance().postJson(body, successListener, errorListener);
                    }
                }
            } catch (JSONException e) {
                // A JSON failure is printed and swallowed, so the method still returns normally.
                e.printStackTrace();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905496L) {
                PrintStream out = System.out;
                out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Reached when isAgreed() is true; the event waits in pendingEvents.
        queueEvent(eventName, eventValue, eventData);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905496L) {
            PrintStream out = System.out;
            out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fire-and-forget form of sendEvent: null listeners, so callers learn nothing about the
     * outcome.
     */
    private void recordEvent(String eventName, String eventValue, JSONObject eventData) {
        long currentTimeMillis = System.currentTimeMillis();
        sendEvent(eventName, eventValue, eventData, null, null);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905496L) {
            PrintStream out = System.out;
            out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Held back until setActive(false) sends the queued events.
    private void queueEvent(String eventName, String eventValue, JSONObject eventData) {
        long currentTimeMillis = System.currentTimeMillis();
        // The list exists only after the first deferred event; setActive checks for null before
        // replaying.
        if (this.pendingEvents == null) {
            this.pendingEvents = new ArrayList();
        }
        synchronized (this.pendingEvents) {
            this.pendingEvents.add(new PendingEvent(eventName, eventValue, eventData));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905496L) {
            PrintStream out = System.out;
            out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null argument is ignored; otherwise data and the loaded object go to mergeJsonIgnoreCase,
     * and the loaded object is saved back under the store lock.
     */
    public void mergeData(JSONObject data) {
        long currentTimeMillis = System.currentTimeMillis();
        if (data == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905496L) {
                PrintStream out = System.out;
                out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        synchronized (this.store) {
            JSONObject stored = this.store.loadJson();
            AppInfoReporter.mergeJsonIgnoreCase(data, stored);
            this.store.saveJson(stored);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905496L) {
            PrintStream out = System.out;
            out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only false does anything: it refreshes channel and the device map, then replays queued
     * events in insertion order through recordEvent, each of which checks isAgreed() again in
     * sendEvent; true only runs the timing check.
     */
    public void setActive(boolean agreed) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!agreed) {
            // channel is reassigned before buildDeviceInfo so the rebuilt map carries the fresh
            // value.
            this.channel = DeviceInfoReader.getAndroidId(AppSdk.getApplication());
            this.deviceInfo = buildDeviceInfo();
            if (this.pendingEvents != null) {
                synchronized (this.pendingEvents) {
                    for (PendingEvent pendingEvent : this.pendingEvents) {
                        recordEvent(pendingEvent.eventName, pendingEvent.eventValue, pendingEvent.eventData);
                    }
                    // Clearing inside the same lock means no event added by another thread is
                    // dropped between the replay and the clear.
                    this.pendingEvents.clear();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905496L) {
            PrintStream out = System.out;
            out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the stored fields with an empty object; the device map and any queued events are
     * untouched.
     */
    public void clear() {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (this.store) {
            this.store.saveJson(new JSONObject());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905496L) {
            PrintStream out = System.out;
            out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loads, removes and saves under the store lock; a key that is absent leaves the object
     * unchanged, and it is still saved.
     */
    public void removeKey(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (this.store) {
            JSONObject stored = this.store.loadJson();
            stored.remove(key);
            this.store.saveJson(stored);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905496L) {
            PrintStream out = System.out;
            out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loads the stored object under the store lock so it is not read while another method is
     * saving.
     */
    public JSONObject getStoredData() {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (this.store) {
            JSONObject stored = this.store.loadJson();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905496L) {
                PrintStream out = System.out;
                out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return stored;
        }
    }

    /**
     * Returns true when no day has been saved (null or empty); otherwise formats timeMillis with a
     * decoded pattern in the default locale and compares the two strings exactly, case included.
     */
    private boolean isSameDay(long timeMillis) {
        long currentTimeMillis = System.currentTimeMillis();
        String savedDay = this.idProvider.load();
        if (TextUtils.isEmpty(savedDay)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905496L) {
                PrintStream out = System.out;
                out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (this.dateFormat == null) {
            this.dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        }
        // Long.valueOf is needed because DateFormat.format(Object) takes a Number as epoch
        // milliseconds.
        boolean equals = savedDay.equals(this.dateFormat.format(Long.valueOf(timeMillis)));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905496L) {
            PrintStream out = System.out;
            out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * Goes through recordEvent with a fixed decoded event name, so it can be queued and carries no
     * listeners.
     */
    public void reportEvent(String eventValue, JSONObject eventData) {
        long currentTimeMillis = System.currentTimeMillis();
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventValue, eventData);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905496L) {
            PrintStream out = System.out;
            out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only public entry that passes listeners through; eventValue is null, and the decoded
     * name selects one of the send paths.
     */
    public void reportWithCallback(JSONObject eventData, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, eventData, successListener, errorListener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905496L) {
            PrintStream out = System.out;
            out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies an empty JSONObject so the copy steps in sendEvent receive a non-null object.
     */
    public void reportEventName(String eventValue) {
        long currentTimeMillis = System.currentTimeMillis();
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventValue, new JSONObject());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905496L) {
            PrintStream out = System.out;
            out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends eventData under a decoded event name with a null eventValue.
     */
    public void recordJson(JSONObject eventData) {
        long currentTimeMillis = System.currentTimeMillis();
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, eventData);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905496L) {
            PrintStream out = System.out;
            out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the device map: a fixed entry, SDK ids, OS release, manufacturer, model, app version,
     * screen size and channel, each under a decoded key, with fallbacks when values are missing;
     * the result is wrapped read-only.
     */
    private Map<String, Object> buildDeviceInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // Any exception here is swallowed: if the module lookup or getAppId fails neither key
            // is added; if only getSDKVersionCode fails the app id stays.
            SdkInfo appConfig = ModuleRegistry.getModule(SdkInfo.class);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.getAppId());
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.getSDKVersionCode());
        } catch (Exception ignored) {
        }
        String release = Build.VERSION.RELEASE;
        // A decoded fallback stands in when the release string is null.
        if (release == null) {
            release = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), release);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoReporter.getNormalizedManufacturer());
        String model = Build.MODEL;
        // An empty or null model gets a decoded fallback; otherwise surrounding whitespace is
        // trimmed.
        if (TextUtils.isEmpty(model)) {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
        }
        try {
            // On failure the version key is left out, and the decoded message and the exception
            // are logged under logTag.
            PackageInfo packageInfo = AppSdk.getApplication().getPackageManager().getPackageInfo(AppSdk.getApplication().getPackageName(), 0);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        } catch (Exception e) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger.error(logTag, message);
            Logger.errorThrowable(logTag, e);
        }
        // Starting size from the resource display metrics; on API 17 (JELLY_BEAN_MR1) and later it
        // is replaced by getRealSize, which is only available from that level.
        DisplayMetrics displayMetrics = AppSdk.getApplication().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        try {
            // If the window service lookup, cast or display calls throw, the catch below records
            // the metrics size under decoded keys instead.
            Display defaultDisplay = ((WindowManager) AppSdk.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
            int rotation = defaultDisplay.getRotation();
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                width = point.x;
                height = point.y;
            }
            // Both values are computed by AppInfoReporter helpers from rotation, width and height;
            // rotation values 0 and 2 are the natural and upside-down orientations in Android's
            // Surface constants.
            hashMap.put(StringDecoder.decode(new byte[]{22, 66, 85, 71, 84, 86, 95, 105, 70, 91, 85, 66, 93}, new byte[]{}), AppInfoReporter.pickWhenNotZeroOrTwo(rotation, width, height));
            hashMap.put(StringDecoder.decode(new byte[]{22, 66, 85, 71, 84, 86, 95, 105, 89, 87, 88, 81, 93, 69}, new byte[]{}), AppInfoReporter.pickWhenZeroOrTwo(rotation, width, height));
        } catch (Exception ignored) {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(width));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(height));
        }
        // Added only when channel has been read and is non-empty.
        if (!TextUtils.isEmpty(this.channel)) {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.channel);
        }
        // The map is kept read-only; sendEvent builds a new JSONObject from it for each payload.
        Map<String, Object> unmodifiableMap = Collections.unmodifiableMap(hashMap);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905496L) {
            PrintStream out = System.out;
            out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unmodifiableMap;
    }

    /**
     * Holder for the shared instance: the JVM initializes this class once, on first use, so the
     * private constructor runs a single time.
     */
    public static class SingletonHolder {
        private static final EventReporter INSTANCE = new EventReporter();

        public static EventReporter getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            EventReporter eventReporter = INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905495L) {
                PrintStream out = System.out;
                out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return eventReporter;
        }

        private SingletonHolder() {
        }
    }
}
