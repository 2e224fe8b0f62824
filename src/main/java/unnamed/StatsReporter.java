/*
 * Collects analytics events from many report methods, builds each into a JSON object under decoded
 * keys, and funnels most of them through dispatchEvent. While the SdkInfo module reports ads as
 * blocked, dispatchEvent queues events in pendingEvents under the instance lock; otherwise it
 * sends them straight to the AppEventReporter store. flushPendingEvents later replays the queue
 * through dispatchEvent and flushes EventTracker, so events are queued again if the block still
 * holds. A single process-wide instance holds the application context, ad metrics are forwarded to
 * AdStatEventReporter, and a static pending extra is attached to the next reportPendingEvent call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter {
    /**
     * Created once by getInstance and kept for the life of the process.
     */
    private static StatsReporter instance;

    /**
     * Inner class pairing an event name with its JSON params until flushPendingEvents replays
     * them; params may be null, as reportSimpleEvent and reportMapEvent with a null map pass.
     */
    public class PendingEvent {
        public String eventName;
        public JSONObject params;
        public PendingEvent(String eventName, JSONObject params) {
            this.eventName = eventName;
            this.params = params;
        }
    }

    private Context appContext;
    /**
     * Stays null until the first deferred event; it is only changed while holding this instance's
     * monitor, in addPendingEvent and in the copy-and-clear of flushPendingEvents.
     */
    private List<PendingEvent> pendingEvents;
    private AppEventReporter offlineStore;

    private StatsReporter(Context context) {
        // Keeping the application context rather than the caller's means the long-lived singleton
        // does not hold on to an Activity.
        appContext = context.getApplicationContext();
        offlineStore = new AppEventReporter(appContext);
        // Runs after offlineStore is set, so the filter chain is attached to EventTracker as soon
        // as the instance exists.
        applyConfig();
    }

    /**
     * Compares calendar year and day-of-year in the default time zone, so 23:59 and 00:01 the next
     * day give false although only two minutes apart; trackUrl uses it with adId read as epoch
     * milliseconds.
     */
    private boolean isSameDay(long timestamp) {
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(timestamp);
        Calendar today = Calendar.getInstance();
        return today.get(Calendar.YEAR) == other.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * volatile, so a value set on one thread is seen by reportPendingEvent running on another.
     */
    private static volatile String pendingExtra;

    public static void setPendingExtra(String extra) {
        pendingExtra = extra;
    }

    /**
     * Parses oldExtras as a JSON object, finds or creates a nested object under a decoded key,
     * writes action and note into it and returns the re-serialised string. Any failure, such as
     * null or non-JSON oldExtras, prints the trace and returns oldExtras unchanged. A null action
     * or note removes that key, since JSONObject.put with a null value removes the mapping.
     */
    public static String mergeExtras(String oldExtras, String action, String note) {
        try {
            JSONObject value = new JSONObject(oldExtras);
            JSONObject appObj = value.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Creating the nested object only when absent keeps the other fields of an existing
            // one.
            if (appObj == null) {
                appObj = new JSONObject();
                value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appObj);
            }
            appObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            appObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), note);
            return value.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return oldExtras;
    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from building two instances. Only the first caller's context is used, and
     * later contexts are ignored.
     */
    public static StatsReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (StatsReporter.class) {
                if (instance == null) {
                    instance = new StatsReporter(context);
                }
            }
        }
        return instance;
    }

    /**
     * synchronized so concurrent dispatchEvent calls cannot corrupt the list or both create it.
     */
    private synchronized void addPendingEvent(String eventName, JSONObject params) {
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new PendingEvent(eventName, params));
    }

    /**
     * Does nothing when forceOldChannel is true. Otherwise it replays any queue and then flushes
     * EventTracker even when nothing was queued. Replayed events pass through dispatchEvent again,
     * so if SdkInfo still reports blocked they return to the queue instead of being sent.
     */
    public void flushPendingEvents(boolean forceOldChannel) {
        if (!forceOldChannel) {
            if (pendingEvents != null) {
                // Taken out under the lock before sending: events reported meanwhile (or deferred again) stay pending
                List<PendingEvent> events;
                synchronized (this) {
                    events = new ArrayList<>(pendingEvents);
                    pendingEvents.clear();
                }
                for (PendingEvent event : events) {
                    dispatchEvent(event.eventName, event.params);
                }
            }
            EventTracker.getInstance(appContext).flush();
        }
    }

    /**
     * Stores eventKey, eventName and eventParam under decoded keys, adds eventSource only when
     * non-empty, and dispatches under a fixed decoded event name.
     */
    public void reportNumberedEvent(int eventKey, String eventName, String eventParam, String eventSource) {
            try {
                JSONObject eventData = new JSONObject();
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventKey);
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventParam);
                if (!TextUtils.isEmpty(eventSource)) {
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventSource);
                }
                dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    public void reportEventWithParams(String eventName, JSONObject params) {
            try {
                // A caller's params object is changed in place: the event name is written into it,
                // so the caller sees the added key afterwards.
                JSONObject payload = params == null ? new JSONObject() : params;
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
                dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    public void reportMapEvent(String eventName, Map<?, ?> mapParams) {
            try {
                Map<?, ?> params = mapParams;
                // A null map dispatches null data; a non-null map is wrapped by JSONObject's map
                // constructor, and any failure there is caught by the broad Exception handler.
                JSONObject json = params == null ? null : new JSONObject(params);
                dispatchEvent(eventName, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    public void reportLongEvent(String eventName, long longValue) {
            try {
                JSONObject eventData = new JSONObject();
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), longValue);
                dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    /**
     * Dispatches with null data, which is also queued as-is while blocked.
     */
    public void reportSimpleEvent() {
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public void reportValueEvent(String value) {
            try {
                JSONObject eventData = new JSONObject();
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
                dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    public void reportEventWithPayload(String eventName, JSONObject data) {
            try {
                // As in reportEventWithParams, the name is written into the given object rather
                // than a copy.
                JSONObject payload = data == null ? new JSONObject() : data;
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
                dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    /**
     * Sends the same eventData object twice: through dispatchEvent, where it may be queued, and
     * directly to ReporterProvider, which does not check the blocked state.
     */
    public void reportEventWithExtras(String eventName, String extras) {
            try {
                JSONObject eventData = new JSONObject();
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
                if (!TextUtils.isEmpty(extras)) {
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extras);
                }
                dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
                ReporterProvider.getInstance().report(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    public void reportMessage(String message) {
            try {
                JSONObject payload = new JSONObject();
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    /**
     * Like reportEventWithExtras, this reports one object both through dispatchEvent and directly
     * to ReporterProvider.
     */
    public void reportPendingEvent(String eventName) {
            try {
                JSONObject data = new JSONObject();
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
                // The pending extra is attached once and then cleared
                if (!TextUtils.isEmpty(pendingExtra)) {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingExtra);
                    pendingExtra = null;
                }
                dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                ReporterProvider.getInstance().report(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    /**
     * Unlike most report methods, only the put calls sit in the try and the dispatch follows it,
     * so after a JSONException whatever was added before it is still dispatched.
     */
    public void reportPairEvent(String key, String target) {
            JSONObject payload = new JSONObject();
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), target);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
    }

    /**
     * Fills two constant fields and reports straight to the SdkInfo module, skipping
     * dispatchEvent, so this event is never queued.
     */
    public void reportSessionEvent() {
            JSONObject sessionData = new JSONObject();
            try {
                sessionData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                sessionData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ModuleRegistry.getModule(SdkInfo.class).reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionData);
    }

    /**
     * Returns without reporting when eventName is null or empty; data and source are only added
     * when non-empty.
     */
    public void reportFieldEvent(String source, String eventName, String data) {
            if (TextUtils.isEmpty(eventName)) {
                return;
            }
            try {
                JSONObject eventData = new JSONObject();
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
                if (!TextUtils.isEmpty(data)) {
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                }
                if (!TextUtils.isEmpty(source)) {
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
                }
                dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    public void doNothing() {
    }

    /**
     * Rejects an empty URL or a non-positive adId, and an adId whose calendar day differs from
     * today's when read as epoch milliseconds; each rejection only logs. Otherwise it appends two
     * query parameters, the second being the current time in milliseconds, and hands the full URL
     * string to offlineStore.showInstallDialog.
     */
    public void trackUrl(String originalUrl, long adId) {
        if (TextUtils.isEmpty(originalUrl) || adId <= 0) {
            Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!isSameDay(adId)) {
            Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // buildUpon keeps the existing query, and appendQueryParameter adds without replacing, so
        // a name already present appears twice.
        Uri.Builder uriBuilder = Uri.parse(originalUrl).buildUpon();
        uriBuilder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        uriBuilder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
        Uri finalUri = uriBuilder.build();
        String finalData = finalUri.toString();
        Logger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + finalData);
        offlineStore.showInstallDialog(finalData);
    }

    /**
     * Fills op type, token, order id and status plus the user's current city, adds payAmount only
     * when positive, and copies extra's entries last so they overwrite any key of the same name.
     */
    public void reportFullEvent(int opType, AdToken adToken, String orderId, String orderStatus, long payAmount, Map<String, Object> extra) {
            try {
                JSONObject eventData = new JSONObject();
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), opType);
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adToken.getToken());
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderId);
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderStatus);
                UserInfo userInfo = ModuleRegistry.getModule(UserService.class).getUserInfo();
                // A missing UserInfo gives a null city, and put with null leaves that key out
                // rather than storing null.
                String cityName = userInfo != null ? userInfo.getCurrentCity() : null;
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cityName);
                if (payAmount > 0) {
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payAmount);
                }
                if (extra != null) {
                    for (Map.Entry<String, Object> entry : extra.entrySet()) {
                        eventData.put(entry.getKey(), entry.getValue());
                    }
                }
                dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    /**
     * Public and also called from the constructor; each call builds a new filter chain and passes
     * it to EventTracker.attachFilter.
     */
    public void applyConfig() {
        EventTracker.getInstance(appContext).attachFilter(new StatsEventFilterChainBuilder().build());
    }

    /**
     * This and the next four track methods forward their arguments unchanged to
     * AdStatEventReporter, differing only in which of its methods they call, and none of them
     * passes through dispatchEvent.
     */
    public void trackAdEventWithExtras(AdToken adToken, String position, String slotId, int status, @Nullable Map<String, Object> data, Map<String, Object> data2) {
        AdStatEventReporter.getInstance(appContext).reportInfoType0WithExtras(adToken, position, slotId, status, data, data2);
    }

    public void trackAdEventWithMaps(AdToken adToken, String position, String slotId, int status, @Nullable Map<String, Object> data, Map<String, Object> data2) {
        AdStatEventReporter.getInstance(appContext).reportInfoType1WithExtras(adToken, position, slotId, status, data, data2);
    }

    public void trackAdEvent(String position, String slotId, String network, int status, @Nullable Map<String, Object> data) {
        AdStatEventReporter.getInstance(appContext).reportEventType2(position, slotId, network, status, data);
    }

    public void trackAdDetail(AdToken adToken, String position, String slotId, int status, @Nullable Map<String, Object> data) {
        AdStatEventReporter.getInstance(appContext).reportInfoType0(adToken, position, slotId, status, data);
    }

    public void trackAdEventDetail(AdToken adToken, String position, String slotId, int status, @Nullable Map<String, Object> data) {
        AdStatEventReporter.getInstance(appContext).reportInfoType1(adToken, position, slotId, status, data);
    }

    /**
     * equals is called on the decoded constant, not on network, so a null network falls through to
     * ADN.other instead of throwing.
     */
    private UROIAdEnum.ADN parseAdNetwork(String network) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(network)) {
            return UROIAdEnum.ADN.bytedance_pangle;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(network)) {
            return UROIAdEnum.ADN.gdt;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(network)) {
            return UROIAdEnum.ADN.baidu;
        } else {
            return UROIAdEnum.ADN.other;
        }
    }

    /**
     * Forwards straight to AdStatEventReporter.uploadWithCallbacks, so these metrics are never
     * queued.
     */
    public void trackAdMetrics(int adType, String network, String position, String price, String value5) {
        AdStatEventReporter.getInstance(appContext).uploadWithCallbacks(adType, network, position, price, value5);
    }

    // Events are queued while the config defers them; otherwise they go straight to the store
    public void dispatchEvent(String eventName, JSONObject data) {
        // SdkInfo is looked up on every dispatch, so a change in the blocked state applies from
        // the next event on.
        if (ModuleRegistry.getModule(SdkInfo.class).isAdBlocked()) {
            addPendingEvent(eventName, data);
        } else {
            offlineStore.sendEvent(eventName, data);
        }
    }
}
