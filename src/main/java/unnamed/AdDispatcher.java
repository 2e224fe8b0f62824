package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/** Starts the loaders of a chain node's waterfall entries, a window of price ranks at a time. */
public interface AdDispatcher {
    void init(String parentLogTag, String sourceName, String logPrefix);

    void reload();

    void setLoaderList(List<AdItem> list);

    void setSourceName(String sourceName);

    void onLoadError(AdLoader loader, int loadCount);

    void onLoadFailed(AdLoader loader, boolean isLast);

    boolean loadNext(AdLoader current);

    boolean isHigherPriority(AdLoader a, AdLoader b);

    String describeLoader(AdLoader loader);

    boolean isStopped();

    void dispatchLoad(AdLoader loader, boolean isPrimary);

    void clearAll();

    void stop();

    void destroy();
}
