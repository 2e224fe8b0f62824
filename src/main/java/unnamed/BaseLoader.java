/*
 * Loads ads for one position and, when the auto strategy type is 1, holds off loading until a
 * global strategy config is available. shouldSkipLoad asks tryLoadAds first. If the config is
 * already there or AdStrategyManager reports loaded, onPricesReady runs at once and the normal
 * skip check follows; otherwise a listener is registered with AdStrategyManager, a placeholder
 * AdResult is stored and the load is skipped. onPricesReady reports ad availability to the pool,
 * resets each configured platform's price to 0.0 and sets loaded, so tryLoadAds does not wait
 * again. Each method times itself and prints the elapsed time only when it exceeds a fixed
 * constant, without affecting its result.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class BaseLoader extends AbstractAdLoader {

    /**
     * Set by shouldSkipLoad while waiting for the strategy config and handed to the pool in
     * prepareReload. It stays null if no wait ever started.
     */
    public PlacementResolver.AdResult adResult;
    /**
     * Field initializers run after the superclass constructor returns, so sessionKey here is the
     * value the parent constructor left.
     */
    public final String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionKey;
    public final PositionConfigBean positionConfig;

    public BaseLoader(AdChainLoadParams settings, PositionConfigBean config) {
        super(settings, config);
        // Must be assigned before the next two lines, which pass adPositionId to the dispatcher
        // and build the AdPositionLoader around this loader.
        this.adPositionId = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.positionConfig = config;
        dispatcher.setSourceName(adPositionId);
        adRequester = new AdPositionLoader(this, config, settings, needsReload());
    }

    /**
     * Builds one 0.0 entry per ad platform in the config. Repeated platforms collapse to one key,
     * so items A, B, A give {A=0.0, B=0.0}, and a missing config or item list gives an empty map.
     */
    private Map<String, Double> buildPriceMap() {
        long now = System.currentTimeMillis();
        Map<String, Double> priceMap = new HashMap<>();
        if (positionConfig == null || positionConfig.getAdConfig() == null) {
            long cost = System.currentTimeMillis() - now;
            if (cost > 1706686905284L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return priceMap;
        }
        Iterator<PositionConfigBean.PositionConfigItem> iterator = positionConfig.getAdConfig().iterator();
        while (iterator.hasNext()) {
            priceMap.put(iterator.next().getAdPlatform(), 0.0);
        }
        long cost = System.currentTimeMillis() - now;
        if (cost > 1706686905284L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priceMap;
    }

    @Override
    public String getTag() {
        long now = System.currentTimeMillis();
        String tmp = tag;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1706686905284L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tmp;
    }

    /**
     * Does nothing when no pool is attached; otherwise the pool learns for this slot whether an ad
     * is available.
     */
    private void notifyLoaderManager(boolean hasLoaded) {
        long now = System.currentTimeMillis();
        if (getPool() != null) {
            getPool().notifyLoading(slotId, hasLoaded);
        }
        long cost = System.currentTimeMillis() - now;
        if (cost > 1706686905284L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delivers the result to onPricesReady first and only then closes this loader.
     */
    private void finishCallback(ValueConsumer<Boolean> original, Boolean ready) {
        long now = System.currentTimeMillis();
        original.accept(ready);
        onClose();
        long cost = System.currentTimeMillis() - now;
        if (cost > 1706686905284L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The Boolean argument is not read. Availability comes from PlacementResolver.hasAd with the
     * strategy type, the strategy id and the loader count.
     */
    private void onPricesReady(Boolean aBoolean) {
        long now = System.currentTimeMillis();
        boolean hasLoaded = PlacementResolver.hasAd(autoStrategyType, autoStrategyId, countLoaders());
        notifyLoaderManager(hasLoaded);
        Map<String, Double> map = buildPriceMap();
        updatePrices(map, this);
        // Set last, so later tryLoadAds calls return false and never register a second wait.
        loaded = true;
        long cost = System.currentTimeMillis() - now;
        if (cost > 1706686905284L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean shouldSkipLoad() {
        long now = System.currentTimeMillis();
        // A true result means tryLoadAds has started waiting, so the load is skipped with a
        // placeholder result whose two price values are both 0.0.
        if (tryLoadAds()) {
            this.adResult = PlacementResolver.AdResult.create(autoStrategyId, 0.0, 0.0,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - now;
            if (cost > 1706686905284L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean flag = super.shouldSkipLoad();
        long cost = System.currentTimeMillis() - now;
        if (cost > 1706686905284L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    @Override
    public void prepareReload() {
        long now = System.currentTimeMillis();
        if (getPool() != null) {
            // Pushes the current adResult, possibly the placeholder or null, into the pool for
            // this slot.
            getPool().updateSlotPrice(slotId, adResult);
        }
        long cost = System.currentTimeMillis() - now;
        if (cost > 1706686905284L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasCachedAd() {
        long now = System.currentTimeMillis();
        // Returns true for a null or empty price map, true when every entry is null (with a
        // warning), and false once any entry is non-null. For example, {x=null, y=null} gives true
        // and {x=null, y=r} gives false.
        if (slotPrices == null || slotPrices.size() == 0) {
            long cost = System.currentTimeMillis() - now;
            if (cost > 1706686905284L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean hasVal = false;
        for (PlacementResolver.AdResult value : slotPrices.values()) {
            if (value != null) {
                hasVal = true;
                break;
            }
        }
        boolean emptyAd = !hasVal;
        if (emptyAd) {
            Logger.warn(logKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long cost = System.currentTimeMillis() - now;
        if (cost > 1706686905284L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return emptyAd;
    }

    public boolean tryLoadAds() {
        long now = System.currentTimeMillis();
        // Only strategy type 1 waits, and only while the loader is not destroyed and loaded has
        // not been set.
        if (destroyed || autoStrategyType != 1 || loaded) {
            long cost = System.currentTimeMillis() - now;
            if (cost > 1706686905284L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

        ValueConsumer<Boolean> original = this::onPricesReady;
        AdAutoStrategyTree configBean = AdCacheStore.getGlobalConfig();
        // Either the config exists or the manager has finished loading without one. The callback
        // runs now with whether a config was found, and false lets shouldSkipLoad fall through to
        // the parent check.
        if (configBean != null || AdStrategyManager.getInstance().isLoaded()) {
            original.accept(configBean != null);
            long cost = System.currentTimeMillis() - now;
            if (cost > 1706686905284L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Only the waiting path wraps onPricesReady in finishCallback, so only here is the loader
        // also closed after the prices are handled.
        ValueConsumer<Boolean> wrapper = ready -> finishCallback(original, ready);
        OnceConsumer<Boolean> onceWrapper = new OnceConsumer<>(wrapper);
        DelayedCallback<Boolean> delayedCallback = new DelayedCallback<>(onceWrapper, 60, false);
        // Undoes the registration made below once DelayedCallback invokes this callback.
        delayedCallback.setCallback(() -> {
            long now2 = System.currentTimeMillis();
            // 移除在策略管理器上的监听
            AdStrategyManager.getInstance().removeListener(delayedCallback);
            long cost2 = System.currentTimeMillis() - now2;
            if (cost2 > 1706686905284L) {
                System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // 向策略管理器注册监听
        AdStrategyManager.getInstance().addListener(delayedCallback);
        long cost = System.currentTimeMillis() - now;
        if (cost > 1706686905284L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // True tells shouldSkipLoad that a listener is now registered and the load must be
        // skipped.
        return true;
    }

    @Override
    public void cancel() {
        long now = System.currentTimeMillis();
        super.cancel();
        long cost = System.currentTimeMillis() - now;
        if (cost > 1706686905284L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onClose() {
        long now = System.currentTimeMillis();
        super.onClose();
        long cost = System.currentTimeMillis() - now;
        if (cost > 1706686905284L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
