/*
 * Limits how many tracked requests may happen within a sliding time window. recordStart adds a key
 * built from placement and reason to a pending set. recordEnd moves a matching pending key into a
 * queue of completion times taken from SystemClock.elapsedRealtime. checkAllowed prunes completion
 * times older than the window and compares completed plus pending entries with maxCount. All three
 * do nothing (checkAllowed returns 0) until setLimits enables the limiter with a positive window
 * and count, and each acts only when one of its arguments equals a fixed string.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * 滑动窗口限流器
 */
public class SlidingWindowRateLimiter implements RateLimiter {

    /**
     * Both stay 0 until setLimits is called; windowSeconds is multiplied by 1000 in int arithmetic
     * when pruning.
     */
    private int windowSeconds = 0;
    private int maxCount = 0;

    // 已开始但尚未结束的记录
    private Set pendingKeys = new HashSet();
    // 已结束记录的时间戳
    private LinkedList<Long> eventTimes = new LinkedList();
    // 频控开关
    private boolean enabled = false;

    /**
     * Joins the two values around a fixed separator, so recordStart and recordEnd must pass the
     * same pair to refer to one entry.
     */
    private String buildKey(String placementId, String scope) {
        long vtime = System.currentTimeMillis();
        String key = placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + scope;
        long elapsed = System.currentTimeMillis() - vtime;
        if (elapsed > 1706686905272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    private void pruneExpired() {
        long vtime = System.currentTimeMillis();
        // Times are appended in the order recordEnd runs, using a monotonic clock, so the queue is
        // oldest-first and the loop can stop at the first entry still inside the window. Example:
        // a 60 s window gives 60,000 ms, so an entry stored at 100,000 ms is removed once
        // elapsedRealtime reaches 160,000 ms.
        Long element = eventTimes.peekFirst();
        while (element != null && SystemClock.elapsedRealtime() - element >= windowSeconds * 1000) {
            // 移除已经过期的记录
            eventTimes.poll();
            element = eventTimes.peekFirst();
        }
        long elapsed = System.currentTimeMillis() - vtime;
        if (elapsed > 1706686905272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void recordStart(String placementId, String reason, String scope) {
        long vtime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - vtime;
            if (elapsed > 1706686905272L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(scope)) {
            long elapsed = System.currentTimeMillis() - vtime;
            if (elapsed > 1706686905272L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Because pendingKeys is a set, repeated starts for the same placement and reason count as
        // one pending entry until they are ended.
        pendingKeys.add(buildKey(placementId, reason));
        long elapsed = System.currentTimeMillis() - vtime;
        if (elapsed > 1706686905272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void recordEnd(String placementId, String reason, String scope, int errorCode, String msg) {
        long vtime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - vtime;
            if (elapsed > 1706686905272L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(scope)) {
            long elapsed = System.currentTimeMillis() - vtime;
            if (elapsed > 1706686905272L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only an end with a matching pending key records a time, so an end without a start, or a
        // second end for the same key, adds nothing to the window.
        if (pendingKeys.remove(buildKey(placementId, reason))) {
            eventTimes.offer(SystemClock.elapsedRealtime());
        }
        long elapsed = System.currentTimeMillis() - vtime;
        if (elapsed > 1706686905272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int checkAllowed(String placementId, String reason, String scope, boolean isTestFrenquey, boolean isNewUser) {
        long vtime = System.currentTimeMillis();
        if (!enabled) {
            // 开关未开启，直接返回允许
            long elapsed = System.currentTimeMillis() - vtime;
            if (elapsed > 1706686905272L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Here the second argument is compared with the fixed string; any other value skips the
        // limit and returns 0.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reason)) {
            // 不匹配时直接返回允许
            long elapsed = System.currentTimeMillis() - vtime;
            if (elapsed > 1706686905272L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (isTestFrenquey) {
            // 跳过频控
            long elapsed = System.currentTimeMillis() - vtime;
            if (elapsed > 1706686905272L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // 清理窗口内过期的记录
        pruneExpired();

        // 当前窗口内的所有记录
        int count = eventTimes.size() + pendingKeys.size();

        // 拼接日志
        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(placementId);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(eventTimes.size());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Pending entries are never pruned, so a start with no matching end keeps counting against
        // the limit until recordEnd removes it.
        sb.append(pendingKeys.size());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Example: with maxCount 3, two completed times still in the window plus one pending key
        // give a count of 3, which is not below 3, so the call logs and returns 6. With a count of
        // 2 it logs and returns 0.
        if (count >= maxCount) {
            // 已经达到频控 次数上限
            sb = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TrackerManager.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), sb.toString());
            long elapsed = System.currentTimeMillis() - vtime;
            if (elapsed > 1706686905272L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }
        TrackerManager.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), sb.toString());
        long elapsed = System.currentTimeMillis() - vtime;
        if (elapsed > 1706686905272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * A zero or negative value for either argument disables the limiter, and every check then
     * returns 0. Existing pending keys and event times are kept, so re-enabling resumes with the
     * earlier entries.
     */
    public void setLimits(int windowSeconds, int maxCount) {
        long vtime = System.currentTimeMillis();
        this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;

        this.enabled = windowSeconds > 0 && maxCount > 0;

        // The enabled flag selects one of two fixed labels for the logged message.
        TrackerManager.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + windowSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + (enabled ? StringDecoder.decode(new byte[]{-41, -115, -74, -48, -95, -100}, new byte[]{}) : StringDecoder.decode(new byte[]{-41, -76, -123, -36, -90, -98}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - vtime;
        if (elapsed > 1706686905272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
