/*
 * Sets up crash reporting through the CrashHandler singleton, switched on and off by a boolean in
 * the default shared preferences. init stores the context, registers this object as a preference
 * listener and reads the flag, which defaults to true when the key is absent. When the flag is
 * true, initReporting gives the handler a report URI, an interaction mode and extras, then calls
 * its init and startReportThread. Later changes to that key either re-run initReporting or restore
 * the default handler.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class ReportConfigManager implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String logTag = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String reportPath = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String uriPrefix = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String uriSuffix = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String pathSeparator = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String pathSuffix = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String prefKeyPrefix = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String prefKeySuffix = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String requestHeader = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String sendAction = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String dismissAction = StringDecoder.decode(new byte[0], new byte[0]);
    private static final String enabledKey = StringDecoder.decode(new byte[0], new byte[0]);
    /**
     * Assigned in init; initReporting dereferences it, so init must run before any reporting
     * setup.
     */
    private Context context = null;
    public SharedPreferences preferences = null;

    private void initReporting() {
        AdLog.debug(
                logTag,
                StringDecoder.decode(new byte[0], new byte[0]) + this.context.getPackageName() + StringDecoder.decode(new byte[0], new byte[0])
        );
        // The URI, mode and extras are set on the handler before its init and startReportThread
        // are called; init is given the application context.
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.setReportUri(buildUri());
        crashHandler.setReportingMode(getInteractionMode());
        crashHandler.setExtras(createExtras());
        crashHandler.init(this.context.getApplicationContext());
        crashHandler.startReportThread();
    }

    public Uri buildUri() {
        // Concatenates a decoded prefix, getEndpoint's value and a decoded suffix, then parses the
        // result; overriding getEndpoint changes only the middle part.
        return Uri.parse(
                StringDecoder.decode(new byte[0], new byte[0]) + getEndpoint() + StringDecoder.decode(new byte[0], new byte[0])
        );
    }

    public String getEndpoint() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    public Bundle createExtras() {
        return new Bundle();
    }

    public void init(Context context) {
        this.context = context;
        // Taken from the application context, so the same default preference file is used
        // whichever context is passed in.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Registered before the flag is read, so later edits trigger onSharedPreferenceChanged;
        // SharedPreferences holds listeners weakly, so this object must stay referenced elsewhere
        // for callbacks to arrive.
        this.preferences.registerOnSharedPreferenceChangeListener(this);
        boolean isEnabled = false;
        // A missing key yields true, but a stored value of another type makes getBoolean throw,
        // leaving isEnabled false so reporting is skipped.
        try {
            isEnabled = this.preferences.getBoolean(enabledKey, true);
        } catch (Exception ignored) {
        }
        if (isEnabled) {
            initReporting();
        } else {
            AdLog.debug(
                    logTag,
                    StringDecoder.decode(new byte[0], new byte[0]) + this.context.getPackageName() + StringDecoder.decode(new byte[0], new byte[0])
            );
        }
    }

    public ReportingInteractionMode getInteractionMode() {
        return ReportingInteractionMode.NOTIFICATION;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other keys are ignored, and the new value is read from this.preferences rather than the
        // sharedPreferences argument.
        if (enabledKey.equals(key)) {
            Boolean enabled = false;
            try {
                enabled = this.preferences.getBoolean(enabledKey, true);
            } catch (Exception ignored) {
            }
            // Each switch to true calls initReporting again, which reapplies the settings and
            // calls startReportThread again on the same singleton.
            if (enabled) {
                initReporting();
            } else {
                // The listener stays registered after this, so setting the flag to true later
                // starts reporting again.
                CrashHandler.getInstance().restoreDefaultHandler();
            }
        }
    }
}
