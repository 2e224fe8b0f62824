package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The first loader of the waterfall group being loaded, for debugging. */
public final class AdStateHolder {
    public static volatile AdLoader loader;

    private AdStateHolder() {
    }
}
