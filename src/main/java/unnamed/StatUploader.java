/*
 * Turns a batch of Stat records into one JSON payload and hands it to an AdDataListener through
 * loadAd. The payload builder receives the uptime captured at construction, so every batch from
 * one instance shares that same reference point.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

public final class StatUploader {

    private final AdDataListener uploader;
    private final long startTime;

    public StatUploader(AdDataListener uploader) {
        this.uploader = uploader;
        // elapsedRealtime counts from boot and keeps running through deep sleep, and changes to
        // the wall clock do not affect it.
        this.startTime = SystemClock.elapsedRealtime();
    }

    public void uploadStats(List<Stat> statEntities) {
        long start = System.currentTimeMillis();
        // Null or empty input sends nothing and does not call StatHelper.
        if (statEntities == null || statEntities.isEmpty()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686904873L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject eventsData = StatHelper.buildUploadPayload(statEntities, startTime);
        // A null payload from StatHelper also ends the upload without calling the listener.
        if (eventsData == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686904873L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        uploader.loadAd(eventsData);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904873L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
