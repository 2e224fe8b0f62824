/*
 * Reports a stat event carrying a timestamp and a retry count. run sends only for a non-negative
 * timestamp, and sendReport builds a two-field JSON object, logs both values and hands the object
 * to the EventReporter singleton.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class StatReportTask implements Runnable {
    private final long timestamp;
    private final int retryCount;

    public StatReportTask(long time, int retryCount) {
        this.timestamp = time;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        // A negative timestamp makes the task do nothing; for example, -1 sends nothing while 0
        // still reports.
        if (timestamp >= 0) {
            sendReport();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905405L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void sendReport() {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            // The timestamp and retry count go in under two separate keys, so the event carries
            // both values.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount);
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(timestamp);
            Logger.info(tag, builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(retryCount).toString());
            EventReporter.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905405L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
