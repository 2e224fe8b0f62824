/*
 * Tracks the app's launch as numbered steps and sends one analytics event per step through
 * AnalyticsHelper.trackEvent. Every event starts from createEvent, and the attach helpers may add
 * timings, a network label or the channel id. All state is static. Timestamps are marked once,
 * currentState is updated after each report, and AtomicBoolean flags let one-shot reports out once
 * per process. Order matters: a startup report requested before reportLaunchSummary is deferred,
 * and the error reports are only sent while currentState lies in a bounded range.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchStepReporter {
    /**
     * These are the step numbers the report methods store in currentState as literals, such as
     * 2.51 and 2.52 for the enabled and disabled answers of reportConsentChange.
     */
    public static final float STATE_1_0 = 1.0F;
    public static final float STATE_2_0 = 2.0F;
    public static final float STATE_2_1 = 2.1F;
    public static final float STATE_2_2 = 2.2F;
    public static final float STATE_2_3 = 2.3F;
    public static final float STATE_2_4 = 2.4F;
    public static final float STATE_2_5 = 2.5F;
    public static final float STATE_2_11 = 2.11F;
    public static final float STATE_2_12 = 2.12F;
    public static final float STATE_2_21 = 2.21F;
    public static final float STATE_2_22 = 2.22F;
    public static final float STATE_2_31 = 2.31F;
    public static final float STATE_2_32 = 2.32F;
    public static final float STATE_2_41 = 2.41F;
    public static final float STATE_2_42 = 2.42F;
    public static final float STATE_2_51 = 2.51F;
    public static final float STATE_2_52 = 2.52F;
    public static final float STATE_3_0 = 3.0F;
    public static final float STATE_4_1 = 4.1F;
    public static final float STATE_4_2 = 4.2F;
    public static final float STATE_4_3 = 4.3F;
    public static final float STATE_5_1 = 5.1F;
    public static final float STATE_5_2 = 5.2F;
    public static final float STATE_6_0 = 6.0F;
    public static final float STATE_7_0 = 7.0F;
    public static final float STATE_8_0 = 8.0F;
    public static final float STATE_9_0 = 9.0F;
    public static final float STATE_10_0 = 10.0F;
    public static final String sessionEventKey = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String reportEventKey = StringDecoder.decode(new byte[0], new byte[0]);
    /**
     * Epoch milliseconds, where 0 means not yet marked. The first three are set once by their mark
     * methods, and flushStartTime is set by sendStartupReport.
     */
    public static long startTime = 0L;
    public static long initStartTime = 0L;
    public static long flushStartTime = 0L;
    public static long resumeStartTime = 0L;
    public static String channelId = "";
    /**
     * Null until isTrackingEnabled first reads the settings. resetCachedAllowed sets it to false
     * instead of clearing it, so later reads stop consulting the settings.
     */
    public static Boolean cachedTrackingEnabled = null;
    /**
     * The last step reached. It is 0 before any report, which makes both error reports skip.
     */
    public static float currentState = 0.0F;
    /**
     * Set when sendStartupReport runs before the launch summary, so that reportLaunchSummary sends
     * the startup report afterward.
     */
    public static final AtomicBoolean startupPending = new AtomicBoolean(false);
    /**
     * One-shot guards: compareAndSet(false, true) lets exactly one caller through, and this class
     * never clears them. errorSent is shared by both error reports, and snapshotSent by all three
     * snapshot reports, so at most one of each group is sent.
     */
    public static final AtomicBoolean launchStarted = new AtomicBoolean(false);
    public static final AtomicBoolean startupSent = new AtomicBoolean(false);
    public static final AtomicBoolean errorSent = new AtomicBoolean(false);
    public static final AtomicBoolean snapshotSent = new AtomicBoolean(false);
    public static final AtomicBoolean crashSent = new AtomicBoolean(false);
    public static final AtomicBoolean featureSent = new AtomicBoolean(false);
    public static final AtomicBoolean extraSent = new AtomicBoolean(false);
    /**
     * Forces every later event to report tracking as disabled, whatever the settings say.
     */
    public static void resetCachedAllowed() {
        cachedTrackingEnabled = Boolean.FALSE;
    }

    public static void markStartTime() {
        // Only the first call records a time, and later calls keep the original mark.
        if(startTime == 0L) {
            startTime = System.currentTimeMillis();
            StringDecoder.decode(new byte[0], new byte[0]);
            String message = StringDecoder.decode(new byte[0], new byte[0]) + startTime;
        }

    }

    public static void markInitTime() {
        if(initStartTime == 0L) {
            initStartTime = System.currentTimeMillis();
            StringDecoder.decode(new byte[0], new byte[0]);
            String message = StringDecoder.decode(new byte[0], new byte[0]) + initStartTime;
        }

    }

    public static void markResumeTime() {
        if(resumeStartTime == 0L) {
            resumeStartTime = System.currentTimeMillis();
            StringDecoder.decode(new byte[0], new byte[0]);
            String message = StringDecoder.decode(new byte[0], new byte[0]) + resumeStartTime;
        }

    }

    // Only the first non-empty channel id is kept.
    public static void setChannelId(String channel) {
        if(TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(channel)) {
            channelId = channel;
        }

    }

    public static boolean isTrackingEnabled() {
        // Caches the settings default on first use. Every event created afterward carries the same
        // flag even if the settings change.
        if(cachedTrackingEnabled == null) {
            cachedTrackingEnabled = Boolean.valueOf(SettingsManager.getInstance().isDefaultValue());
        }

        return cachedTrackingEnabled.booleanValue();
    }

    public static void attachTimings(@NonNull JSONObject event) {
        if(event == null) {
            return;
        } else {
            try {
                // The first value is now minus startTime, e.g. startTime 1000 and now 4500 gives
                // 3500 ms. With startTime still 0 it equals the current epoch time. The resume
                // delta is added only once markResumeTime has run.
                long now = System.currentTimeMillis();
                event.put(StringDecoder.decode(new byte[0], new byte[0]), now - startTime);
                if(resumeStartTime > 0L) {
                    event.put(StringDecoder.decode(new byte[0], new byte[0]), now - resumeStartTime);
                }
            } catch (Exception e) {
                // A failure is printed, and the event keeps whatever was put before it.
                e.printStackTrace();
            }

        }
    }

    public static void attachNetworkInfo(@NonNull JSONObject event) {
        if(event == null) {
            return;
        } else {
            String value;
            // Picks one of three labels in priority order: the compromised-device check first,
            // then the settings check, and otherwise the last label.
            if(RiskDetector.isDeviceCompromised(AppHelper.getContext())) {
                value = StringDecoder.decode(new byte[0], new byte[0]);
            } else if(SettingsManager.getInstance().isEnabledAndNotOverridden()) {
                value = StringDecoder.decode(new byte[0], new byte[0]);
            } else {
                value = StringDecoder.decode(new byte[0], new byte[0]);
            }

            try {
                event.put(StringDecoder.decode(new byte[0], new byte[0]), value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public static void attachChannelId(@NonNull JSONObject event) {
        if(event == null) {
            return;
        } else if(!TextUtils.isEmpty(channelId)) {
            try {
                event.put(StringDecoder.decode(new byte[0], new byte[0]), channelId);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static void attachFlushDuration(@NonNull JSONObject event) {
        if(event == null) {
            return;
        } else {
            try {
                // Only after sendStartupReport has set flushStartTime does the event get the time
                // elapsed since that report.
                if(flushStartTime > 0L) {
                    long now = System.currentTimeMillis();
                    event.put(StringDecoder.decode(new byte[0], new byte[0]), now - flushStartTime);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @NonNull
    public static JSONObject createEvent(@NonNull String name, int type) {
        // Every event starts with its name, its numeric type and the tracking flag. A JSON failure
        // is printed and the partly filled object is still returned, so callers never get null.
        JSONObject event = new JSONObject();

        try {
            event.put(StringDecoder.decode(new byte[0], new byte[0]), name);
            event.put(StringDecoder.decode(new byte[0], new byte[0]), type);
            event.put(StringDecoder.decode(new byte[0], new byte[0]), isTrackingEnabled());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return event;
    }

    /**
     * Each string is put under its own key only when it is non-empty. The session reports pass ""
     * as the second string, so only the first is written for them.
     */
    public static void putNonEmptyStrings(@NonNull JSONObject event, @NonNull String first, String second) {
        if(event == null) {
            return;
        }

        try {
            if(!TextUtils.isEmpty(first)) {
                event.put(StringDecoder.decode(new byte[0], new byte[0]), first);
            }

            if(!TextUtils.isEmpty(second)) {
                event.put(StringDecoder.decode(new byte[0], new byte[0]), second);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Copies every entry of source into target; stops silently on the first failure.
    public static void mergeJson(JSONObject target, JSONObject source) {
        // Source values overwrite target entries with the same key, including those createEvent
        // already put.
        if(target != null && source != null) {
            try {
                Iterator<String> keys = source.keys();

                while(keys.hasNext()) {
                    String key = keys.next();
                    target.put(key, source.get(key));
                }
            } catch (Exception ignored) {
            }

        }
    }

    /**
     * A type 1 event that sets the step to 1.0, which opens the window in which the error reports
     * may be sent.
     */
    public static void reportAppLaunch() {
        JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 1);
        AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
        currentState = 1.0F;
    }

    public static void reportBackgroundState() {
        // The session reports share type 50 and differ in event name and in the step they leave in
        // currentState (2.1 to 2.5). They have no one-shot guard and can repeat.
        JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 50);
        putNonEmptyStrings(event, StringDecoder.decode(new byte[0], new byte[0]), "");
        AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
        currentState = 2.1F;
    }

    public static void reportSessionPing() {
        JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 50);
        putNonEmptyStrings(event, StringDecoder.decode(new byte[0], new byte[0]), "");
        AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
        currentState = 2.3F;
    }

    public static void reportSessionPong() {
        JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 50);
        putNonEmptyStrings(event, StringDecoder.decode(new byte[0], new byte[0]), "");
        AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
        currentState = 2.4F;
    }

    public static void reportSessionResume() {
        JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 50);
        putNonEmptyStrings(event, StringDecoder.decode(new byte[0], new byte[0]), "");
        AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
        currentState = 2.5F;
    }

    public static void reportSessionStart() {
        JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 50);
        putNonEmptyStrings(event, StringDecoder.decode(new byte[0], new byte[0]), "");
        AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
        currentState = 2.2F;
    }

    public static void reportSessionEnd() {
        // Type 2 with step 2.0. Like the session reports, it can be sent any number of times.
        JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 2);
        AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
        currentState = 2.0F;
    }

    public static void reportLaunchSummary() {
        // Only the first call sends. startupPending is read after this call wins the flag, so a
        // startup request made before this point is picked up below.
        if(launchStarted.compareAndSet(false, true)) {
            boolean pending = startupPending.get();
            JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 6);
            attachNetworkInfo(event);

            try {
                event.put(StringDecoder.decode(new byte[0], new byte[0]), pending);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
            currentState = 6.0F;
            // Marking the init time here lets sendStartupReport measure the interval between the
            // summary and the startup report.
            markInitTime();
            // A startup report requested before the launch summary is sent now.
            if(pending) {
                flushPending();
            }
        }
    }

    /**
     * All three flush entry points end in sendStartupReport, which does nothing once startupSent
     * is set.
     */
    private static void flushPending() {
        sendStartupReport();
    }

    public static void flushPendingEvents() {
        flushPending();
    }

    public static void flush() {
        flushPending();
    }

    public static void sendStartupReport() {
        if(!launchStarted.get()) {
            // Deferred until the launch summary has been reported.
            startupPending.set(true);
        } else {
            // Guarded by startupSent, so a deferred send followed by a direct call still yields
            // one report.
            if(startupSent.compareAndSet(false, true)) {
                // Recorded before sending so that later error reports can attach the time since
                // this report.
                flushStartTime = System.currentTimeMillis();
                JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 7);
                attachNetworkInfo(event);

                try {
                    // Elapsed milliseconds since the launch summary, skipped while initStartTime
                    // is still 0.
                    if(initStartTime > 0L) {
                        event.put(StringDecoder.decode(new byte[0], new byte[0]), System.currentTimeMillis() - initStartTime);
                    }

                    attachChannelId(event);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
                currentState = 7.0F;
            }

        }
    }

    /**
     * The type 51 setting reports share one shape and none is one-shot. The flag picks one of two
     * fixed labels, which putNonEmptyStrings writes. The step gets a .x1 suffix when enabled and
     * .x2 when disabled, so enabled leaves 2.51 here.
     */
    public static void reportConsentChange(boolean enabled) {
        JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 51);
        putNonEmptyStrings(event, StringDecoder.decode(new byte[0], new byte[0]), enabled?StringDecoder.decode(new byte[]{(byte)(-41), (byte)(-95), (byte)(-70), (byte)(-45), (byte)(-75), (byte)(-68)}, new byte[0]):StringDecoder.decode(new byte[]{(byte)(-44), (byte)(-70), (byte)(-92), (byte)(-46), (byte)(-118), (byte)(-82)}, new byte[0]));
        AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
        if(enabled) {
            currentState = 2.51F;
        } else {
            currentState = 2.52F;
        }

    }

    /**
     * One-shot through featureSent. It also marks the resume time, from which attachTimings later
     * measures its second interval.
     */
    public static void reportFeatureToggle(boolean enabled) {
        if(featureSent.compareAndSet(false, true)) {
            JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 3);

            try {
                event.put(StringDecoder.decode(new byte[0], new byte[0]), enabled);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
            currentState = 3.0F;
            markResumeTime();
        }

    }

    /**
     * Same shape as reportConsentChange, leaving 2.21 or 2.22.
     */
    public static void reportOptIn(boolean enabled) {
        JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 51);
        putNonEmptyStrings(event, StringDecoder.decode(new byte[0], new byte[0]), enabled?StringDecoder.decode(new byte[]{(byte)(-41), (byte)(-95), (byte)(-70), (byte)(-45), (byte)(-75), (byte)(-68)}, new byte[0]):StringDecoder.decode(new byte[]{(byte)(-44), (byte)(-70), (byte)(-92), (byte)(-46), (byte)(-118), (byte)(-82)}, new byte[0]));
        AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
        if(enabled) {
            currentState = 2.21F;
        } else {
            currentState = 2.22F;
        }

    }

    /**
     * Same shape as reportConsentChange, leaving 2.11 or 2.12.
     */
    public static void reportNetworkSetting(boolean enabled) {
        JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 51);
        putNonEmptyStrings(event, StringDecoder.decode(new byte[0], new byte[0]), enabled?StringDecoder.decode(new byte[]{(byte)(-41), (byte)(-95), (byte)(-70), (byte)(-45), (byte)(-75), (byte)(-68)}, new byte[0]):StringDecoder.decode(new byte[]{(byte)(-44), (byte)(-70), (byte)(-92), (byte)(-46), (byte)(-118), (byte)(-82)}, new byte[0]));
        AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
        if(enabled) {
            currentState = 2.11F;
        } else {
            currentState = 2.12F;
        }

    }

    /**
     * The three snapshot reports share snapshotSent, so whichever runs first is the only one sent,
     * and its step (4.2 here, 4.3 or 4.1 in the others) shows which ran.
     */
    public static void reportDeviceSnapshot(JSONObject extras) {
        if(snapshotSent.compareAndSet(false, true)) {
            JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 4);
            // extras are merged before timings are attached, so timing keys win over extras keys
            // of the same name.
            mergeJson(event, extras);
            attachTimings(event);
            AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
            currentState = 4.2F;
        }

    }

    /**
     * Shares snapshotSent with the other two snapshot reports and leaves step 4.3.
     */
    public static void reportProfileSnapshot(JSONObject extras) {
        if(snapshotSent.compareAndSet(false, true)) {
            JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 4);
            mergeJson(event, extras);
            attachTimings(event);
            AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
            currentState = 4.3F;
        }

    }

    /**
     * Shares snapshotSent with the other two snapshot reports and leaves step 4.1.
     */
    public static void reportSnapshot(JSONObject extras) {
        if(snapshotSent.compareAndSet(false, true)) {
            JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 4);
            mergeJson(event, extras);
            attachTimings(event);
            AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
            currentState = 4.1F;
        }

    }

    /**
     * Type 5 like reportCrashFlag, but guarded by its own extraSent flag, so each of the two can
     * be sent once.
     */
    public static void reportDataSetting(boolean enabled) {
        if(extraSent.compareAndSet(false, true)) {
            JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 5);
            attachTimings(event);

            try {
                event.put(StringDecoder.decode(new byte[0], new byte[0]), enabled);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
            currentState = 5.2F;
        }

    }

    /**
     * Same shape as reportConsentChange, leaving 2.41 or 2.42.
     */
    public static void reportAdSetting(boolean enabled) {
        JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 51);
        putNonEmptyStrings(event, StringDecoder.decode(new byte[0], new byte[0]), enabled?StringDecoder.decode(new byte[]{(byte)(-41), (byte)(-95), (byte)(-70), (byte)(-45), (byte)(-75), (byte)(-68)}, new byte[0]):StringDecoder.decode(new byte[]{(byte)(-44), (byte)(-70), (byte)(-92), (byte)(-46), (byte)(-118), (byte)(-82)}, new byte[0]));
        AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
        if(enabled) {
            currentState = 2.41F;
        } else {
            currentState = 2.42F;
        }

    }

    /**
     * Same shape as reportConsentChange, leaving 2.31 or 2.32.
     */
    public static void reportPrivacySetting(boolean enabled) {
        JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 51);
        putNonEmptyStrings(event, StringDecoder.decode(new byte[0], new byte[0]), enabled?StringDecoder.decode(new byte[]{(byte)(-41), (byte)(-95), (byte)(-70), (byte)(-45), (byte)(-75), (byte)(-68)}, new byte[0]):StringDecoder.decode(new byte[]{(byte)(-44), (byte)(-70), (byte)(-92), (byte)(-46), (byte)(-118), (byte)(-82)}, new byte[0]));
        AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
        if(enabled) {
            currentState = 2.31F;
        } else {
            currentState = 2.32F;
        }

    }

    /**
     * One-shot through crashSent and leaves step 5.1. Its type 5 matches reportDataSetting, but
     * the guard is separate.
     */
    public static void reportCrashFlag(boolean enabled) {
        if(crashSent.compareAndSet(false, true)) {
            JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 5);
            attachTimings(event);

            try {
                event.put(StringDecoder.decode(new byte[0], new byte[0]), enabled);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
            currentState = 5.1F;
        }

    }

    // Sent at most once, and only while the state is in [1.0, 8.0).
    public static void reportError(@NonNull String detail) {
        // With currentState 0, before any report, the method returns. A state of 7.0 after the
        // startup report still passes, while 8.0 or more is skipped.
        if(!(currentState < 1.0F)) {
            // errorSent is tested last, so a call outside the window does not use up the single
            // allowed report.
            if(!(currentState >= 8.0F) && errorSent.compareAndSet(false, true)) {
                JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 10);
                attachTimings(event);

                try {
                    event.put(StringDecoder.decode(new byte[0], new byte[0]), detail);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                attachChannelId(event);
                attachFlushDuration(event);
                AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
            }

        }
    }

    // Sent at most once, and only while the state is in [1.0, 7.0).
    public static void reportSecondaryError(@NonNull String detail) {
        if(!(currentState < 1.0F)) {
            // Narrower than reportError: once the startup report has set 7.0 this report is
            // skipped, while reportError still runs. The two share errorSent.
            if(!(currentState >= 7.0F) && errorSent.compareAndSet(false, true)) {
                JSONObject event = createEvent(StringDecoder.decode(new byte[0], new byte[0]), 9);
                attachTimings(event);

                try {
                    event.put(StringDecoder.decode(new byte[0], new byte[0]), detail);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                attachChannelId(event);
                attachFlushDuration(event);
                AnalyticsHelper.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), event);
            }

        }
    }
}
