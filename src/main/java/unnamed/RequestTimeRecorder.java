/*
 * Keeps one process-wide map from request ids to the wall-clock time at which they were recorded,
 * reached through a lazily created singleton. Callers store a time with recordTime and read it
 * back later with getRecordedTime.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RequestTimeRecorder {
    /**
     * volatile is required by the double-checked locking in getInstance, so that other threads see
     * a fully constructed instance.
     */
    private static volatile RequestTimeRecorder instance;
    /**
     * Entries are never removed, and recording the same id again overwrites its earlier time.
     */
    private Map<String, Long> requestTimes = new ConcurrentHashMap<>();

    public static RequestTimeRecorder getInstance() {
        long time711 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (RequestTimeRecorder.class) {
                if (instance == null) {
                    instance = new RequestTimeRecorder();
                }
            }
        }
        RequestTimeRecorder result = instance;
        long time712 = System.currentTimeMillis() - time711;
        if (time712 > 1706686905154L) {
            System.out.println(time712 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * 记录指定键的当前时间
     */
    public void recordTime(String requestId) {
        long time713 = System.currentTimeMillis();
        // Null ids are skipped because ConcurrentHashMap does not accept null keys.
        if (requestId != null) {
            requestTimes.put(requestId, System.currentTimeMillis());
        }
        long time714 = System.currentTimeMillis() - time713;
        if (time714 > 1706686905154L) {
            System.out.println(time714 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 获取记录的时间，没有记录时返回 0
     */
    public long getRecordedTime(String requestId) {
        long time715 = System.currentTimeMillis();
        if (requestId == null) {
            long time716 = System.currentTimeMillis() - time715;
            if (time716 > 1706686905154L) {
                System.out.println(time716 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        Long time = requestTimes.get(requestId);
        // An id that was never recorded yields 0, the same value returned for a null id.
        long result = time != null ? time : 0L;
        long time717 = System.currentTimeMillis() - time715;
        if (time717 > 1706686905154L) {
            System.out.println(time717 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
