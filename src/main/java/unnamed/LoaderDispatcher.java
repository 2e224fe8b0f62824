package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** Writes into a position config how the loader was picked from its pool. */
public interface LoaderDispatcher {
    void dispatch(AdPositionConfig config, AdLoader loader);
}
