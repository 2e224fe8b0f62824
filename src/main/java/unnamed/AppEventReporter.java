/*
 * Records named events with JSON properties through the EventTracker obtained for the client's app
 * context, either on the calling thread with sendEvent or on a background thread with
 * sendEventAsync, which hands off to sendEventDeferred and then to sendEvent. It extends a base
 * API client, supplies that client's base URL, and uses the inherited session builder to send a
 * request whose success only logs. Each method times its own run and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class AppEventReporter extends BaseVolleyApiClient {
    public AppEventReporter(Context context) {
        super(context);
    }

    /**
     * Runs on the background thread started by sendEventAsync and only delegates to sendEvent, so
     * tracking works the same way as on the synchronous path.
     */
    private void sendEventDeferred(String eventName, JSONObject eventProperties) {
        long startTime = System.currentTimeMillis();
        sendEvent(eventName, eventProperties);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904868L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns as soon as the task is queued, so the elapsed time measured here covers only the
     * hand-off and not the tracking. The lambda captures the same JSONObject reference, so changes
     * the caller makes to it before the task runs are seen by the task.
     */
    public void sendEventAsync(String eventName, JSONObject eventProperties) {
        long startTime = System.currentTimeMillis();
        BackgroundExecutor.executeInBackground(() -> {
            sendEventDeferred(eventName, eventProperties);
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904868L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void sendEvent(String eventName, JSONObject eventProperties) {
        long startTime = System.currentTimeMillis();
        // The tracker is looked up through getInstance on every call rather than kept in a field.
        EventTracker.getInstance(this.appContext).track(eventName, eventProperties);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904868L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overrides the base client's URL source, and the value is produced again on every call rather
     * than stored.
     */
    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904868L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Shows no dialog itself: it sends a request to apkPath using method 0 and null params, and
     * attaches only a success listener, which writes an info log.
     */
    public void showInstallDialog(String apkPath) {
        long startTime = System.currentTimeMillis();
        createSession()
                .setUrl(apkPath)
                .setMethod(0)
                .setParams(null)
                .setSuccessListener(response -> {
                    long callbackStartTime = System.currentTimeMillis();
                    Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                    if (callbackElapsed > 1706686904868L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build()
                .send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904868L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
