package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** The ad position type (reward video, splash, ...) of a position id, from its cached config; 0 when unknown. */
public final class PositionTypeResolver {
    private PositionTypeResolver() {
    }

    public static int resolve(String positionId) {
        PositionConfigBean config = AdCacheStore.getPositionConfig(positionId);
        return config != null ? config.getAdPositionType() : 0;
    }
}
