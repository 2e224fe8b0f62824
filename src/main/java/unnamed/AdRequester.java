package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

/** Builds the waterfall entries of a chain node from the position config, with their loaders. */
public interface AdRequester {
    void requestAds(ResultCallback<List<AdItem>> callback);

    List<AdItem> createItems();

    List<AdItem> sortItems(List<AdItem> items, Comparator<AdItem> comparator);

    List<AdItem> filterItems(List<AdItem> items);

    List<AdItem> assignPriority(List<AdItem> items);

    void setPositionConfig(PositionConfigBean positionConfig);

    void setLogTags(String tag, String prefix);
}
