/*
 * Keeps a doubly linked list of ad loaders for one slot and session, built from AdChainLoadParams,
 * and supplies the linking, ranking, dispatch and price-sharing steps that concrete chains use
 * through the abstract hooks. Loaders join with addLoader, move with moveToHead and leave through
 * removeLoader; these keep firstLoader, lastLoader and each loader's back-reference to its owning
 * chain in step. Results reach subclasses through tasks posted to the main thread. A per-loader
 * resultDispatched flag lets only the first of onLoaderLoad or onLoaderStart run for a loader.
 * fillSlot can swap the whole list for a single loader from the preload or backup pool, and
 * updatePrices turns network bid prices into placement results stored on the loaders, the slot
 * controller and the chain's ancestors. Chains form a parent line of one class; cancel climbs it,
 * and initChainIfNeeded builds only at the root.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoaderChain {
    /**
     * Slot controller taken from the params' handler. The constructor reads its request tag and
     * tag prefix, so it must be non-null when the chain is built. fillSlot, storeLoader, the
     * pool-picking methods and updatePrices all act on it.
     */
    public final AdSlotController pool;
    /**
     * Request id from the params. It is not final, and recordKey copies it only once in the
     * constructor, so a later change here does not move recordKey. hasSlot, removeFromPool,
     * getLoaderFromPool and updatePrices key the pool by it.
     */
    public String slotId;
    public final String sessionKey;
    public final String chainKey;
    /**
     * Only a value of 0 makes updatePrices attach a price result to every loader in the list.
     */
    public final int priority;
    public long lastUpdateTime;
    /**
     * Trace text appended by the list operations. validateChain sends the whole buffer through
     * AdCoreEventReporter.reportLog when it cuts a cycle. Nothing in this class empties it, so it
     * grows for the chain's lifetime.
     */
    public StringBuffer logBuffer;
    public boolean autoRefill;
    public boolean retryEnabled;
    public boolean exhausted;
    public boolean loaded;
    public boolean closed;
    public final String sourceKey;
    /**
     * Read once from AdStrategyConfigManager at construction, so later changes to that setting are
     * not seen by this chain.
     */
    public boolean cacheEnabled;
    @Nullable
    public final String autoStrategyId;
    /**
     * Set by fillSlot when it installs an uncached preload loader with no current loader given, or
     * a backup-pool loader. The ecpm-swap path leaves it unchanged.
     */
    public boolean fallbackUsed;
    public boolean initialized;
    /**
     * When true, loadLoaderWithReport records a bid through BidRecordManager for each loader it
     * dispatches.
     */
    public boolean reportEnabled;
    /**
     * Position type from the params, passed to PlacementResolver.selectAd by updatePrices.
     */
    private final int adPositionType;
    /**
     * Head of the doubly linked loader list, built from each loader's next and prev links; it is
     * null for an empty chain.
     */
    public AdLoader firstLoader;
    /**
     * Tail of the list. addLoader links new loaders after it, so it must be set whenever
     * firstLoader is non-null.
     */
    public AdLoader lastLoader;
    public String logTag;
    public boolean cancelled;
    public String logKey;
    public final int autoStrategyType;
    /**
     * Chain of the same class, set through setParent. cancel climbs it, and updatePrices copies
     * prices and the default result up it.
     */
    public AdLoaderChain parent;
    @Nullable
    public AdEventListener eventReporter;
    public final NativeAdState config;
    public int fillTargetCount;
    public final Context context;
    public AdChainLoadParams.Counter sharedCounter;
    /**
     * Results per price key from the last updatePrices call. It is null when that call got an
     * empty price map, and entries can be null where PlacementResolver found no result.
     */
    public Map<String, PlacementResolver.AdResult> slotPrices;
    public List<AdLoader> loaders;
    /** Key the chain's started loads are counted under: its slot. */
    public String recordKey;
    private final LoadRecorder recorder = new LoadRecorder();

    /**
     * Copies the load parameters into the chain. Reading the request tag and tag prefix from the
     * handler throws NullPointerException if the params carry no handler, so pool is non-null once
     * construction returns.
     */
    public AdLoaderChain(AdChainLoadParams settings2) {
        this.pool = settings2.getHandler();
        this.slotId = settings2.getRequestId();
        this.priority = settings2.getPriority();
        this.sessionKey = settings2.getSessionKey();
        this.chainKey = settings2.getScene();
        this.sourceKey = this.pool.getRequestTag();
        this.eventReporter = settings2.getListener();
        this.config = settings2.getPolicy();
        this.context = settings2.getContext();
        this.adPositionType = settings2.getAdPositionType();
        this.sharedCounter = settings2.getSharedCounter();
        this.fillTargetCount = settings2.getFillTargetCount();
        this.initialized = false;
        this.logKey = this.pool.getTagPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.loaders = new ArrayList<>();
        this.cacheEnabled = AdStrategyConfigManager.getInstance().isAdOpen();
        this.logBuffer = new StringBuffer();
        this.autoRefill = settings2.getAutoStrategy();
        this.retryEnabled = settings2.isBidStrategy();
        this.autoStrategyId = settings2.getAutoStrategyId();
        this.autoStrategyType = settings2.getAutoStrategyType();
        this.closed = false;
        this.recordKey = this.slotId;
    }

    /** Counts the loads the chain started, per key. */
    public static class LoadRecorder {
        /**
         * Per-key totals; a key absent from the map has no recorded loads. Access goes only
         * through the two synchronized methods, which lock the recorder instance.
         */
        private final Map<String, Integer> counts = new HashMap<>();

        /**
         * The first call for a key stores 1, and each later call adds 1, so three calls leave 3. A
         * null key is counted like any other because HashMap accepts it. Past Integer.MAX_VALUE
         * the count wraps to a negative number.
         */
        public synchronized void recordLoad(String key) {
            Integer count = counts.get(key);
            counts.put(key, count == null ? 1 : count + 1);
        }

        /**
         * Unseen keys read as 0 rather than null, so callers never unbox a missing entry.
         */
        public synchronized int getLoadCount(String key) {
            Integer count = counts.get(key);
            return count == null ? 0 : count;
        }
    }

    public LoadRecorder getRecorder() {
        return recorder;
    }

    /**
     * Hands a loader's result to onLoaderLoad once. The resultDispatched flag is shared with
     * loadLoaderWithReport, so whichever of the two reaches a loader first wins and the other
     * returns without calling its hook.
     */
    private void loadLoaderDirect(AdLoader adLoader) {
        // The elapsed-time measurement around each method body prints only when the difference
        // exceeds the fixed limit in the comparison; it never changes a result or a return path.
        long startTime = System.currentTimeMillis();

        if (adLoader.resultDispatched) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905283L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The timeout is cancelled and the flag set before the hook runs. Any later call for the
        // same loader, even one made from inside onLoaderLoad, therefore stops at the flag check.
        adLoader.cancelTimeout();
        adLoader.resultDispatched = true;
        this.onLoaderLoad(adLoader);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905283L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the same single-dispatch guard as loadLoaderDirect but calls onLoaderStart. When
     * reportEnabled is set, it also saves a bid record built from the loader's position id,
     * request id, position type as text, source name, index, ecpm and session key, stamped with
     * the current time.
     */
    private void loadLoaderWithReport(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        if (adLoader.resultDispatched) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905283L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adLoader.cancelTimeout();
        adLoader.resultDispatched = true;
        this.onLoaderStart(adLoader);
        if (this.reportEnabled) {
            BidRecordManager.getInstance().saveBid(false, adLoader.getPositionId(), adLoader.requestId, String.valueOf(adLoader.getAdPositionType()), adLoader.getSourceName(), adLoader.getIndex(), adLoader.getEcpm(), adLoader.sessionKey, false, System.currentTimeMillis());
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905283L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Unlinks the loader from the chain that owns it, delegating to that chain if it is another one.
    private void removeLoader(AdLoader adLoader, boolean resetLoader) {
        long startTime = System.currentTimeMillis();

        if (adLoader == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905282L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The loader's back-reference decides who edits the links: only the owning chain changes
        // its own firstLoader and lastLoader.
        AdLoaderChain loaderChain = adLoader.getLoaderChain();
        if (loaderChain == this) {
            // The head is taken as is; for any other loader the list is walked from the head. If
            // the loader is not found, the walk ends at null and nothing is unlinked, though the
            // back-reference may still be cleared below.
            AdLoader currentLoader = this.firstLoader;
            if (adLoader != currentLoader) {
                currentLoader = this.firstLoader;
                while (currentLoader != null && currentLoader != adLoader) {
                    currentLoader = currentLoader.getNextLoader();
                }
                if (currentLoader == this.firstLoader) {
                    currentLoader = null;
                }
            }
            if (currentLoader != null) {
                // There are three cases. Removing the head advances firstLoader. Removing the tail
                // moves lastLoader back and cuts the new tail's next link. A middle loader has its
                // neighbours joined to each other, so in A, B, C removing B links A and C both
                // ways.
                if (currentLoader == this.firstLoader) {
                    this.firstLoader = currentLoader.getNextLoader();
                } else if (currentLoader == this.lastLoader) {
                    this.lastLoader = currentLoader.getPrevLoader();
                    if (currentLoader.getPrevLoader() != null) {
                        currentLoader.getPrevLoader().setNextLoader(null);
                    }
                } else {
                    if (currentLoader.getPrevLoader() != null) {
                        currentLoader.getPrevLoader().setNextLoader(currentLoader.getNextLoader());
                    }
                    if (currentLoader.getNextLoader() != null) {
                        currentLoader.getNextLoader().setPrevLoader(currentLoader.getPrevLoader());
                    }
                }
                // The removed loader's own links are cleared, so a walk starting from it no longer
                // reaches its old neighbours.
                currentLoader.setPrevLoader(null);
                currentLoader.setNextLoader(null);
            }

            // moveToHead passes false because it relinks the loader into this chain at once.
            // dropLoader passes true so the loader no longer names any chain.
            if (resetLoader) {
                adLoader.setLoaderChain(null);
            }
        } else if (loaderChain != null) {
            // Removal is forwarded to the owner with the same flag, so this chain's head and tail
            // are not touched.
            loaderChain.removeLoader(adLoader, resetLoader);
        } else if (adLoader.getPrevLoader() != null || adLoader.getNextLoader() != null) {
            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the event to the listener from the params. The event is dropped when no listener
     * was given or after cancel has cleared it.
     */
    public void sendEvent(CodedAdEvent tag) {
        long startTime = System.currentTimeMillis();

        if (this.eventReporter == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905282L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.eventReporter.onEvent(tag);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSlotId() {
        long startTime = System.currentTimeMillis();
        String result = this.slotId;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905283L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Tries to swap this chain's whole list for one loader from elsewhere, and returns true only
     * when a swap happened. With no pool, or a pool that is not available, it returns false at
     * once. Otherwise it looks up a preload loader for the pool's id, position id and tag. If one
     * exists, it only matters when it belongs to another controller. If none exists, the backup
     * pool is tried, subject to the frequency check.
     */
    public boolean fillSlot(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        if (this.pool == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905283L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (!this.pool.isAvailable()) {
            Logger.info(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905282L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // This loader only decides which path is taken. The loader actually installed comes from
        // getUncachedLoader in the preload branches and from findLoader in the backup branch.
        AdLoader activeLoader = BaseAdLoaderManager.getPreloadPool().createLoader(this.pool.getPoolId(), this.pool.getPositionId(), this.pool.getPositionTag(), false);
        if (activeLoader != null) {
            // A preload loader held by this same controller only produces a log line; the result
            // is false and the list is left alone.
            if (activeLoader.getSlotController() != this.pool) {
                Logger.info(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Without a current loader, any uncached preload loader replaces the list and
                // marks the fallback as used.
                if (loader == null) {
                    AdLoader activeLoader2 = BaseAdLoaderManager.getPreloadPool().getUncachedLoader(this.pool.getPoolId(), this.pool.getPositionId(), this.pool.getPositionTag());
                    if (activeLoader2 != null) {
                        Logger.info(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        this.replaceChain(activeLoader2);
                        this.fallbackUsed = true;

                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1706686905282L) {
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                } else if (loader.getEcpm() < activeLoader.getEcpm()) {
                    Logger.info(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdLoader activeLoader3 = BaseAdLoaderManager.getPreloadPool().getUncachedLoader(this.pool.getPoolId(), this.pool.getPositionId(), this.pool.getPositionTag());
                    if (activeLoader3 != null) {
                        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Before the swap, the current loader is unlinked from its chain, stored
                        // in this pool under the source key, and cached in its own controller
                        // under its session key, so it goes to the pool and its controller instead
                        // of just being dropped.
                        this.dropLoader(loader);
                        this.storeLoader(this.sourceKey, loader);
                        if (loader.getSlotController() != null) {
                            loader.getSlotController().cacheLoader(loader.sessionKey, loader);
                        }

                        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.replaceChain(activeLoader3);
                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1706686905282L) {
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
            } else {
                Logger.info(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.info(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With no preload loader, the frequency manager is asked about the pool's position and
            // its resolved type. The backup pool is used only when no current loader was given and
            // that check passes.
            boolean allowed = AdFrequencyManager.getInstance().isAllowed(this.pool.getPositionId(), PositionTypeResolver.resolve(this.pool.getPositionId()));
            if (loader == null && allowed) {
                Logger.info(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLoader global = BaseAdLoaderManager.getBackupPool().findLoader(this.pool.getBackupPoolKey());
                if (global != null) {
                    Logger.info(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + global.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + global.getBidPrice());
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.replaceChain(global);
                    this.fallbackUsed = true;
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1706686905283L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            } else if (!allowed) {
                // A refused frequency check is only logged at debug level, and the result stays
                // false.
                Logger.debug(this.logKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pool.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905283L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    // Orders loaders by il1l1lili(), then IIli1lI1(), then Il1l1lliII(); a null loader ranks lowest.
    public int compareLoaders(AdLoader adLoader, AdLoader adLoader2) {
        long startTime = System.currentTimeMillis();

        // A positive result means the first loader ranks higher: greater ecpm first, then greater
        // priority, then greater index. Two non-null loaders never compare as 0, and even a loader
        // compared with itself gives -1; only two nulls give 0. Example: equal ecpm with
        // priorities 1 and 2 gives -1.
        if (adLoader != null && adLoader2 != null) {
            if (adLoader.getEcpm() == adLoader2.getEcpm()) {
                if (adLoader.getPriority() == adLoader2.getPriority()) {
                    int result = adLoader.getIndex() > adLoader2.getIndex() ? 1 : -1;
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1706686905282L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
                int result = adLoader.getPriority() > adLoader2.getPriority() ? 1 : -1;
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1706686905282L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            int result = adLoader.getEcpm() > adLoader2.getEcpm() ? 1 : -1;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905282L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (adLoader != null && adLoader2 == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905282L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        }
        if (adLoader == null && adLoader2 != null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905282L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public AdSlotController getPool() {
        long startTime = System.currentTimeMillis();
        AdSlotController result = this.pool;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isClosed() {
        long startTime = System.currentTimeMillis();
        boolean result = this.closed;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Appends the position id of each loader from the first argument through the second,
     * inclusive, following next links. If the second is never met, the walk runs to the end of the
     * list. validateChain passes a loader it has just met on the walk from the head, so there the
     * walk stops at that loader.
     */
    public void logLoaderRange(AdLoader adLoader, AdLoader adLoader2) {
        long startTime = System.currentTimeMillis();
        while (adLoader != null) {
            this.logBuffer.append(adLoader.getPositionId());
            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adLoader == adLoader2) {
                adLoader = null;
            } else {
                adLoader = adLoader.getNextLoader();
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Appends the loader at the tail and takes ownership by pointing its back-reference here. The
     * loader should come in detached, since its own next link is not cleared. Its index becomes
     * its position from the head, so the third loader appended to an empty chain gets index 2.
     */
    public void addLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getPositionId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(adLoader.getIndex())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Emptiness is decided by firstLoader alone, so a stale lastLoader left behind by
        // clearLoaders is simply overwritten.
        if (this.firstLoader == null) {
            this.firstLoader = adLoader;
        } else {
            this.lastLoader.setNextLoader(adLoader);
            adLoader.setPrevLoader(this.lastLoader);
        }
        this.lastLoader = adLoader;
        adLoader.setLoaderChain(this);
        // loaderIndex walks from the head, so each append costs a walk over the whole list.
        adLoader.setIndex(this.loaderIndex(adLoader));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Detaches the list from this chain by nulling only the head; lastLoader and the loaders' own
     * links and back-references stay as they were. With the flag set, the head loader's destroyAll
     * runs first. An already empty chain returns without doing anything.
     */
    public void clearLoaders(boolean z) {
        long startTime = System.currentTimeMillis();
        AdLoader firstLoader = this.firstLoader;
        if (firstLoader == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905282L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (z) {
            firstLoader.destroyAll();
        }
        this.firstLoader = null;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to AdLoaderSelector with this chain's session key and pool; the chain's own list
     * is not consulted here.
     */
    public AdLoader findNextLoader(AdLoader loader, boolean ignoreParent) {
        long startTime = System.currentTimeMillis();
        AdLoader result = AdLoaderSelector.selectLoader(this.sessionKey, this.pool, loader, ignoreParent);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Compares against the subclass's getFirstLoader(false), not the raw firstLoader field. A null
     * argument gives false because the test requires a non-null first loader.
     */
    public boolean isFirstLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdLoader first = this.getFirstLoader(false);
        boolean result = first != null && first == adLoader;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the succeeded loader that ranks highest in the same ecpm, priority, index order as
     * compareLoaders. It returns null for a null or empty list, or when no loader succeeded.
     * Example: A with ecpm 2 and priority 1 against B with ecpm 2 and priority 3 gives B.
     */
    public AdLoader pickBestLoader(List<AdLoader> list) {
        long startTime = System.currentTimeMillis();
        AdLoader bestLoader = null;

        if (list == null || list.size() == 0) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905283L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        for (AdLoader adLoader : list) {
            // Strict comparisons keep the earlier loader when all three keys tie. List elements
            // must be non-null, since each is read before any check.
            if (adLoader.loadSucceeded && (bestLoader == null || bestLoader.getEcpm() < adLoader.getEcpm() || bestLoader.getEcpm() == adLoader.getEcpm() && (bestLoader.getPriority() < adLoader.getPriority() || bestLoader.getPriority() == adLoader.getPriority() && bestLoader.getIndex() < adLoader.getIndex()))) {
                bestLoader = adLoader;
            }
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905283L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    public String getSessionKey() {
        long startTime = System.currentTimeMillis();
        String result = this.sessionKey;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Increments the pool's counter for this chain's slot id; the chain's list is not changed.
     */
    public void removeFromPool(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        this.getPool().incrementCounter(this.slotId);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the first loader from the head whose load has not finished, or null when the list is
     * empty or every loader has finished.
     */
    public AdLoader findFirstPending() {
        long startTime = System.currentTimeMillis();
        AdLoader currentLoader = this.firstLoader;
        while (true) {
            if (currentLoader == null) {
                currentLoader = null;
                break;
            }
            if (!currentLoader.loadFinished) {
                break;
            }
            currentLoader = currentLoader.getNextLoader();
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return currentLoader;
    }

    /**
     * Unlinks the loader, logging it first, and clears its back-reference; the work is done by
     * whichever chain owns the loader.
     */
    public void dropLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        this.removeLoaderWithLog(adLoader, true);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls pickLoaderFromPool with the second flag set to false, so the choice is made by the
     * pool's selectBestLoader.
     */
    public AdLoader pickLoader(boolean z) {
        long startTime = System.currentTimeMillis();
        AdLoader result = this.pickLoaderFromPool(z, false);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Builds a price result per network from the bid prices and shares the results along the parent chain.
    public void updatePrices(Map<String, Double> priceMap, AdLoaderChain chain) {
        long startTime = System.currentTimeMillis();
        // The running maximum starts at 0 with this initial key, so a network priced 0 never
        // becomes the top one. If no price is above 0, the top key keeps its initial value.
        String maxNetworkKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        double maxPrice = 0.0;
        double totalPrice = 0.0;
        double avgPrice = 0.0;
        // Each non-null placement result found below is registered on this helper for the pool.
        AdSlotController.ManagerActions actions = new AdSlotController.ManagerActions(this.pool);
        PlacementResolver.AdResult defaultResult = null;
        Map<String, PlacementResolver.AdResult> slotResults = null;

        // An empty map skips all per-network work: slotPrices becomes null, and only the fallback
        // default result is built and shared. The map must be mutable, because an average entry is
        // added to it below.
        if (priceMap.size() > 0) {
            slotResults = new HashMap<>();
            int validCount = 0;
            for (Map.Entry<String, Double> entry : priceMap.entrySet()) {
                double price = entry.getValue();
                String networkKey = entry.getKey();
                // Negative prices are left out of the count, the maximum and the total. Example: a
                // 2.0, b -1.0, c 4.0 gives two valid prices, top network c at 4.0, a total of 6.0
                // and an average of 3.0.
                if (price < 0.0) {
                    continue;
                }
                validCount++;
                if (maxPrice < price) {
                    maxNetworkKey = networkKey;
                    maxPrice = price;
                }
                totalPrice += price;
            }

            // Dividing only when the total is above 0 also guarantees at least one valid price, so
            // validCount is never 0 here. Otherwise the average stays 0.
            if (totalPrice > 0.0) {
                avgPrice = totalPrice / validCount;
            }
            // The caller's map gains an entry holding the average, and the second pass below
            // handles it like a network.
            priceMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), avgPrice);

            for (Map.Entry<String, Double> entry : priceMap.entrySet()) {
                String key = entry.getKey();
                String networkKey = key;
                // Only the name used in the log lines is replaced for this key; the lookup and the
                // stored result keep the original key.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
                    networkKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                PlacementResolver.AdResult result = null;
                // Without a chain argument, no placement is resolved and every key maps to null.
                if (chain != null) {
                    double price = entry.getValue();
                    boolean isUse = false;
                    // A negative price is resolved at the top price instead, and its result is
                    // tied to the top network. In the example, b is resolved at 4.0 and its result
                    // gets c as its ad unit id.
                    if (price < 0.0) {
                        isUse = true;
                        price = maxPrice;
                    }

                    Logger.info(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.autoStrategyId + StringDecoder.decode(new byte[]{}, new byte[]{}) + networkKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    result = PlacementResolver.selectAd(this.autoStrategyType, this.autoStrategyId, this.adPositionType, price, key);
                    // The first result seen becomes the default, and the top network's entry
                    // overwrites it, even with null. A later entry then refills a null default,
                    // and the fallback below covers one that stays null. Which entries come first
                    // follows the map's iteration order.
                    if (defaultResult == null || key.equals(maxNetworkKey)) {
                        defaultResult = result;
                    }

                    if (result == null) {
                        Logger.warn(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.autoStrategyId + StringDecoder.decode(new byte[]{}, new byte[]{}) + networkKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // A missing placement triggers a load request for the chain argument's
                        // session key.
                        AdStrategyConfigManager.getInstance().requestAdLoad(chain.getSessionKey());
                    } else {
                        // Every resolved result carries the top price as minValue, the average as
                        // maxValue and the top network as its source; in the example these are
                        // 4.0, 3.0 and c.
                        result.minValue = maxPrice;
                        result.maxValue = avgPrice;
                        result.sourceId = maxNetworkKey;
                        if (isUse) {
                            result.adUnitId = maxNetworkKey;
                        }

                        Logger.info(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.autoStrategyId + StringDecoder.decode(new byte[]{}, new byte[]{}) + networkKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.buildKey());

                        actions.addListener(result);
                    }
                }

                // Null results are stored too, so a key can be present without a result.
                slotResults.put(key, result);
            }

            // With priority 0, every loader gets the result stored under its source name. When
            // that result is absent or null, it gets a fresh one built from the top price, the
            // average and the top network.
            if (this.priority == 0) {
                AdLoader loader = this.firstLoader;
                while (loader != null) {
                    PlacementResolver.AdResult itemResult = slotResults.get(loader.getSourceName());
                    if (itemResult == null) {
                        itemResult = PlacementResolver.AdResult.create(this.autoStrategyId, maxPrice, avgPrice, maxNetworkKey);
                    }
                    loader.setPriceResult(itemResult);
                    loader = loader.getNextLoader();
                }
            }
        }

        this.slotPrices = slotResults;
        if (defaultResult == null) {
            defaultResult = PlacementResolver.AdResult.create(this.autoStrategyId, maxPrice, avgPrice, maxNetworkKey);
        }
        // The default result goes to the pool under this chain's slot id whenever there is a pool.
        if (this.getPool() != null) {
            this.getPool().updateSlotPrice(this.slotId, defaultResult);
        }

        // The chain argument and each of its ancestors get the same results map. Only ancestors
        // that are BaseLoader instances receive the default result, because the type test runs
        // after stepping to the parent. This chain's own slotPrices was already set just above,
        // whatever the argument.
        AdLoaderChain currentChain = chain;
        while (currentChain != null) {
            currentChain.slotPrices = slotResults;
            currentChain = currentChain.parent;
            if (currentChain instanceof BaseLoader) {
                ((BaseLoader) currentChain).adResult = defaultResult;
            }
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905283L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isInitialized() {
        long startTime = System.currentTimeMillis();
        boolean result = this.initialized;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905283L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds the chain through createChain only on a root chain whose list passes validateChain,
     * which requires every loader to have finished and cuts a cycle along the way. On a chain with
     * a parent, the short-circuit test skips validation entirely.
     */
    public void initChainIfNeeded() {
        long startTime = System.currentTimeMillis();

        if (this.parent == null && this.validateChain()) {
            Logger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.createChain();
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905283L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPriority() {
        long startTime = System.currentTimeMillis();
        int result = this.priority;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905283L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdLoader getTopLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader result = this.getFirstLoader(true);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Asks the pool to create a loader for the given key and number under this chain's slot id;
     * the new loader is not linked into the list here.
     */
    public AdLoader getLoaderFromPool(String s, int n) {
        long startTime = System.currentTimeMillis();
        AdLoader result = this.pool.createLoader(s, this.slotId, n);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isEmpty() {
        long startTime = System.currentTimeMillis();
        boolean result = this.firstLoader == null;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * True only when every loader has finished and none succeeded, that is, when all have failed;
     * an empty list also gives true. Example: a failed loader followed by a succeeded one returns
     * false at the second.
     */
    public boolean allFinished() {
        long startTime = System.currentTimeMillis();

        AdLoader loader = this.firstLoader;
        while (loader != null) {
            if (!loader.loadFinished) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1706686905282L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (loader.loadSucceeded) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1706686905282L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            loader = loader.getNextLoader();
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // Walks the chain; on a repeated loader the cycle is logged, reported and cut.
    public boolean validateChain() {
        long startTime = System.currentTimeMillis();
        AdLoader currentLoader = this.firstLoader;
        HashSet<AdLoader> visited = new HashSet<>();

        while (currentLoader != null) {
            // Any loader that isLoaderValid rejects, meaning its load has not finished, ends the
            // walk with false. A list with no such loader returns true, as does an empty one.
            if (!this.isLoaderValid(currentLoader)) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1706686905282L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            if (visited.contains(currentLoader)) {
                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.logLoaderRange(this.firstLoader, currentLoader);
                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The cut clears the next link of the repeated loader's prev loader. Then the
                // whole log buffer is reported and the walk ends, still returning true.
                AdLoader prev = currentLoader.getPrevLoader();
                if (prev != null) {
                    prev.setNextLoader(null);
                }
                AdCoreEventReporter.reportLog(1, this.logBuffer.toString());
                currentLoader = null;
            } else {
                visited.add(currentLoader);
                currentLoader = currentLoader.getNextLoader();
            }
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Counts steps from the head until the loader is met, so the head gets 0. An empty chain gives
     * -1, while a loader missing from a non-empty list gives the list length, for example 3 for a
     * list of three loaders.
     */
    public int loaderIndex(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdLoader currentLoader = this.firstLoader;
        if (currentLoader == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905282L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        int index = 0;
        while (currentLoader != null && currentLoader != adLoader) {
            currentLoader = currentLoader.getNextLoader();
            index++;
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return index;
    }

    /**
     * Passes the loader to the pool under the given key; the chain's own list is not changed.
     */
    public void storeLoader(String s, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        this.pool.addLoader(s, adLoader);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getAdPositionType() {
        long startTime = System.currentTimeMillis();
        int adPositionType = this.adPositionType;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionType;
    }

    /**
     * Posts loadLoaderDirect to the main thread and returns at once, so onLoaderLoad runs later.
     * Posting the same loader twice is harmless because of the resultDispatched guard.
     */
    public void loadAsync(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        HandlerUtil.postMain(() -> loadLoaderDirect(loader), false);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks the loaders ahead of the target, starting from the head. It returns false if one of
     * them has not finished, or has succeeded without being used, and true otherwise, including
     * when the target is the head. It needs a non-empty chain and a non-null target, since both
     * are read without checks.
     */
    public boolean canInsertBefore(AdLoader targetLoader) {
        long startTime = System.currentTimeMillis();
        AdLoader currentLoader = this.firstLoader;

        while (currentLoader != targetLoader) {
            if (!currentLoader.loadFinished) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1706686905282L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            if (currentLoader.loadSucceeded && !currentLoader.used) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1706686905282L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            currentLoader = currentLoader.getNextLoader();
            // The walk also stops once the next loader's index passes the target's, which covers a
            // target not linked into the list. Example: indexes 0, 1, 3 with a target of index 2
            // check loaders 0 and 1, then stop at 3.
            if (currentLoader == null || currentLoader.getIndex() > targetLoader.getIndex()) {
                break;
            }
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public boolean isReportEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = this.reportEnabled;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905283L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Accepts only a chain of exactly the same runtime class, so a subclass or superclass instance
     * throws IllegalArgumentException. A null argument throws NullPointerException from getClass.
     */
    public void setParent(AdLoaderChain adLoaderChain) {
        long startTime = System.currentTimeMillis();
        if (adLoaderChain.getClass() != this.getClass()) {
            IllegalArgumentException ex = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905282L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw ex;
        }
        this.parent = adLoaderChain;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counts loaders by following next links from the head; an empty chain gives 0.
     */
    public int countLoaders() {
        long startTime = System.currentTimeMillis();
        int count = 0;
        for (AdLoader loader = this.firstLoader; loader != null; loader = loader.getNextLoader(), ++count) {
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Logs the loader's position id and index, then unlinks it through removeLoader with the given
     * flag. The loader must be non-null, because it is read for the log before removeLoader's own
     * null check.
     */
    public void removeLoaderWithLog(AdLoader adLoader, boolean z) {
        long startTime = System.currentTimeMillis();
        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getPositionId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(adLoader.getIndex())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.removeLoader(adLoader, z);

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A loader counts as valid once its load has finished. validateChain, and through it
     * initChainIfNeeded, depend on this test.
     */
    public boolean isLoaderValid(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        boolean result = adLoader.loadFinished;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Posts loadLoaderWithReport to the main thread. It shares the once-only guard with loadAsync,
     * so for a given loader only the first posted task that runs calls a hook.
     */
    public void dispatchLoadedAsync(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        HandlerUtil.postMain(() -> loadLoaderWithReport(loader), false);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Makes the given loader the only member of this chain.
    public void replaceChain(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Head and tail are pointed at the loader before anything else. The old members are not
        // unlinked or destroyed; they simply stop being reachable from this chain.
        this.firstLoader = adLoader;
        this.lastLoader = adLoader;

        // A loader owned by another chain, or by none, is first removed through that owner, which
        // also clears its links when it is found there. Only then is it claimed by this chain.
        if (adLoader.getLoaderChain() != this) {
            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.dropLoader(adLoader);
            this.firstLoader = adLoader;
            this.lastLoader = adLoader;
            adLoader.setLoaderChain(this);
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes both flags to the pool's selectBestLoader; the chain's list is not consulted.
     */
    public AdLoader pickLoaderFromPool(boolean z, boolean z2) {
        long startTime = System.currentTimeMillis();
        AdLoader result = this.pool.selectBestLoader(z, z2);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null in this class; subclasses can override it.
     */
    public AdPair getErrorInfo() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        long startTime = System.currentTimeMillis();
        this.lastUpdateTime = lastUpdateTime;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getLastUpdateTime() {
        long startTime = System.currentTimeMillis();
        long result = this.lastUpdateTime;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Delegates to AdLoaderSelector.selectBestLoaders with this chain's session key and pool,
     * passing the fill flag and false as its last argument.
     */
    public AdLoader[] findAllLoaders(AdLoader loader, boolean fillPool) {
        long startTime = System.currentTimeMillis();
        AdLoader[] result = AdLoaderSelector.selectBestLoaders(this.sessionKey, this.pool, loader, fillPool, false);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905283L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Moves the loader to the front of this chain. If it is already the head, it is only logged.
     * Otherwise it is unlinked while keeping its back-reference, since it is relinked at once, and
     * then placed before the current head. Example: A, B, C with C moved becomes C, A, B.
     */
    public void moveToHead(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getIndex())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (loader == this.firstLoader) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905282L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.removeLoaderWithLog(loader, false);
        if (this.firstLoader != null) {
            this.firstLoader.setPrevLoader(loader);
            loader.setNextLoader(this.firstLoader);
            // If the old head has no next loader, it is now the tail, so lastLoader moves to it.
            if (this.firstLoader.getNextLoader() == null) {
                this.lastLoader = this.firstLoader;
            }
        } else {
            loader.setPrevLoader(null);
            loader.setNextLoader(null);
            this.lastLoader = loader;
        }
        this.firstLoader = loader;
        loader.setLoaderChain(this);
        // Only the moved loader's index is recomputed, to 0; the other loaders keep their earlier
        // indexes.
        loader.setIndex(this.loaderIndex(loader));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderChain getParent() {
        long startTime = System.currentTimeMillis();
        AdLoaderChain result = this.parent;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isExhausted() {
        long startTime = System.currentTimeMillis();
        boolean result = this.exhausted;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905283L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean hasSlot() {
        long startTime = System.currentTimeMillis();
        // True only when the pool exists and reports this chain's slot id as present.
        boolean result = this.getPool() != null && this.getPool().containsSlot(this.slotId);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isFallbackUsed() {
        long startTime = System.currentTimeMillis();
        boolean result = this.fallbackUsed;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905283L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Marks this chain and every ancestor as cancelled and drops their listeners, so their events
     * stop. Child chains are not reached, since only the parent link is followed.
     */
    public void cancel() {
        long startTime = System.currentTimeMillis();
        this.cancelled = true;
        this.eventReporter = null;
        AdLoaderChain parent = this.parent;
        if (parent != null) {
            parent.cancel();
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905283L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a code 515 event to the listener, if there is one, even when the loader is null. For a
     * non-null loader it also reports a request failure with the same code, using the loader's
     * statistics and the pool's cached info, or null info when there is no pool.
     */
    public void reportLoadError(AdLoader currentLoader) {
        long startTime = System.currentTimeMillis();
        CodedAdEvent tag = new CodedAdEvent();
        tag.setCode(515);
        tag.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.sendEvent(tag);

        if (currentLoader == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905283L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdPositionConfig config = currentLoader.getStatistics();
        AdSlotController slot = this.pool;
        AdCoreEventReporter.reportRequest(config, (slot != null) ? slot.getCachedInfo() : null, 515, StringDecoder.decode(new byte[]{}, new byte[]{}));

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905283L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** Starts loading this chain node (a node further down the waterfall is started by the one before it). */
    public void onClose() {
    }

    /** Ends this node's round; the node's loaded ad goes on to the slot. */
    public void release() {
    }

    public void addObserver(Observer observer) {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905282L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called by initChainIfNeeded on a validated root chain.
     */
    public abstract void createChain();

    /** Cancels the chain and destroys its loaders. */
    public void destroy() {
        // Cancelling first clears the listeners up the parent line before the loaders are
        // destroyed through the head loader.
        cancel();
        clearLoaders(true);
    }

    public abstract boolean isReady();

    public abstract void showAd(Activity activity, int n);

    /**
     * isFirstLoader calls it with false, and getTopLoader calls it with true.
     */
    public abstract AdLoader getFirstLoader(boolean z);

    /**
     * Called once per loader from loadLoaderWithReport, on the main thread when posted by
     * dispatchLoadedAsync.
     */
    public abstract void onLoaderStart(AdLoader adLoader);

    /**
     * Called once per loader from loadLoaderDirect, on the main thread when posted by loadAsync.
     */
    public abstract void onLoaderLoad(AdLoader adLoader);

    /** Picks among the loaders once they reported; a node of a plain waterfall has nothing to pick. */
    public void loadAds() {
    }
}
