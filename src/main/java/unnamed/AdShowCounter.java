/*
 * Keeps a persistent count of ad shows in an MMKV store obtained through ProcessMmkvHelper,
 * loading it once at construction and rewriting it after each increment. setCallback is the
 * counting path: it skips counting when the user's cached login time is more than a day old,
 * otherwise bumps the in-memory count under a write lock, reports it through the callback and
 * saves it. reportRevenue does no reporting work, and getSourceId returns a fixed id.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdShowCounter implements RevenueReporter {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_LOCK_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 展示次数存储的 Key 值
    private static final String KEY_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 存储实例
    private final MMKV store;


    /**
     * Guards showCount and its store write so that each concurrent setCallback call sees and saves
     * its own value; only the write lock is ever taken.
     */
    private final ReadWriteLock countLock = new ReentrantReadWriteLock();

    // 当前展示次数
    private int showCount;

    public AdShowCounter() {
        //创建mmkv存储实例
        store = ProcessMmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 从存储加载当前展示次数
        this.showCount = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void reportRevenue(AdLoader loader, RevenueReporter.AdTaskCallback callback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905379L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return;
    }

    @Override
    public void setCallback(RevenueReporter.AdTaskCallback callback) {
        long startTime = System.currentTimeMillis();
        UserService userService = ModuleRegistry.getModule(UserService.class);
        // When no UserService is registered, the day check is skipped and the show is always
        // counted. The limit is 86,400,000 ms, so a cache time 25 hours old (90,000,000 ms ago)
        // returns early without counting.
        if (null != userService) {
            // 用户上次登录时间
            long lastLoginTime = userService.getCacheTime();
            // 当前时间与上次登录时间对比
            if (System.currentTimeMillis() - lastLoginTime > 24 * 60 * 60 * 1000) {
                // 超过一天则不再计数
                Logger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905379L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        countLock.writeLock().lock();
        try {
            // The increment, callback and store write all run inside the lock. If the callback
            // throws, the new count stays in memory but is not saved, and finally still releases
            // the lock.
            showCount += 1;
            Logger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            // 回调最新的展示次数
            callback.onResult(String.valueOf(showCount));
            // 保存最新的展示次数
            store.encode(KEY_COUNT, showCount);
        } finally {
            countLock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905379L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the constant 10030 whatever the object's state.
     */
    @Override
    public int getSourceId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905380L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10030;
    }
}
