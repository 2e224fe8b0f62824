/*
 * Keeps one ready ad loader for each raw token string, so a later request can take an ad that is
 * already loaded instead of starting a new load. Loads start in loadAd. It skips tokens that are
 * already cached and still fresh or already loading, and once five loads are running it puts
 * further tokens in a first-in-first-out queue. Each load's success or failure callback clears the
 * token's in-flight mark, drains the queue and may start a refresh pass over expired entries.
 * Cached entries carry a load timestamp and count as expired after a shared interval, 45 minutes
 * unless setExpireMinutes changes it. getLoader and pollLoader hand out only fresh entries, and
 * pollLoader also removes them; the single shared instance comes from getInstance.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告缓存管理器，负责预加载并缓存广告加载器
 */
public class AdLoaderPreloadCache {

    /**
     * Upper bound on loads in flight at once. loadAd queues any further token, and loadNextPending
     * starts queued tokens only while activeRequests holds fewer than this.
     */
    private static final int MAX_LOADING = 5;
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static volatile AdLoaderPreloadCache instance;
    /**
     * Age in milliseconds after which a cached loader counts as expired, and also the least gap
     * between two refresh passes in preloadAll. It is static and isExpired reads it on every
     * check, so setExpireMinutes changes it for every entry, including entries cached earlier.
     */
    private static long expireInterval = TimeUnit.MINUTES.toMillis(45);
    // 广告加载器列表
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    // 广告加载时间列表
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();

    /**
     * Tokens whose load has started but has not yet reported success or failure. hasActiveRequest
     * and removeRequestsByKey match entries by raw token string, not by AdToken identity. Those
     * two methods and addActiveRequest take the lock before touching the set.
     */
    private volatile Set<AdToken> activeRequests = new HashSet<>();
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Time of the last refresh pass that actually ran. It starts at 0, so the first preloadAll
     * call after a load result passes the interval test.
     */
    private volatile long lastCheckTime;
    /**
     * Tokens waiting for a free load slot, in arrival order. enqueue does no duplicate check, so a
     * token can be queued twice; the checks in loadAd sort that out when the queue is drained.
     */
    private Queue<AdToken> pendingQueue = new LinkedBlockingQueue<>();

    /**
     * Only getInstance creates an instance.
     */
    private AdLoaderPreloadCache() {
    }

    public static AdLoaderPreloadCache getInstance() {
        long millis = System.currentTimeMillis();
        AdLoaderPreloadCache localInstance;
        // Double-checked creation. The unlocked test skips the lock once the instance exists, and
        // the second test inside the lock stops two threads that both saw null from each creating
        // one. Because instance is volatile, other threads see a fully built object.
        if (instance == null) {
            synchronized (AdLoaderPreloadCache.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new AdLoaderPreloadCache();
                }
            }
        }

