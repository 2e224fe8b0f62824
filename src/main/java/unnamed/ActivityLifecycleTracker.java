/*
 * Reacts to activity lifecycle callbacks to detect when a session has lapsed and to report an
 * event when it does. Each pause stamps the current time into sessionTimer. The next start
 * compares the clock against that stamp, and if the gap exceeds the timer's interval it does four
 * things: it records a first-launch timestamp if none exists, turns off configStore's flag if it
 * is set, reports an event carrying the started flag and the activity class name, and then sets
 * started. The remaining callbacks only run the elapsed-time check.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks activity lifecycle callbacks of the application.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks{

    /**
     * Decrypted once at class load and reused as the log tag for every debug line this class
     * writes.
     */
    private static final String TAG = StringCipher.decrypt(new byte[]{}, new byte[]{});

    /**
     * False until the first expired-session event is reported, and never reset afterwards. It is
     * put into the event before being set, so only the first event of this instance carries false.
     */
    private boolean started = false;

    /**
     * Holds the first-launch timestamp string; ensureFirstLaunchRecorded writes it at most once.
     */
    private TimedCache sessionStore = new TimedCache();

    private FlagStore configStore = new FlagStore();

    /**
     * Supplies the last pause time and the interval that decides expiry; onActivityPaused writes
     * it and isSessionExpired reads it.
     */
    private ServerTimeCache sessionTimer = new ServerTimeCache();

    /**
     * is session expired
     * @return boolean
     */
    private boolean isSessionExpired() {
        long nowMill = System.currentTimeMillis();

        // The current time is floored at a fixed constant before the last pause stamp is
        // subtracted. The absolute value makes a stamp later than now count as a gap too. Example:
        // with an interval of 30000, a pause stamp of 1000000 and a current time of 1040000, the
        // gap is 40000, which exceeds 30000, so the session is expired.
        boolean isExpired = Math.abs(Math.max(System.currentTimeMillis(), 946656000000L)
                - sessionTimer.getSyncedTime()) > sessionTimer.getInterval();
        Logger.debug(TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + isExpired);

        // Measures the milliseconds spent since method entry and prints them with a suffix only
        // when they exceed the fixed threshold; the same check closes every method here.
        long diff = System.currentTimeMillis() - nowMill;
        if (diff > 1706686905493L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return isExpired;
    }

    /**
     * stores a formatted timestamp if none has been saved yet
     */
    private void ensureFirstLaunchRecorded(){
        long nowMill = System.currentTimeMillis();

        // TextUtils.isEmpty treats null and "" alike, so the timestamp is saved only while nothing
        // is stored; later expiries keep the first value.
        if (TextUtils.isEmpty(sessionStore.load())) {
            sessionStore.save(DateFormatUtils.formatMillis(System.currentTimeMillis(), StringCipher.decrypt(new byte[]{}, new byte[]{})));
        }

        long diff = System.currentTimeMillis() - nowMill;
        if (diff > 1706686905493L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onActivityCreated
     * @param activity the activity instance
     * @param savedInstanceState the bundle of saveState
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long nowMill = System.currentTimeMillis();

        long diff = System.currentTimeMillis() - nowMill;
        if (diff > 1706686905493L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onActivityStarted
     * @param activity the activity instance
     */
    @Override
    public void onActivityStarted(Activity activity) {
        long nowMill = System.currentTimeMillis();

        try {
            // Everything below runs only on expiry, so moving between activities within the
            // interval reports nothing. A JSONException from the first put skips the report and
            // leaves started unchanged.
            if(this.isSessionExpired()){
                this.ensureFirstLaunchRecorded();
                if(configStore.isEnabled()){
                    configStore.setEnabled(false);
                }

                JSONObject properties = new JSONObject();
                properties.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), started);
                try {
                    // The class-name lookup has its own try, so a failure there still reports the
                    // event, just without that property.
                    properties.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), activity.getClass().getName());
                } catch (Exception e) { /* ignored */ }
                EventReporter.getInstance().reportEvent(StringCipher.decrypt(new byte[]{}, new byte[]{}), properties);
                // Set after reporting so that the event just sent still carried the previous
                // value.
                started = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long diff = System.currentTimeMillis() - nowMill;
        if (diff > 1706686905493L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onActivityResumed
     * @param activity the activity instance
     */
    @Override
    public void onActivityResumed(Activity activity) {
        long nowMill = System.currentTimeMillis();

        long diff = System.currentTimeMillis() - nowMill;
        if (diff > 1706686905493L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onActivityPaused
     * @param activity the activity instance
     */
    @Override
    public void onActivityPaused(Activity activity) {
        long nowMill = System.currentTimeMillis();

        // Stamped on every pause, so the gap measured at the next start is the time between the
        // latest pause and that start.
        sessionTimer.setSyncedTime(System.currentTimeMillis());

        long diff = System.currentTimeMillis() - nowMill;
        if (diff > 1706686905493L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onActivityStopped
     * @param activity the activity instance
     */
    @Override
    public void onActivityStopped(Activity activity) {
        long nowMill = System.currentTimeMillis();

        long diff = System.currentTimeMillis() - nowMill;
        if (diff > 1706686905493L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * saveInstanceState
     * @param activity the activity instance
     * @param outState the bundle of state
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long nowMill = System.currentTimeMillis();

        long diff = System.currentTimeMillis() - nowMill;
        if (diff > 1706686905493L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onActivityDestroyed
     * @param activity the activity instance
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        long nowMill = System.currentTimeMillis();

        long diff = System.currentTimeMillis() - nowMill;
        if (diff > 1706686905493L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
