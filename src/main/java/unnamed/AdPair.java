package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The loaders a chain picked in a round: the first choice and the one behind it. */
public class AdPair {
    public AdLoader first;
    public AdLoader second;
}
