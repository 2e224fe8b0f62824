package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController implements LoadController {

    private final AdLoadManager session;
    private final AtomicBoolean started;
    private final String tag;
    private final String prefix;

    public AdLoadController(AdLoadManager session) {
        this.session = session;
        this.started = new AtomicBoolean(false);
        this.tag = session.logTag;
        this.prefix = session.logPrefix;
    }

    private void reportAsync(Map map, Boolean status) {
        long startTime = System.currentTimeMillis();
        Logger.info(tag, (prefix + StringDecoder.decode(new byte[]{}, new byte[]{})));
        TaskRunner.executeInPool(() -> doLoad(map));
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void runSync() {
        long startTime = System.currentTimeMillis();
        session.adReady = true;
        Logger.info(tag, (prefix + StringDecoder.decode(new byte[]{}, new byte[]{})));
        scheduleLoad();
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void applyStatus(boolean status) {
        long startTime = System.currentTimeMillis();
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
            if (!current.isLoaded() && !current.isFromCache()) {
                current = current.getNextLoader();
                continue;
            }
            String source = current.getSource().getSourceType();
            boolean ready = current.isReady();
            double price = -1.0;
            if (ready || current.priceConfirmed) {
                price = current.getEcpm();
            }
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
        AdLoaderChain p = session;
        applyStatus(PlacementResolver.isAvailable(p.adPositionId, p.adType, p.getAdStyle()));
        session.onPricesCollected(map, session.nextController);
        new AdSlotController.ManagerActions(session.adWorker).refresh();
        TaskRunner.postToBackground(this::cancel);
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void start() {
        long startTime = System.currentTimeMillis();
        if (!session.isInitialized) {
            session.isInitialized = true;
            Logger.debug(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            scheduleLoad();
        }
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void scheduleLoad() {
        long startTime = System.currentTimeMillis();
        Map priceMap = collectBestScores();
        if (!started.compareAndSet(false, true)) {
            long elapsed;
            if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        BoolCallback<Boolean> callback = (value) -> reportAsync(priceMap, value);
        TaskWrapper<Boolean> task = new TaskWrapper<>(callback);
        DelayedTask<Boolean> delayed = new DelayedTask<>(task, 60, false);

        if (AdCacheStore.isCacheEnabled()) {
            delayed.setResult(true);
        } else {
            delayed.setOnComplete(() -> {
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
    public boolean canContinue() {
        long startTime = System.currentTimeMillis();
        if (session.nextController == null) {
            session.fallbackAllowed = true;
            session.allowFallback = true;
        } else {
            Logger.debug(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (session.isLoadComplete()) {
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
    public Runnable toRunnable() {
        long startTime = System.currentTimeMillis();
        Runnable runnable = () -> runSync();
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return runnable;
    }

    @Override
    public void cancel() {
        long startTime = System.currentTimeMillis();
        AdLoaderChain chain = session.nextController;
        if (chain != null) {
            chain.startLoad();
        } else {
            Logger.info(tag, prefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            session.hasNextLoader = false;
            if (session.asyncMode) {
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
    public void refresh() {
        long startTime = System.currentTimeMillis();
        AdLoader next = session.findBestLoader();
        session.hasNextLoader = next != null;
        if (!session.hasNextLoader) session.setAllFailed(true);
        session.loadAsync();
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686905308L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
