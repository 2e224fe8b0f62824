package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** A platform's channel of running loads, limited to a number at a time. */
public interface AdChannel {
    String getChannelName();

    int getLoaderCount();

    /** Starts the loader if the channel has room; false when it is full. */
    boolean addLoader(AdLoader loader);

    void removeLoader(AdLoader loader, boolean destroy);

    /** The loader's load is over: it leaves the channel's running loads, kept (not destroyed) for its chain. */
    default void dispatch(AdLoader loader, boolean isPrimary) {
        removeLoader(loader, false);
    }

    void setLimit(int limit);
}
