package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** A cached ad as the pools report it: the loader, its eCPM, its state and position type. */
public class PooledAdInfo {
    public final AdLoader loader;
    public final double ecpm;
    public final int state;
    public final int adPositionType;

    public PooledAdInfo(AdLoader loader) {
        this(loader, 0, 0);
    }

    public PooledAdInfo(AdLoader loader, int state, int adPositionType) {
        this.loader = loader;
        this.ecpm = loader != null ? loader.getEcpm() : 0;
        this.state = state;
        this.adPositionType = adPositionType;
    }
}
