/*
 * Downloads videos ahead of playback into a proxy media cache. preloadAsync hands each URL to a
 * single-thread queue. preload skips URLs that are already cached; otherwise it records a
 * UrlDownloader under the URL and starts it on the download executor while the cache is active.
 * pause cancels every recorded task but keeps it, resume restarts the tasks that are still not
 * cached, and cancelAll, remove and evict drop tasks for good. Playback goes through getCachePath
 * or evict, which both return the proxy URL from the cache.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 答题视频预加载缓存, 在后台把答题视频预先下载到本地视频缓存(经代理地址播放)
 */
public class VideoPreloadCache {

    /**
     * Threshold at which a partial download counts as cached: 2 * 1024 * 1024 = 2,097,152 bytes.
     */
    final public int maxSize  = 2 * 1024 * 1024;

    private final String cacheDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private ProxyCache storage;
    /**
     * Both executors have a single thread, so preload calls run one after another and every
     * downloader is started on the same download executor.
     */
    private ExecutorService downloadExecutor = Executors.newSingleThreadExecutor();
    private ExecutorService preloadExecutor = Executors.newSingleThreadExecutor();
    private LinkedHashMap<String, UrlDownloader> tasks = new LinkedHashMap<>();
    /**
     * When false, preload still records new tasks but does not start them; resume starts them
     * later.
     */
    private volatile boolean active = true;
    private static VideoPreloadCache instance;

    private VideoPreloadCache(Context context) {

        storage = MediaCacheManager.getInstance(context);
    }

    public static VideoPreloadCache getInstance() {
        if (instance == null) {
            synchronized (VideoPreloadCache.class) {
                if (instance == null) {
                    instance = new VideoPreloadCache(AppHelper.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * A complete cache file of at least 1024 bytes counts as cached, while a shorter file or a
     * directory at that path is deleted and the URL is loaded again. Otherwise a partial file
     * counts once it reaches maxSize, so a 1.5 MB partial file is downloaded again.
     */
    private boolean isCached(String url) {
        File file = storage.getCacheFile(url);
        if (file.exists()) {
            if (file.length() >= 1024 && !file.isDirectory()) {
                return true;
            } else {
                file.delete();
                return false;
            }
        }
        file = storage.getPartialFile(url);
        if (file.exists()) {
            return file.length() >= maxSize;
        }
        return false;
    }

    /**
     * Runs on the preload executor under the instance lock that pause, resume and the removal
     * methods also hold, so no two of them change the task map at the same time.
     */
    private synchronized void preload(String url, int sequence) {
        if (isCached(url)) {
            return;
        }
        UrlDownloader downloadTask = new UrlDownloader();
        downloadTask.url = url;
        downloadTask.sequence = sequence;
        downloadTask.urlProvider = storage;
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + sequence + StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        // The map is keyed by URL, so preloading the same uncached URL again replaces the earlier
        // entry.
        tasks.put(url, downloadTask);
        if (active) {
            downloadTask.start(downloadExecutor);
        }
    }

    public String getCachePath(String url) {
        return storage.getProxyUrl(url);
    }

    /**
     * 恢复所有未完成的下载任务
     */
    public synchronized void resume() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        active = true;
        // Entries stay in the map after pause, so each one is restarted here unless isCached now
        // reports its file as present.
        for (Map.Entry<String, UrlDownloader> entry : tasks.entrySet()) {
            UrlDownloader downloader = entry.getValue();
            if (isCached(downloader.url)) {
                continue;
            }
            downloader.start(downloadExecutor);
        }
    }

    public void preloadAsync(String url, int sequenceId) {
        preloadExecutor.execute(() -> preload(url, sequenceId));
    }

    /**
     * Cancels and removes every task, going through iterator.remove because removing through the
     * map inside this loop would throw ConcurrentModificationException.
     */
    public synchronized void cancelAll() {
        Iterator<Map.Entry<String, UrlDownloader>> iterator = tasks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, UrlDownloader> entry = iterator.next();
            UrlDownloader downloader = entry.getValue();
            downloader.cancel();
            iterator.remove();
        }
    }

    public synchronized void pause() {
        Logger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        active = false;
        for (Map.Entry<String, UrlDownloader> entry : tasks.entrySet()) {
            entry.getValue().cancel();
        }
    }

    public synchronized void remove(String url) {
        UrlDownloader downloader = tasks.get(url);
        if (downloader != null) {
            downloader.cancel();
            tasks.remove(url);
        }
    }

    /**
     * Works like remove but also returns the proxy URL, so the caller can play the video straight
     * away.
     */
    public synchronized String evict(String url) {
        UrlDownloader downloader = tasks.get(url);
        if (downloader != null) {
            downloader.cancel();
            tasks.remove(url);
        }
        return storage.getProxyUrl(url);
    }
}
