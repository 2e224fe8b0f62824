/*
 * Picks a dispatcher for a finished ad loader and files the loader into one of four pools held by
 * BaseAdLoaderManager: high-eCPM, preload, backup or request-tag. Each dispatcher gets a pool key
 * from the AdSlotController. It sets the config's strategy tag from the pool's description of that
 * key, reports an event, stores the loader under the key, then sets the strategy tag again. The
 * dispatchers differ only in where the key comes from and which pool receives the loader.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * desc 分发不同广告源到不同缓存池的分发器集合
 */
public class LoaderDispatchers {

    /**
     * 创建一个缓存分发器
     *
     * @param loader 广告加载器
     * @return @see LoaderDispatcher
     */
    public static LoaderDispatcher createDispatcher(@NonNull AdLoader loader, AdSlotController slotController, String TAG) {
        long START_TIME = System.currentTimeMillis();
        try {
            // The order of the checks decides the pool when a loader has several flags set. A
            // loader that is both bidding and preload goes to the eCPM pool. One that is preload
            // and backup goes to the ready pool. The request-tag dispatcher is used only when none
            // of the three flags is set.
            if (loader.isBidding()) {
                return new EcpmDispatcher(slotController, TAG);
            } else if (loader.preload) {
                return new ReadyDispatcher(slotController, TAG);
            } else if (loader.isBackup()) {
                return new BackupDispatcher(slotController, TAG);
            } else {
                return new RequestTagDispatcher(slotController, TAG);
            }
        } finally {
            long END_TIME = System.currentTimeMillis();
            if (END_TIME - START_TIME > 1706686905000L + 340L) {
                System.out.println((END_TIME - START_TIME) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Stores the loader in the backup pool, keyed by the slot's backup pool key.
     */
    public static final class BackupDispatcher implements LoaderDispatcher {
        private final AdSlotController slot;
        private final String tag;


        public BackupDispatcher(AdSlotController slot, String tag) {
            this.tag = tag;
            this.slot = slot;
        }

        @Override
        public void dispatch(AdPositionConfig config, AdLoader loader) {
            long START_TIME = System.currentTimeMillis();
            try {
                // The key is read once and used for logging, the event, the pool insert and both
                // descriptions, so all of them refer to the same slot.
                String lastTag = slot.getBackupPoolKey();
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastTag);
                IBackupAdLoaderPool backupPool = BaseAdLoaderManager.getBackupPool();
                // Set before the event so the reported config carries the pool state from before
                // this loader was added.
                config.setStrategyTag(backupPool.describeSlot(lastTag));
                AdCoreEventReporter.reportEvent(config, lastTag, 3, loader.getPositionId());
                // Insert after reporting. The second description below then overwrites the
                // strategy tag with the pool state that includes this loader.
                backupPool.putLoader(lastTag, loader);
                config.setStrategyTag(backupPool.describeSlot(lastTag));
            } finally {
                long END_TIME = System.currentTimeMillis();
                if (END_TIME - START_TIME > 1706686905000L + 339L) {
                    System.out.println((END_TIME - START_TIME) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Same flow as the backup dispatcher, but it keys by the slot's request tag and stores through
     * the request-tag pool's cacheLoader.
     */
    public static final class RequestTagDispatcher implements LoaderDispatcher {
        private final AdSlotController slot;
        private final String tag;


        public RequestTagDispatcher(AdSlotController slot, String tag) {
            this.slot = slot;
            this.tag = tag;
        }

        @Override
        public void dispatch(AdPositionConfig config, AdLoader loader) {
            long START_TIME = System.currentTimeMillis();
            try {
                // Every loader dispatched while the slot has the same request tag lands under the
                // same pool key.
                String requestCode = slot.getRequestTag();
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode);
                IRequestTagAdLoaderPool callLoaderManager = BaseAdLoaderManager.getRequestTagPool();
                config.setStrategyTag(callLoaderManager.describeSlot(requestCode));
                AdCoreEventReporter.reportEvent(config, requestCode, 3, loader.getPositionId());
                callLoaderManager.cacheLoader(requestCode, loader);
                config.setStrategyTag(callLoaderManager.describeSlot(requestCode));
            } finally {
                long END_TIME = System.currentTimeMillis();
                if (END_TIME - START_TIME > 1706686905000L + 339L) {
                    System.out.println((END_TIME - START_TIME) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Files bidding loaders into the high-eCPM pool. The key is the slot's eCPM value as a string,
     * so loaders with equal price strings share a key.
     */
    public static final class EcpmDispatcher implements LoaderDispatcher {
        private final AdSlotController slot;
        private final String tag;


        public EcpmDispatcher(AdSlotController slot, String tag) {
            this.tag = tag;
            this.slot = slot;
        }

        @Override
        public void dispatch(AdPositionConfig config, AdLoader loader) {
            long START_TIME = System.currentTimeMillis();
            try {
                String price = slot.getEcpmValue();
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
                IHighEcpmAdLoaderPool ecpmCache = BaseAdLoaderManager.getHighEcpmPool();
                // Describe, report, insert, describe: the event sees the pool before the insert
                // and the config ends with the pool after it.
                config.setStrategyTag(ecpmCache.describeSlot(price));
                AdCoreEventReporter.reportEvent(config, price, 3, loader.getPositionId());
                ecpmCache.putLoader(price, loader);
                config.setStrategyTag(ecpmCache.describeSlot(price));
            } finally {
                long END_TIME = System.currentTimeMillis();
                if (END_TIME - START_TIME > 1706686905000L + 339L) {
                    System.out.println((END_TIME - START_TIME) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Files preload loaders into the preload pool under the pool id supplied by the slot
     * controller held in tor.
     */
    public static final class ReadyDispatcher implements LoaderDispatcher {
        private final AdSlotController tor;
        private final String tag;


        public ReadyDispatcher(AdSlotController manager, String tag) {
            this.tor = manager;
            this.tag = tag;
        }

        @Override
        public void dispatch(AdPositionConfig config, AdLoader loader) {
            long START_TIME = System.currentTimeMillis();
            try {
                String loaderCode = tor.getPoolId();
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderCode);
                IPreloadAdLoaderPool cache = BaseAdLoaderManager.getPreloadPool();
                config.setStrategyTag(cache.describeSlot(loaderCode));
                AdCoreEventReporter.reportEvent(config, loaderCode, 3, loader.getPositionId());
                // Uses cacheLoader rather than putLoader, matching the preload pool's interface.
                cache.cacheLoader(loaderCode, loader);
                config.setStrategyTag(cache.describeSlot(loaderCode));
            } finally {
                long END_TIME = System.currentTimeMillis();
                if (END_TIME - START_TIME > 1706686905000L + 339L) {
                    System.out.println((END_TIME - START_TIME) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