        AdLoaderPreloadCache result = instance;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - millis > 1706686905145L) {
            System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 判断当前token是否正在loading
     */
    private boolean hasActiveRequest(AdToken token) {
        long millis = System.currentTimeMillis();
        boolean exists = false;
        lock.readLock().lock();
        try {
            // Linear scan that compares raw token strings, so two distinct AdToken objects for the
            // same string count as the same request. Example: while activeRequests holds
            // AdToken("a"), a new AdToken("a") is reported as active.
            for (AdToken request : activeRequests) {
                if (request.getRawToken().equals(token.getRawToken())) {
                    exists = true;
                    break;
                }
            }
        } finally {
            lock.readLock().unlock();
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - millis > 1706686905145L) {
                System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return exists;
    }

    /**
     * 获取广告加载器
     */
    public AdLoader getLoader(String rawToken) {
        long millis = System.currentTimeMillis();

        // A loader is returned only when it is both present and fresh. An expired loader is not
        // removed here; it stays in the map and the caller gets null, the same as for an absent
        // one. A loader with no recorded load time also counts as expired.
        AdLoader loader = loaders.get(rawToken);
        if (loader != null && !isExpired(rawToken)) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - millis > 1706686905145L) {
                System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }

        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - millis > 1706686905145L) {
            System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 设置广告的有效时长（分钟），超过时间的广告视为过期
     */
    public void setExpireMinutes(int minutes) {
        long millis = System.currentTimeMillis();
        // Takes effect at the next isExpired call for every cached entry. Example: a loader cached
        // 30 minutes ago becomes expired at once after setExpireMinutes(20). With
        // setExpireMinutes(0) every entry is expired, because an age of zero or more always meets
        // the interval.
        expireInterval = TimeUnit.MINUTES.toMillis(minutes);
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - millis > 1706686905145L) {
            System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 预加载广告。注意：如果还没加载完成，再次预加载相同的token会忽略当前请求
     */
    public void preload(Activity activity, List<String> tokens) {
        long millis = System.currentTimeMillis();

        // A null or empty list does nothing. Each string is wrapped in a new AdToken and passed to
        // load, which skips tokens that are cached and fresh or already loading, and queues tokens
        // beyond the five-load limit.
        if (tokens != null && !tokens.isEmpty()) {
            for (String token : tokens) {
                load(activity, new AdToken(token));
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - millis > 1706686905145L) {
            System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 取出广告加载器并从缓存中移除，已过期时返回null
     */
    public AdLoader pollLoader(String rawToken) {
        long millis = System.currentTimeMillis();

        // A null token gets null before any map lookup, since ConcurrentHashMap.get throws on a
        // null key.
        if (rawToken == null) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - millis > 1706686905145L) {
                System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // getLoader applies the freshness check first, so an expired loader stays in the map and
        // is not handed out; only a fresh loader is removed and returned. loadTimes keeps the old
        // timestamp until the next successful load of the token overwrites it.
        if (getLoader(rawToken) != null) {
            AdLoader loader = loaders.remove(rawToken);
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - millis > 1706686905145L) {
                System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - millis > 1706686905145L) {
                System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Returns the live map, not a copy. The success callback created in loadAd stores loaders
     * through it.
     */
    public static ConcurrentMap getLoaders(AdLoaderPreloadCache manager) {
        long millis = System.currentTimeMillis();
        ConcurrentMap<String, AdLoader> loaders = manager.loaders;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - millis > 1706686905145L) {
            System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Returns the live timestamp map, which isExpired reads and the success callback in loadAd
     * writes.
     */
    public static ConcurrentMap getLoadTimes(AdLoaderPreloadCache manager) {
        long millis = System.currentTimeMillis();
        ConcurrentMap<String, Long> loadTimes = manager.loadTimes;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - millis > 1706686905145L) {
            System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadTimes;
    }

    /**
     * 释放加载器。如果缓存中保存了当前加载器，那么清除
     */
    public void releaseLoader(String rawToken, AdLoader loader) {
        long millis = System.currentTimeMillis();

        // Uses reference comparison: the entry is removed only when the cached loader is this very
        // object. A caller releasing an old loader therefore does not drop a newer one cached
        // later under the same token. Example: the cache holds L2 for "a"; releaseLoader("a", L1)
        // leaves L2 in place.
        if (loaders.get(rawToken) == loader) {
            loaders.remove(rawToken);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - millis > 1706686905145L) {
            System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a load with enabled set to false. preload, the queue drain and the refresh pass all
     * go through here.
     */
    public void load(Activity activity, AdToken token) {
        long millis = System.currentTimeMillis();
        loadAd(activity, token, false);
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - millis > 1706686905145L) {
            System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载当前token对应的广告，并缓存
     */
    public void loadAd(Activity activity, AdToken token, boolean enabled) {
        long millis = System.currentTimeMillis();

        // Without an activity, or without its application context, the token is neither loaded nor
        // queued; it is simply dropped.
        if (activity == null || activity.getApplicationContext() == null) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - millis > 1706686905145L) {
                System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String rawToken = token.getRawToken();

        // If a fresh loader is already cached there is nothing to do. An expired loader falls
        // through and is reloaded; the new loader overwrites its entry only if the load succeeds.
        if (loaders.get(rawToken) != null && !isExpired(rawToken)) {
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - millis > 1706686905145L) {
                System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A second request for a token that is already loading is ignored, not queued, so at most
        // one load runs for each raw token.
        if (hasActiveRequest(token)) {
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - millis > 1706686905145L) {
                System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // With five loads running, the token waits in pendingQueue until a running load finishes
        // and loadNextPending picks it up. Example: preloading tokens a to f together starts a to
        // e and queues f.
        if (activeRequests.size() >= MAX_LOADING) {
            enqueue(token);
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - millis > 1706686905145L) {
                System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);

        // Per-load state handed to the slot controller: it is marked as loaded and carries the
        // caller's enabled flag.
        final NativeAdState state = new NativeAdState();
        state.setLoaded(true);
        state.setEnabled(enabled);

        final AdSlotController slotController = new AdSlotController(activity, token, state);
        // The listener captures rawToken and this cache. Both result callbacks clear the token's
        // in-flight mark before draining the queue, so the queued loads see the lower count and
        // can start.
        slotController.setAdListener(new AdEventLogger() {
            @Override
            public void onAdLoaded() {

                long millis = System.currentTimeMillis();
                AdLoader loader = slotController.getCurrentLoader();
                if(loader != null) {
                    // Caches the controller's succeeded loader, not the controller itself,
                    // together with the time of success, which isExpired measures age from. A
                    // later success for the same token replaces both values.
                    AdLoaderPreloadCache.getLoaders(AdLoaderPreloadCache.this).put(rawToken, loader.getSucceedLoader());
                    AdLoaderPreloadCache.getLoadTimes(AdLoaderPreloadCache.this).put(rawToken, System.currentTimeMillis());
                    Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);

                    // 当前token加载成功，那么直接移除正在加载的请求
                    AdLoaderPreloadCache.removeRequests(AdLoaderPreloadCache.this, rawToken);

                    // 加载等待队列中的下一个广告
                    AdLoaderPreloadCache.loadPendingAds(AdLoaderPreloadCache.this);

                    // 任意token加载成功，都要进行预加载
                    AdLoaderPreloadCache.checkAndPreload(AdLoaderPreloadCache.this);
                }
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - millis > 1706686905144L) {
                    System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                long millis = System.currentTimeMillis();

                // 当前token加载失败，直接移除正在加载的请求
                AdLoaderPreloadCache.removeRequests(AdLoaderPreloadCache.this, rawToken);

                // 加载等待队列中的下一个广告
                AdLoaderPreloadCache.loadPendingAds(AdLoaderPreloadCache.this);

                // Nothing is cached on failure, and any loader already cached for the token stays
                // as it was. A token that has never loaded is not in loaders, so the refresh pass
                // never retries it; only a new call to load or preload does.
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);

                // 任意token加载失败，都要进行预加载
                AdLoaderPreloadCache.checkAndPreload(AdLoaderPreloadCache.this);
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - millis > 1706686905144L) {
                    System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // The token is marked active before startLoad. If startLoad reported its result before the
        // mark existed, removeRequests would find nothing to remove, and the mark added afterwards
        // would stay and block every later load of this token.
        addActiveRequest(token);

        slotController.startLoad();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - millis > 1706686905145L) {
            System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void addActiveRequest(AdToken token) {
        long millis = System.currentTimeMillis();
        // The write lock keeps the HashSet from being changed while hasActiveRequest iterates it
        // under the read lock.
        lock.writeLock().lock();
        try {
            activeRequests.add(token);
        } finally {
            lock.writeLock().unlock();
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - millis > 1706686905145L) {
                System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void removeRequestsByKey(String token) {
        long millis = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Matching entries are collected first and removed after the loop, since removing from
            // a HashSet inside a for-each loop throws ConcurrentModificationException. Every entry
            // carrying this raw token is removed.
            List<AdToken> toRemove = new ArrayList<>();
            for (AdToken t : activeRequests) {
                if (t.getRawToken().equals(token)) {
                    toRemove.add(t);
                }
            }
            activeRequests.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - millis > 1706686905145L) {
                System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void enqueue(AdToken token) {
        long millis = System.currentTimeMillis();
        // LinkedBlockingQueue built without a capacity is bounded only by Integer.MAX_VALUE, so
        // add does not fail in practice.
        pendingQueue.add(token);
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - millis > 1706686905145L) {
            System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isExpired(String rawToken) {
        long millis = System.currentTimeMillis();
        Long loadTime = loadTimes.get(rawToken);
        // A missing load time counts as expired. An age exactly equal to the interval is already
        // expired: for an entry loaded at t = 0 with 45 minutes (2,700,000 ms), the check at t =
        // 2,700,000 gives true and at t = 2,699,999 gives false.
        boolean expired = loadTime == null || System.currentTimeMillis() - loadTime >= expireInterval;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - millis > 1706686905145L) {
            System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    private void preloadAll() {
        long millis = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // The pass runs at most once per expiry interval; it is skipped unless at least
        // expireInterval ms have passed since lastCheckTime. Example with 45 minutes: a pass at t
        // = 0 blocks further passes until t = 2,700,000, however many loads finish in between.
        if (now - lastCheckTime >= expireInterval) {

            // The pass runs only when no load is running or waiting. Otherwise it is skipped and
            // lastCheckTime is left alone, so the next load result tries again.
            if (activeRequests.size() == 0 && pendingQueue.size() == 0) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // lastCheckTime is set before the loop, so the interval counts even when no top
                // activity exists and nothing gets reloaded.
                lastCheckTime = now;

                // 重新加载缺失或已过期的广告
                for (String token : loaders.keySet()) {
                    // Walks only tokens already in loaders, that is, tokens that have loaded at
                    // least once. Fresh entries are skipped. Expired entries are reloaded through
                    // the token the cached loader carries; the old entry stays until the reload
                    // succeeds and replaces it.
                    if (loaders.get(token) != null && !isExpired(token)) {
                        continue;
                    }

                    // The top activity is fetched again for each token; when there is none, the
                    // token is skipped for this pass.
                    Activity activity = AppSdk.getTopActivity();
                    if (activity != null) {
                        AdLoader loader = loaders.get(token);
                        if (loader != null) {
                            load(activity, loader.token);
                        }
                    }
                }
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - millis > 1706686905145L) {
            System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载缓存队列中的广告
     */
    public static void loadPendingAds(AdLoaderPreloadCache manager) {

        long millis = System.currentTimeMillis();
        // Static entry point that the load callbacks in loadAd call with this cache.
        manager.loadNextPending();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - millis > 1706686905145L) {
            System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查并重新预加载缺失或已过期的广告
     */
    public static void checkAndPreload(AdLoaderPreloadCache manager) {

        long millis = System.currentTimeMillis();
        // Static entry point for the refresh pass, called by both load callbacks.
        manager.preloadAll();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - millis > 1706686905145L) {
            System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void removeRequests(AdLoaderPreloadCache manager, String token) {

        long millis = System.currentTimeMillis();
        // Static entry point that clears a token's in-flight mark, called first in both load
        // callbacks.
        manager.removeRequestsByKey(token);
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - millis > 1706686905145L) {
            System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private void loadNextPending() {
        long millis = System.currentTimeMillis();
        // Without a top activity the queue is left untouched until a later load result drains it.
        Activity activity = AppSdk.getTopActivity();
        if(activity != null) {
            AdToken token;
            // A token is polled only while a slot is free. The count is read again on every turn
            // because load adds to activeRequests. Tokens that load skips, because they are fresh
            // in the cache or already loading, leave the queue anyway, and tokens with an empty
            // raw token are dropped unloaded. Example: with 4 loads active and queue [x, y], x
            // starts and makes 5, and the loop stops with y still queued.
            while (activeRequests.size() < MAX_LOADING && (token = pendingQueue.poll()) != null) {
                if (!TextUtils.isEmpty(token.getRawToken())) {
                    load(activity, token);
                }
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - millis > 1706686905145L) {
            System.out.println(currentTimeMillis - millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
