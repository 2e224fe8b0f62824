package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/** Collects the waterfall loaders of one request, so the request's bidding manager can watch them. */
public class LoaderBinder {
    private final String key;
    private final List<AdLoader> loaders = new ArrayList<>();

    public LoaderBinder(String key) {
        this.key = key;
    }

    public void bindLoader(AdLoader loader) {
        if (loader != null && !loaders.contains(loader)) {
            loaders.add(loader);
        }
    }

    /** Lets the bidding manager observe every bound loader; nothing to do without one. */
    public void bindChain(AdLoadManager manager, String sessionKey) {
        if (manager == null) {
            return;
        }
        for (AdLoader loader : loaders) {
            loader.registerObserver(manager);
        }
        Logger.debug(key, "bound " + loaders.size() + " loaders to " + sessionKey);
    }
}
