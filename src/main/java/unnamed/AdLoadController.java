/*
 * Coordinates one bidding round for the AdLoadManager session passed to the constructor,
 * implementing the BiddingRoundStrategy callbacks. scheduleLoad walks the session's loader chain
 * to collect the best price per source, and the started flag lets only the first call go further.
 * That call wraps reportAsync in a OnceConsumer and a DelayedCallback, which is fired at once when
 * AdCacheStore caching is on and otherwise registered as a listener on AdStrategyManager.
 * reportAsync moves to the pool thread, where doLoad reports availability to the load callback,
 * pushes the prices, refreshes the slot manager and queues destroy. destroy then either closes the
 * next chain or starts the session's next load.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController implements BiddingRoundStrategy {

    /**
     * Shared session whose flags (isInitialized, adReady, fallbackUsed, exhausted and others) this
     * controller reads and writes.
     */
    private final AdLoadManager session;
    /**
     * Set once by compareAndSet in scheduleLoad, so the price report is set up at most once per
     * controller, however many callbacks reach scheduleLoad.
     */
    private final AtomicBoolean started;
    private final String tag;
    private final String prefix;

    public AdLoadController(AdLoadManager session) {
        this.session = session;
        this.started = new AtomicBoolean(false);
        // tag and prefix both take the session's logTag, so every log line is tagged and prefixed
        // with the same value.
        this.tag = session.logTag;
        this.prefix = session.logTag;
    }

    private void reportAsync(Map map, Boolean status) {
        long startTime = System.currentTimeMillis();
        Logger.info(tag, (prefix + StringDecoder.decode(new byte[]{}, new byte[]{})));
        // doLoad runs on the pool thread with the price map captured when scheduleLoad ran, not a
        // fresh one.
        HandlerUtil.executeInPool(() -> doLoad(map));
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void runSync() {
        long startTime = System.currentTimeMillis();
        // Marks the session's ad as ready before the load is scheduled, so the flag is already set
        // when scheduleLoad runs.
        session.adReady = true;
        Logger.info(tag, (prefix + StringDecoder.decode(new byte[]{}, new byte[]{})));
        scheduleLoad();
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void applyStatus(boolean status) {
        long startTime = System.currentTimeMillis();
        // Reports only when a load callback is registered; the request id lets the receiver match
        // the result to its request.
        if (session.getLoadCallback() != null)
            session.getLoadCallback().onLoadResult(session.requestId, status);
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Highest price per source among loaders that loaded or came from cache
    private Map<String, Double> collectBestScores() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> prices = new HashMap<>();
        AdLoader current = session.firstLoader;
        while (current != null) {
            // Loaders that neither loaded nor came from cache are skipped and add no entry for
            // their source.
            if (!current.isLoaded() && !current.isFromCache()) {
                current = current.getNextLoader();
                continue;
            }
            String source = current.getSourceName();
            boolean ready = current.isReady();
            // A loaded loader that is not ready and not from cache still records its source, with
            // price -1.0.
            double price = -1.0;
            if (ready || current.fromCache) {
                price = current.getEcpm();
            }
            // Example: A ready at 1.5, then A loaded but not ready (-1.0), then B from cache at
            // 0.8 gives {A=1.5, B=0.8}, because -1.0 does not beat the stored 1.5.
            if (!prices.containsKey(source)) {
                prices.put(source, price);
            } else {
                double existing = -1.0;
                Double boxed = prices.get(source);
                if (boxed != null) existing = boxed;
                if (price > existing) {
                    prices.put(source, price);
                }
            }
            current = current.getNextLoader();
        }
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return prices;
    }

    private void doLoad(Map map) {
        long startTime = System.currentTimeMillis();
        // The session is used here through its AdLoaderChain type to read the strategy id,
        // position type and strategy type.
        AdLoaderChain p = session;
        // The callback receives PlacementResolver's verdict for the session's strategy and
        // position type, not a per-loader result.
        applyStatus(PlacementResolver.isAvailable(p.autoStrategyId, p.getAdPositionType(), p.autoStrategyType));
        session.updatePrices(map, session.nextController);
        new AdSlotController.ManagerActions(session.pool).refresh();
        // destroy is queued as a separate pool task rather than called inline, so it runs after
        // this method returns.
        HandlerUtil.executeInPool(this::destroy);
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onChainValidated() {
        long startTime = System.currentTimeMillis();
        // isInitialized makes the first validation schedule the load; later validations only time
        // themselves.
        if (!session.isInitialized) {
            session.isInitialized = true;
            Logger.debug(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            scheduleLoad();
        }
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

        public void scheduleLoad() {
        long startTime = System.currentTimeMillis();
        Map priceMap = collectBestScores();
        // The chain is walked before this check, so repeat calls still do that work and then
        // return here.
        if (!started.compareAndSet(false, true)) {
            long elapsed;
            if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        ValueConsumer<Boolean> callback = (value) -> reportAsync(priceMap, value);
        OnceConsumer<Boolean> task = new OnceConsumer<>(callback);
        DelayedCallback<Boolean> delayed = new DelayedCallback<>(task, 60, false);

        // With caching enabled the delayed callback fires immediately with true; otherwise it
        // waits until AdStrategyManager calls the listener.
        if (AdCacheStore.isCacheEnabled()) {
            delayed.accept(true);
        } else {
            // Once the delayed callback has run, it removes itself from AdStrategyManager so it
            // does not stay registered.
            delayed.setCallback(() -> {
                long lambdaStartTime = System.currentTimeMillis();
                AdStrategyManager.getInstance().removeListener(delayed);
                long lambdaElapsed;
                if ((lambdaElapsed = (System.currentTimeMillis() - lambdaStartTime)) > 1706686905308L)
                    System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
            AdStrategyManager.getInstance().addListener(delayed);
        }
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        // With no next controller in the session, both fallback flags are set so the session may
        // fall back.
        if (session.nextController == null) {
            session.fallbackAllowed = true;
            session.allowFallback = true;
        } else {
            Logger.debug(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // When every loader is already ready the round is finished: the load is scheduled and
        // false is returned; true means loaders are still pending.
        if (session.allLoadersReady()) {
            Logger.info(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            scheduleLoad();
            long elapsed;
            if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    @Override
    public Runnable getRefreshTask() {
        long startTime = System.currentTimeMillis();
        // The returned task is not run here; the caller decides when runSync sets adReady and
        // schedules the load.
        Runnable runnable = () -> runSync();
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return runnable;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        AdLoaderChain chain = session.nextController;
        // A following chain takes over by being closed; only the last controller resets
        // fallbackUsed and starts the next load itself.
        if (chain != null) {
            chain.onClose();
        } else {
            Logger.info(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            session.fallbackUsed = false;
            // cacheEnabled selects loadAsync; otherwise postNextLoad is used.
            if (session.cacheEnabled) {
                session.loadAsync();
            } else {
                session.postNextLoad();
            }
        }
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAllLoadFailed() {
        long startTime = System.currentTimeMillis();
        // fallbackUsed is true only when findBestLoader returns a loader; otherwise the session is
        // marked exhausted, and loadAsync is called in both cases.
        AdLoader next = session.findBestLoader();
        session.fallbackUsed = next != null;
        if (!session.fallbackUsed) session.exhausted = true;
        session.loadAsync();
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
