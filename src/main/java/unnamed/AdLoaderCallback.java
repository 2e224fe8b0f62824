package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** Told of every loaded ad, to pass it on to the revenue reporters. */
public interface AdLoaderCallback {
    void initAll();

    void dispatchLoader(AdLoader loader);
}
