/*
 * Turns a position's ad configuration into ready-to-load AdItems for AdLoaderBase. Each config
 * item is paired with its platform's AdResult from the chain's slotPrices and a Metrics entry
 * matched on its ecpm price. Items with no platform result, no matched entry, or a price under a
 * positive floor are dropped. Most other overrides call the base method and time it, printing the
 * elapsed milliseconds only when they exceed a fixed threshold. Loaded counts go to LaunchMode,
 * and bindLoader gives each loader its item's result and metrics after the base binding.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AdPositionLoader extends AdLoaderBase {

    /**
     * Holds the same chain passed to the base constructor, kept here so findPlatform can read its
     * slotPrices map.
     */
    public AbstractAdChain adManager;

    public AdPositionLoader(AbstractAdChain adChain, PositionConfigBean configBean, AdChainLoadParams settings, boolean expired) {
        super(adChain, configBean, settings, expired);
        this.adManager = adChain;
    }

    @Override
    public void logLoadedItems(List<AdItem> adItems) {
        // Times the call and prints only when the elapsed milliseconds exceed the fixed threshold;
        // every override below repeats this pattern.
        long startTime = System.currentTimeMillis();
        super.logLoadedItems(adItems);

        // Record how many ads were loaded
        LaunchMode.getInstance().putValue(LaunchMode.KEY_LOADED_COUNT, adItems.size());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905307L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestAds(@MainThread ResultCallback<List<AdItem>> event) {
        long startTime = System.currentTimeMillis();
        super.requestAds(event);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905307L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindLoader(AdItem item, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        super.bindLoader(item, loader);

        // Runs after the base binding, so the loader receives the item's AdResult and matched
        // Metrics that createItems stored on it.
        loader.bindResult(item.adResult, item.metrics);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905307L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<AdItem> createItems() {
        long startTime = System.currentTimeMillis();
        List<AdItem> list = new ArrayList<>();
        // A null or empty config skips the loop, so the method returns an empty list, never null.
        List<PositionConfigBean.PositionConfigItem> data = positionConfig.getAdConfig();
        if (data != null && data.size() > 0) {
            // Build an ad item for each ad delivery configuration
            for (PositionConfigBean.PositionConfigItem item : data) {
                double ecpmPrice = item.getEcpmPrice();
                // Match the ecpm price against the configuration of the ad's platform
                final AdAutoStrategyTree.Metrics matchedEntry;
                // A null result means neither the platform nor the fallback key is present in
                // slotPrices.
                final PlacementResolver.AdResult result = findPlatform(item.getAdPlatform());
                if (result != null) {
                    // matchedEntry can only be non-null when result is non-null, so the branch
                    // below can read result's fields without a null check.
                    matchedEntry = PlacementResolver.matchEntry(ecpmPrice, result);
                } else {
                    matchedEntry = null;
                }
                if (matchedEntry != null) {
                    // A minValue of 0 or less turns the floor off; with minValue 2.0 and ecpmPrice
                    // 1.5 the item is warned about and skipped. This warning is logged even when
                    // Logger.isEnabled() is false.
                    if (result.minValue > 0 && ecpmPrice < result.minValue) {
                        Logger.warn(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.offset
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.minValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        continue;
                    }
                    // effective ad
                    AdItem adItem = new AdItem();
                    adItem.adResult = result;
                    adItem.configItem = item;
                    adItem.metrics = matchedEntry;
                    list.add(adItem);
                    if (Logger.isEnabled()) {
                        Logger.info(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmPrice
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.offset + StringDecoder.decode(new byte[]{}, new byte[]{}) + matchedEntry.getWidth() + StringDecoder.decode(new byte[]{}, new byte[]{}) + matchedEntry.getHeight() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // invalid ad
                    if (result == null) {
                        if (Logger.isEnabled()) {
                            Logger.warn(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        if (Logger.isEnabled()) {
                            Logger.warn(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmPrice
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905307L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    public PlacementResolver.AdResult findPlatform(String platform) {
        long startTime = System.currentTimeMillis();
        // Uses the platform name when slotPrices has it, otherwise a fixed fallback key from
        // StringDecoder, so unknown platforms share one shared entry if that key exists.
        String key = adManager.slotPrices.containsKey(platform) ? platform : StringDecoder.decode(new byte[]{}, new byte[]{});
        PlacementResolver.AdResult result = adManager.slotPrices.get(key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905307L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public List sortItems(List adItems, Comparator comparator) {
        long startTime = System.currentTimeMillis();
        // Sorting is left to the base class; the timing wrapper returns its list unchanged.
        List<AdItem> sorted = super.sortItems(adItems, comparator);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905307L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sorted;
    }

    @Override
    public List filterItems(List adItems) {
        long startTime = System.currentTimeMillis();
        // Filtering is delegated unchanged to the base class.
        List<AdItem> filtered = super.filterItems(adItems);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905307L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return filtered;
    }

    @Override
    public List assignPriority(List adItems) {
        long startTime = System.currentTimeMillis();
        // Returns the base class's result as is.
        List<AdItem> deduped = super.assignPriority(adItems);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905307L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deduped;
    }

    @Override
    public void setPositionConfig(PositionConfigBean configBean) {
        long startTime = System.currentTimeMillis();
        super.setPositionConfig(configBean);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905307L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setLogTags(String event, String msg) {
        long startTime = System.currentTimeMillis();
        super.setLogTags(event, msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905307L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
