/*
 * Turns one ad position's configuration into a ranked list of ad items that each have a loader,
 * and passes that list to a callback. requestAds moves the work to a pool thread. loadAndDeliver
 * then runs createItems, sortItems, assignPriority and filterItems in that order, and invokes the
 * callback from a second pool task. filterItems asks AdLoadHelper for a loader per item, keeps
 * only the items that got one, and registers each kept loader with the shared AdLoaderChain. Most
 * methods also time themselves and print the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdLoaderBase implements AdRequester {
    /**
     * Log prefix prepended to every log message; set by setLogTags.
     */
    public String prefix;
    public String tag;
    /**
     * Copied into each LoadParams so every loader created for this request gets the same async
     * flag.
     */
    public boolean async;
    /**
     * Source of the config entries turned into items; it can be replaced through setPositionConfig
     * before the next request.
     */
    public PositionConfigBean positionConfig;
    /**
     * Shared chain that supplies the session key, slot, context, pool and counter, and collects
     * every loader that filterItems accepts.
     */
    public AdLoaderChain loaderChain;
    public AdChainLoadParams settings;

    public AdLoaderBase(AdLoaderChain adLoaderChain, PositionConfigBean positionConfigBean, AdChainLoadParams settings2, boolean async) {
        this.async = async;
        this.positionConfig = positionConfigBean;
        this.loaderChain = adLoaderChain;
        this.settings = settings2;
    }

    /**
     * The order matters: priority ranks are only meaningful after sorting, and the filter step
     * reads each item's rank when it binds the loader.
     */
    private void loadAndDeliver(final ResultCallback<List<AdItem>> resultCallback) {
        long loadAndDeliverStart = System.currentTimeMillis();
        Logger.debug(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<AdItem> list = createItems();
        list = sortItems(list, new EcpmDescComparator());
        // Must run after the descending sort, because a rank rises only when the price differs
        // from the previous item's price.
        list = assignPriority(list);
        Logger.debug(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + list.size());
        final List<AdItem> itemList = filterItems(list);
        // The callback runs in its own pool task, so the calling pool thread does not wait on the
        // consumer.
        HandlerUtil.executeInPool(() -> {
            long callbackStart = System.currentTimeMillis();
            resultCallback.onResult(itemList);
            long callbackTime = System.currentTimeMillis() - callbackStart;
            // This threshold check recurs in every method and only affects console output, never
            // the result.
            if (callbackTime > 1706686905314L) {
                System.out.println(callbackTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long loadAndDeliverTime = System.currentTimeMillis() - loadAndDeliverStart;
        if (loadAndDeliverTime > 1706686905314L) {
            System.out.println(loadAndDeliverTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called with the final unmodifiable list and only writes a debug log line; it does not read
     * the list.
     */
    public void logLoadedItems(List<AdItem> list) {
        long logLoadedItemsStart = System.currentTimeMillis();
        Logger.debug(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long logLoadedItemsTime = System.currentTimeMillis() - logLoadedItemsStart;
        if (logLoadedItemsTime > 1706686905314L) {
            System.out.println(logLoadedItemsTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns at once after queuing loadAndDeliver; the result arrives later through the callback
     * on a pool thread.
     */
    @Override
    public void requestAds(@MainThread ResultCallback<List<AdItem>> resultCallback) {
        long requestAdsStart = System.currentTimeMillis();
        HandlerUtil.executeInPool(() -> loadAndDeliver(resultCallback));
        long requestAdsTime = System.currentTimeMillis() - requestAdsStart;
        if (requestAdsTime > 1706686905314L) {
            System.out.println(requestAdsTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the item's rank into the loader's priority, so items with equal eCPM give their
     * loaders equal priority.
     */
    public void bindLoader(AdItem adItem, AdLoader adLoader) {
        long bindLoaderStart = System.currentTimeMillis();
        adLoader.priority = adItem.order;
        adItem.loader = adLoader;
        long bindLoaderTime = System.currentTimeMillis() - bindLoaderStart;
        if (bindLoaderTime > 1706686905314L) {
            System.out.println(bindLoaderTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates one item per config entry, in config order; a null or empty ad config gives an
     * empty, mutable list.
     */
    @Override
    public List<AdItem> createItems() {
        long createItemsStart = System.currentTimeMillis();
        List<AdItem> list = new ArrayList();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = this.positionConfig.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem positionConfigItem : adConfig) {
                AdItem adItem = new AdItem();
                adItem.configItem = positionConfigItem;
                list.add(adItem);
            }
        }
        long createItemsTime = System.currentTimeMillis() - createItemsStart;
        if (createItemsTime > 1706686905314L) {
            System.out.println(createItemsTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Sorts the given list in place with a new EcpmDescComparator and returns that same list
     * object.
     */
    @Override
    public List<AdItem> sortItems(List<AdItem> list, Comparator<AdItem> comparator) {
        long sortItemsStart = System.currentTimeMillis();
        Collections.sort(list, new EcpmDescComparator());
        long sortItemsTime = System.currentTimeMillis() - sortItemsStart;
        if (sortItemsTime > 1706686905314L) {
            System.out.println(sortItemsTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Builds a loader for each item through loadItem and returns only the items that received one,
     * as an unmodifiable list.
     */
    @Override
    public List<AdItem> filterItems(List<AdItem> list) {
        long filterItemsStart = System.currentTimeMillis();
        Logger.debug(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<AdItem> list2 = new ArrayList();
        // Set when any item's load result reports it was bid-filtered; this triggers a single
        // toast after the loop.
        boolean z = false;
        GlobalAdStrategyConfig.AdPositionConfig strategy = AdStrategyConfigManager.getInstance().getStrategy(this.loaderChain.getAdPositionType());
        PlatformBlockFilter platformBlockFilter = null;
        // The platform block filter exists only in debug builds; otherwise loadItem gets a null
        // filter.
        if (AppSdk.isDebug()) {
            platformBlockFilter = new PlatformBlockFilter();
        }
        PlatformBlockFilter platformBlockFilter2 = platformBlockFilter;
        // One binder per call, keyed by the chain's session key, so every loader from this pass is
        // bound to the same session.
        LoaderBinder loaderBinder = new LoaderBinder(this.loaderChain.getSessionKey());
        // Built once and shared by all items in this pass.
        AdLoadHelper.LoadParams loadParams = createLoadParams();
        for (AdItem adItem : list) {
            AdLoadHelper.LoadResult loadItem = loadItem(adItem.configItem, strategy, loadParams, platformBlockFilter2);
            if (loadItem.bidFiltered) {
                z = true;
            }
            AdLoader adLoader = loadItem.loader;
            // Items with no loader are dropped here; the kept ones stay in sorted order.
            if (adLoader != null) {
                bindLoader(adItem, adLoader);
                list2.add(adItem);
                loaderBinder.bindLoader(adLoader);
                this.loaderChain.addLoader(adLoader);
            }
        }
        // A toast must be shown on the main thread, so it is posted there instead of being shown
        // from this pool thread.
        if (z) {
            HandlerUtil.postMain(() -> Toast.makeText(AppSdk.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show(), false);
        }
        // Per-item details are logged only when logging is enabled and at least one item survived.
        if (Logger.isEnabled() && list2.size() > 0) {
            for (AdItem adItem2 : list2) {
                Logger.info(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem2.configItem.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem2.loader.getAdSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem2.loader.priority + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        List<AdItem> unmodifiableList = Collections.unmodifiableList(list2);
        logLoadedItems(unmodifiableList);
        long filterItemsTime = System.currentTimeMillis() - filterItemsStart;
        if (filterItemsTime > 1706686905314L) {
            System.out.println(filterItemsTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unmodifiableList;
    }

    /**
     * Gives dense ranks from 1 along the sorted list: prices 5.0, 5.0, 3.0 get ranks 1, 1 and 2.
     */
    @Override
    public List<AdItem> assignPriority(List<AdItem> list) {
        long assignPriorityStart = System.currentTimeMillis();
        // Start value for the previous price, so the first item moves the rank from 0 to 1 unless
        // its price is exactly -999.0.
        double d = -999.0d;
        int i = 0;
        for (AdItem adItem : list) {
            double ecpmPrice = adItem.configItem.getEcpmPrice();
            // Equal prices are compared exactly as doubles, so only identical values share a rank.
            if (d != ecpmPrice) {
                i++;
            }
            adItem.order = i;
            if (Logger.isEnabled()) {
                Logger.debug(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem.configItem.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            }
            d = ecpmPrice;
        }
        long assignPriorityTime = System.currentTimeMillis() - assignPriorityStart;
        if (assignPriorityTime > 1706686905314L) {
            System.out.println(assignPriorityTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Only affects items created after the call; items already built keep their old config
     * entries.
     */
    @Override
    public void setPositionConfig(PositionConfigBean positionConfigBean) {
        long setPositionConfigStart = System.currentTimeMillis();
        this.positionConfig = positionConfigBean;
        long setPositionConfigTime = System.currentTimeMillis() - setPositionConfigStart;
        if (setPositionConfigTime > 1706686905314L) {
            System.out.println(setPositionConfigTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to AdLoadHelper.loadSingleItem and returns its result unchanged. When no loader
     * was made, any non-empty reason message is logged first.
     */
    public AdLoadHelper.LoadResult loadItem(PositionConfigBean.PositionConfigItem positionConfigItem, GlobalAdStrategyConfig.AdPositionConfig adPositionConfig, AdLoadHelper.LoadParams loadParams, @Nullable AdFilter adTrackListener) {
        long loadItemStart = System.currentTimeMillis();
        AdLoadHelper.LoadResult loadSingleItem = AdLoadHelper.loadSingleItem(loadParams, positionConfigItem, adPositionConfig, adTrackListener);
        AdLoadHelper.LoadResult loadResult = loadSingleItem;
        if (loadSingleItem.loader == null) {
            if (!TextUtils.isEmpty(loadResult.message)) {
                Logger.debug(tag, prefix + loadResult.message);
            }
            long loadItemTime = System.currentTimeMillis() - loadItemStart;
            if (loadItemTime > 1706686905314L) {
                System.out.println(loadItemTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }
        long loadItemTime2 = System.currentTimeMillis() - loadItemStart;
        if (loadItemTime2 > 1706686905314L) {
            System.out.println(loadItemTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadResult;
    }

    /**
     * Gathers everything one load pass needs from this loader and the chain: the slot id becomes
     * the request id, the chain's pool becomes the request config, and the shared counter supplies
     * the listener and the timeout.
     */
    public AdLoadHelper.LoadParams createLoadParams() {
        long createLoadParamsStart = System.currentTimeMillis();
        AdLoadHelper.LoadParams loadParams = new AdLoadHelper.LoadParams();
        AdLoaderChain adLoaderChain = this.loaderChain;
        loadParams.requestId = adLoaderChain.slotId;
        loadParams.async = this.async;
        loadParams.context = adLoaderChain.context;
        loadParams.positionConfig = this.positionConfig;
        loadParams.requestConfig = adLoaderChain.pool;
        loadParams.adListener = adLoaderChain.sharedCounter.getOwner();
        // The timeout comes from the shared counter's timestamp, so all loaders in a pass share
        // the same deadline value.
        loadParams.timeout = this.loaderChain.sharedCounter.getTimestamp();
        long createLoadParamsTime = System.currentTimeMillis() - createLoadParamsStart;
        if (createLoadParamsTime > 1706686905314L) {
            System.out.println(createLoadParamsTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadParams;
    }

    /**
     * The first argument becomes the log tag and the second the message prefix.
     */
    @Override
    public void setLogTags(String str, String str2) {
        long setLogTagsStart = System.currentTimeMillis();
        this.prefix = str2;
        this.tag = str;
        long setLogTagsTime = System.currentTimeMillis() - setLogTagsStart;
        if (setLogTagsTime > 1706686905314L) {
            System.out.println(setLogTagsTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Orders items by eCPM price, highest first.
     */
    public static final class EcpmDescComparator implements Comparator<AdItem> {
        @Override
        public int compare(AdItem adItem, AdItem adItem2) {
            long compareStart = System.currentTimeMillis();
            int compareItems = compareItems(adItem, adItem2);
            long compareTime = System.currentTimeMillis() - compareStart;
            if (compareTime > 1706686905314L) {
                System.out.println(compareTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return compareItems;
        }

        /**
         * The same instance gives 0; a higher price gives -1, so that item sorts first; a lower
         * price gives 1. For example, 2.5 against 1.0 gives -1. Equal prices give 0, and since
         * Collections.sort is stable, those items keep their config order.
         */
        public int compareItems(AdItem adItem, AdItem adItem2) {
            long compareItemsStart = System.currentTimeMillis();
            double ecpmPrice = adItem.configItem.getEcpmPrice();
            double ecpmPrice2 = adItem2.configItem.getEcpmPrice();
            if (adItem == adItem2) {
                long compareItemsTime = System.currentTimeMillis() - compareItemsStart;
                if (compareItemsTime > 1706686905314L) {
                    System.out.println(compareItemsTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            } else if (ecpmPrice > ecpmPrice2) {
                long compareItemsTime2 = System.currentTimeMillis() - compareItemsStart;
                if (compareItemsTime2 > 1706686905314L) {
                    System.out.println(compareItemsTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            } else {
                long compareItemsTime3 = System.currentTimeMillis() - compareItemsStart;
                if (compareItemsTime3 > 1706686905314L) {
                    System.out.println(compareItemsTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ecpmPrice < ecpmPrice2 ? 1 : 0;
            }
        }
    }
}
