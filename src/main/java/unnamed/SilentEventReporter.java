/*
 * Event reporter that drops every event: report ignores its context, tag and params, so nothing is
 * sent or stored.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class SilentEventReporter extends TimedBase {

    @Override
    public void report(Context context, String tag, JSONObject params) {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1706686904888L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
