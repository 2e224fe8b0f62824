/*
 * Tracks the load lifecycle of one ad position in a single TaskRecord and sends that record to
 * AdCoreEventReporter.reportEvent2 at several points. Config calls (saveConfig, the strategy
 * methods, setStatusFilled/setStatusEmpty) fill descriptive fields first. requestAd stamps a start
 * time and a fresh tag. startTimer goes through ensureLoaded and refreshState into refreshAdState,
 * which records timing, handler ratios and a code found by walking the AdLoaderChain. onLoadResult
 * and onFallbackLoad record the outcome and call handleResponse, which clears the requestStarted
 * and loadFinished flags and reports again. Most paths run only while AppInfoProvider's config
 * reports silent, which reportStatus switches on.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionManager {
    /**
     * Log tag passed to every Logger call in this class.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String positionId;
    /**
     * Becomes true in beginRequest and false again in handleResponse. While it is false,
     * ensureLoaded starts a new request, and refreshAdState starts one through compareAndSet, so
     * two refreshes racing on a false flag begin only one request.
     */
    private final AtomicBoolean requestStarted;
    /**
     * The one record that every method mutates and that is reported whole; getPositionRecord hands
     * out this same instance, not a copy.
     */
    private final TaskRecord positionRecord;
    /**
     * Uptime in milliseconds of the first silent startTimer call. It is null before that and after
     * reset, and resolveStartTime then substitutes the current uptime.
     */
    private Long startTime;
    /**
     * Set to true only in refreshAdState, after both the ad id and slot id checks pass; cleared in
     * handleResponse. Together with requestStarted it decides whether ensureLoaded does any work.
     */
    private final AtomicBoolean loadFinished;
    /**
     * Used as status code 1 for reportStatus, as the "filled" offset, as the size value for the
     * auto strategy, and as the literal 1 when saveConfig picks the last config item.
     */
    public static final int FLAG_ENABLED = 1;
    public static final int FLAG_DISABLED = 0;

    /**
     * The position id is also stored as the record's hint, and saveConfig writes it again. Both
     * flags start false, so the first ensureLoaded call begins a request.
     */
    public AdPositionManager(String positionId) {
        this.positionId = positionId;
        this.positionRecord = new TaskRecord();
        this.positionRecord.setHint(positionId);
        this.requestStarted = new AtomicBoolean(false);
        this.loadFinished = new AtomicBoolean(false);
    }

    /**
     * Does nothing when a request has started and loading has finished. Otherwise it begins a
     * request only if none is started, then refreshes in either case. For example, with
     * requestStarted true and loadFinished false, only refreshState runs.
     */
    private void ensureLoaded(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        boolean ensureLoadedRequestStarted = requestStarted.get();
        boolean load =  loadFinished.get();
        if (!ensureLoadedRequestStarted || !load) {
            if (!ensureLoadedRequestStarted) {
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                beginRequest();
            } else {
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            refreshState(controller);
        }
        long endTime = System.currentTimeMillis();
        // Each method wraps its body in this wall-clock measurement and prints the elapsed
        // milliseconds only above the constant. The check never changes a return value or the
        // record.
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Skips a single AdLoadManager wrapper of priority 0 and returns its next chain, which may be
     * null. The two callers map that null to -2. Any other node is returned unchanged, and only
     * one level is unwrapped.
     */
    private AdLoaderChain unwrapNode(AdLoaderChain node) {
        long startTime = System.currentTimeMillis();
        AdLoaderChain unwrapNodeResult = node;
        if (unwrapNodeResult.getPriority() == 0 && unwrapNodeResult instanceof AdLoadManager) {
            unwrapNodeResult = ((AdLoadManager) unwrapNodeResult).getNextChain();
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unwrapNodeResult;
    }

    /**
     * Gives the record a new tag from IdGenerator.generateDeviceId on every call, logs the current
     * ad id, and marks the request as started. It is reached from ensureLoaded, requestAd and
     * refreshAdState.
     */
    private void beginRequest() {
        long startTime = System.currentTimeMillis();
        positionRecord.setTag(IdGenerator.generateDeviceId());
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionRecord.getDetail());
        requestStarted.set(true);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns the config's silent flag on only when a config exists and the provider is initialized.
     * With FLAG_ENABLED and no ad id recorded yet, it forwards to requestAd. With FLAG_DISABLED it
     * only sets the silent flag.
     */
    private void reportStatus(int statusCode, String detail) {
        long startTime = System.currentTimeMillis();
        AdSdkConfig config = AppInfoProvider.getConfig();
        if (config != null && AppInfoProvider.isInitialized()) {
            config.setSilent(true);
            if (statusCode == FLAG_ENABLED) {
                if (TextUtils.isEmpty(positionRecord.getDetail())) {
                    // requestAd stores this id only when it is non-empty, so an empty id leaves
                    // the detail null and refreshAdState then returns early.
                    requestAd(detail);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null for a null state, and the state's ad id otherwise.
     */
    private String extractSourceId(NativeAdState adState) {
        long startTime = System.currentTimeMillis();
        String extractSourceIdResult = null;
        if (adState != null) {
            extractSourceIdResult = adState.getAdId();
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extractSourceIdResult;
    }

    /**
     * Records the resolved code, then either hands the loader another try or closes the cycle.
     * When the record's retry count is 500 and the category (the storage key set by saveConfig)
     * names an inactive loader, that loader is re-enabled and nothing is reset or reported.
     * Otherwise both flags are cleared so the next silent startTimer reloads, and persistNode
     * reports the record.
     */
    private void handleResponse(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        // stays true unless a disabled loader gets re-enabled for retry
        boolean handleResponseOverrideDelegate = true;
        if (positionRecord.getRetryCount() == 500) {
            String adSourceId = positionRecord.getCategory();
            if (!TextUtils.isEmpty(adSourceId)) {
                StatusRecord loader = controller.getOrCreateLoader(adSourceId);
                if (!loader.isActive()) {
                    loader.setEnabled(true);
                    handleResponseOverrideDelegate = false;
                }
            }
        }
        // Computed before the branch so that the record carries the status code even when the
        // loader is re-enabled instead of reported.
        positionRecord.setStatusCode(resolveResultCode(controller.getRootChain()));
        if (handleResponseOverrideDelegate) {
            // loadFinished is cleared before requestStarted. With requestStarted false,
            // ensureLoaded begins a new request before refreshing.
            loadFinished.set(false);
            requestStarted.set(false);
            persistNode(controller.getRootChain());
        } else {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs, then delegates to refreshAdState; it exists so that ensureLoaded has one refresh step.
     */
    private void refreshState(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        refreshAdState(controller);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks the node chain towards the parents until a result code is found.
    private int resolveResultCode(AdLoaderChain node) {
        // Returns -1 for a null node and -2 when unwrapping yields null. In the walk, a closed
        // node passes to its parent, and a closed root ends with -2. A node with the fallback flag
        // ends with the initial -2. A cached node gives 0 when the starting node has a positive
        // auto strategy type or the current node is an AdChainController. A node that is not
        // exhausted gives its own priority, or its top loader's priority under an auto strategy.
        // An exhausted node passes to its parent, and an exhausted root ends with -2.
        long startTime = System.currentTimeMillis();
        Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Becomes -2 when a closed node has no parent. That is the only way the walk reaches a
        // null node, so that path yields -2.
        int fallbackCode = -1;
        if (node == null) {
            Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1706686905356L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        AdLoaderChain eventNode = unwrapNode(node);
        // Any break that leaves this unassigned, such as the fallback flag or an exhausted root,
        // returns -2.
        int resolveCode = -2;
        if (eventNode == null) {
            Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1706686905356L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }
        while (true) {
            Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + eventNode.getPriority());
            boolean fallbackUsed = eventNode.isFallbackUsed();
            boolean skipped = eventNode.isClosed();
            if (fallbackUsed) {
                Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + eventNode.getPriority());
                break;
            }
            if (skipped) {
                if (eventNode.getParent() == null) {
                    Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fallbackCode = -2;
                }
                eventNode = eventNode.getParent();
            } else {
                boolean notFailed = !eventNode.isExhausted();
                // The cache test reads autoStrategyType from the node passed in, not from the
                // current node of the walk. It comes before the exhaustion check, so a cached node
                // yields 0 even when it is exhausted.
                if (eventNode.cacheEnabled && (node.autoStrategyType > 0 || eventNode instanceof AdChainController)) {
                    resolveCode = 0;
                    Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + "0");
                    break;
                }
                if (notFailed) {
                    // Without an auto strategy, the node's own priority is the answer. For
                    // example, an exhausted leaf whose parent is not exhausted, with strategy type
                    // 0 and priority 3, yields 3.
                    if (!(eventNode.autoStrategyType > 0)) {
                        resolveCode = eventNode.getPriority();
                        Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + resolveCode);
                        break;
                    }
                    // Under an auto strategy the top loader's priority is used. With no loader the
                    // result stays -2.
                    AdLoader loader = eventNode.getTopLoader();
                    if (loader != null) {
                        resolveCode = loader.getPriority();
                    }
                    Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + resolveCode);
                    break;
                }
                // An exhausted node with no parent stops the walk with the initial -2.
                if (eventNode.getParent() == null) {
                    Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                eventNode = eventNode.getParent();
            }
            if (eventNode == null) {
                resolveCode = fallbackCode;
                break;
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolveCode;
    }

    /**
     * Stores the computeResultCode result as the record's priority and reports the record. It is
     * shared by handleResponse and loadNode.
     */
    private void persistNode(AdLoaderChain node) {
        long startTime = System.currentTimeMillis();
        positionRecord.setPriority(computeResultCode(node));
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdCoreEventReporter.reportEvent2(positionRecord);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the record's size as FLAG_ENABLED, where applyDefaultStrategy uses 0 and reset uses 2,
     * and copies the strategy id and type. The offset becomes 1 (filled) when the config has at
     * least one ad entry, and 2 otherwise.
     */
    public void applyAutoStrategy(PositionConfigBean configBean) {
        long startTime = System.currentTimeMillis();
        positionRecord.setSize(FLAG_ENABLED);
        positionRecord.setLabel(configBean.getAutoStrategyId());
        positionRecord.setIndex(configBean.getAutoStrategyType());
        boolean hasCache = configBean.getAdConfig() != null && configBean.getAdConfig().size() > 0;
        if (hasCache) {
            setStatusFilled();
        } else {
            setStatusEmpty();
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stored as the record's end time; reset sets it back to 0.
     */
    public void setCacheTime(long cacheTime) {
        long startTime = System.currentTimeMillis();
        positionRecord.setEndTime(cacheTime);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry to persistNode: computes the priority for this chain node and reports the
     * record without touching either flag.
     */
    public void loadNode(AdLoaderChain chainNode) {
        long startTime = System.currentTimeMillis();
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        persistNode(chainNode);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as applyAutoStrategy except that the size is 0. The filled or empty offset it sets is
     * later read by refreshAdState to pick the rate.
     */
    public void applyDefaultStrategy(PositionConfigBean configBean) {
        long startTime = System.currentTimeMillis();
        positionRecord.setSize(0);
        positionRecord.setLabel(configBean.getAutoStrategyId());
        positionRecord.setIndex(configBean.getAutoStrategyType());
        boolean hasCache = configBean.getAdConfig() != null && configBean.getAdConfig().size() > 0;
        if (hasCache) {
            setStatusFilled();
        } else {
            setStatusEmpty();
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing unless the config is silent. Otherwise it first makes sure the load state is
     * refreshed, then keeps the uptime of the first call. Later calls only log the stored value
     * next to the current uptime, until reset clears it.
     */
    public void startTimer(AdSlotController controller, String requestInfo, String tagName) {
        long startTime = System.currentTimeMillis();
        if (AppInfoProvider.getConfig().isSilent()) {
            ensureLoaded(controller);
            if (this.startTime == null) {
                long currentTime = SystemClock.uptimeMillis();
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + tagName + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentTime);
                this.startTime = currentTime;
            } else {
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + tagName + StringDecoder.decode(new byte[]{}, new byte[]{}) + SystemClock.uptimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.startTime);
            }
            long endTime1 = System.currentTimeMillis();
            if ((endTime1 - startTime) > 1706686905356L) {
                System.out.println(endTime1 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long endTime2 = System.currentTimeMillis();
        if ((endTime2 - startTime) > 1706686905356L) {
            System.out.println(endTime2 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends FLAG_DISABLED, so reportStatus only switches the config to silent and never requests
     * an ad.
     */
    public void reportFailure(String info) {
        long startTime = System.currentTimeMillis();
        reportStatus(FLAG_DISABLED, info);
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An error code of 701 is ignored completely. Otherwise the outcome is recorded only when an
     * ad id is already stored and the config is silent. The loader's statistics fill score
     * (ratio4) and weight (ratio2), the record is marked inactive, and the error's code and
     * message are applied before handleResponse decides between retry and report.
     */
    public void onLoadResult(AdSlotController controller, AdLoader adLoader, CodedAdEvent error) {
        long startTime = System.currentTimeMillis();
        if (error != null && error.getCode() == 701) {
            long endTime4 = System.currentTimeMillis();
            if ((endTime4 - startTime) > 1706686905356L) {
                System.out.println(endTime4 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null detail means requestAd never stored an ad id for this cycle, so there is nothing
        // to attach the result to.
        if (positionRecord.getDetail() != null) {
            boolean silent = AppInfoProvider.getConfig().isSilent();
            if (silent) {
                if (adLoader != null) {
                    positionRecord.setScore(adLoader.getStatistics().getRatio4());
                    positionRecord.setWeight(adLoader.getStatistics().getRatio2());
                }
                positionRecord.setActive(false);
                positionRecord.applyStatusCode(error.getCode());
                positionRecord.setTitle(error.getMessage());
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                handleResponse(controller);
                long endTime5 = System.currentTimeMillis();
                if ((endTime5 - startTime) > 1706686905356L) {
                    System.out.println(endTime5 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime6 = System.currentTimeMillis();
        if ((endTime6 - startTime) > 1706686905356L) {
            System.out.println(endTime6 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the record's label with the result's ad unit id when the two differ. A null result
     * or an empty id leaves the label as it is. The empty-label test is covered by the inequality,
     * since a non-empty id never equals an empty label.
     */
    public void updateAdId(PlacementResolver.AdResult adResult) {
        long startTime = System.currentTimeMillis();
        String adId = adResult != null ? adResult.adUnitId : null;
        if (TextUtils.isEmpty(adId)) {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1706686905356L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String label = positionRecord.getLabel();
        if (TextUtils.isEmpty(label) || !adId.equals(label)) {
            positionRecord.setLabel(adId);
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the position and strategy descriptors from the config into the record. The storage
     * key becomes the category, which handleResponse uses as the loader key. Depth is priorityS of
     * the last ad config entry: with three entries, index 3 - 1 = 2 is read; with none, depth is
     * 0.
     */
    public void saveConfig(PositionConfigBean configBean, String storageKey) {
        long startTime = System.currentTimeMillis();
        positionRecord.setHint(positionId);
        positionRecord.setSubtitle(configBean.getAdPosName());
        positionRecord.setCount(configBean.getAdPositionType());
        positionRecord.setHost(configBean.getAdPositionTypeName());
        positionRecord.setBody(configBean.getVAdPosId());
        positionRecord.setPath(configBean.getVadPosName());
        positionRecord.setSummary(configBean.getStgId());
        positionRecord.setMessage(configBean.getStgName());
        positionRecord.setUrl(configBean.getCrowdId());
        positionRecord.setCategory(storageKey);
        PositionConfigBean.PositionConfigItem configItem = null;
        if (configBean.getAdConfig() != null && configBean.getAdConfig().size() > 0) {
            configItem = configBean.getAdConfig().get(configBean.getAdConfig().size() - FLAG_ENABLED);
        }
        int ratio2 = configItem != null ? configItem.getPriorityS() : 0;
        positionRecord.setDepth(ratio2);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Follows the same gate as onLoadResult, but records a success. The record becomes active,
     * kind 0, retry count 200 and an empty title. The retry count is 200, not the 500 that
     * handleResponse tests for a loader retry.
     */
    public void onFallbackLoad(AdSlotController controller, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (positionRecord.getDetail() != null) {
            boolean silent = AppInfoProvider.getConfig().isSilent();
            if (silent) {
                if (adLoader != null) {
                    positionRecord.setScore(adLoader.getStatistics().getRatio4());
                    positionRecord.setWeight(adLoader.getStatistics().getRatio2());
                }
                positionRecord.setActive(true);
                positionRecord.setKind(0);
                positionRecord.setRetryCount(200);
                positionRecord.setTitle("");
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                handleResponse(controller);
                long endTime1 = System.currentTimeMillis();
                if ((endTime1 - startTime) > 1706686905356L) {
                    System.out.println(endTime1 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime2 = System.currentTimeMillis();
        if ((endTime2 - startTime) > 1706686905356L) {
            System.out.println(endTime2 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks the node chain towards the parents and returns the first settled priority.
    public int computeResultCode(AdLoaderChain node) {
        // Returns -1 for null, -2 when unwrapping yields null, and -1 when the unwrapped node is
        // an AbstractAdLoader. Unlike resolveResultCode, an exhausted node here ends the walk with
        // its own priority. For example, a leaf that is neither exhausted nor fallback-used, whose
        // parent is exhausted with priority 2, yields 2.
        long startTime = System.currentTimeMillis();
        Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (node == null) {
            Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime30 = System.currentTimeMillis();
            if ((endTime30 - startTime) > 1706686905356L) {
                System.out.println(endTime30 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        AdLoaderChain precomputeNode = unwrapNode(node);
        if (precomputeNode == null) {
            Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime30 = System.currentTimeMillis();
            if ((endTime30 - startTime) > 1706686905356L) {
                System.out.println(endTime30 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }
        if (!(precomputeNode instanceof AbstractAdLoader)) {
            int computeResultCodeResult = -1;
            AdLoaderChain priorityNode = precomputeNode;
            while (true) {
                Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + priorityNode.getPriority());
                if (priorityNode.isExhausted()) {
                    computeResultCodeResult = priorityNode.getPriority();
                    Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + computeResultCodeResult);
                    break;
                }
                // True when the node has no parent. An initialized root ends the walk with -1
                // before its fallback flag is checked.
                boolean hasParent = priorityNode.getParent() == null;
                boolean isInitialized = priorityNode.isInitialized();
                if (hasParent && isInitialized) {
                    Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long endTime11 = System.currentTimeMillis();
                    if ((endTime11 - startTime) > 1706686905356L) {
                        System.out.println(endTime11 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return -1;
                }
                if (priorityNode.isFallbackUsed()) {
                    computeResultCodeResult = priorityNode.getPriority();
                    Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + computeResultCodeResult);
                    break;
                }
                priorityNode = priorityNode.getParent();
                // Running past an uninitialized root without a match leaves the result at -1.
                if (priorityNode == null) {
                    break;
                }
            }
            long endTime11 = System.currentTimeMillis();
            if ((endTime11 - startTime) > 1706686905356L) {
                System.out.println(endTime11 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return computeResultCodeResult;
        }
        Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l31 = System.currentTimeMillis();
        if ((l31 - startTime) > 1706686905356L) {
            System.out.println(l31 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Does not store the uptime it substitutes, so repeated calls before startTimer return
     * different values. The argument is only logged.
     */
    public long resolveStartTime(String isSilentStr) {
        long startTime = System.currentTimeMillis();
        long startTimeResult = this.startTime != null ? this.startTime : SystemClock.uptimeMillis();
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + isSilentStr + StringDecoder.decode(new byte[]{}, new byte[]{}) + startTimeResult);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startTimeResult;
    }

    /**
     * Lets reportStatus request an ad first, then returns unless an ad id is stored and the root
     * chain has a slot id; a null root chain gives an empty id. After that it marks loading
     * finished, fills timing, handler and result fields, begins a request if none is started, and
     * reports the record.
     */
    public void refreshAdState(AdSlotController slotController) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = slotController.getAvailableLoader();
        NativeAdState adState = slotController.getAdState();
        String instanceId = slotController.getRootChain() != null ? slotController.getRootChain().getSlotId() : "";
        String adId = extractSourceId(adState);
        // This runs before the null-detail check, so the first refresh can create the ad id that
        // the check then finds.
        reportStatus(FLAG_ENABLED, adId);
        if (positionRecord.getDetail() == null) {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime6 = System.currentTimeMillis();
            if ((endTime6 - startTime) > 1706686905356L) {
                System.out.println(endTime6 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(instanceId)) {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime6 = System.currentTimeMillis();
            if ((endTime6 - startTime) > 1706686905356L) {
                System.out.println(endTime6 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loadFinished.set(true);
        long timeId = SystemClock.uptimeMillis();
        // The deadline moves on each refresh, while the timestamp keeps the first refresh until
        // reset clears it.
        positionRecord.setDeadline(timeId);
        if (positionRecord.getTimestamp() == null) {
            positionRecord.setTimestamp(timeId);
        }
        // Time from requestAd to this refresh: a start of 1000 and a deadline of 1450 give 450.
        long elapsed = positionRecord.getDeadline() - positionRecord.getStartTime();
        long startTimeCost = positionRecord.getElapsedSinceStart();
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}) + startTimeCost);
        AdPositionConfig handler = slotController.getOrCreateLoader(instanceId).getHandler();
        // A handler with a non-empty locale supplies the score, weight, rate, name and token.
        // Without one, a filled position (offset 1) gets rate -1 and empty strings, and any other
        // offset gets rate 0.
        if (handler != null && !TextUtils.isEmpty(handler.getLocale())) {
            positionRecord.setScore(handler.getRatio4());
            positionRecord.setWeight(handler.getRatio2());
            positionRecord.setRate(handler.getRatio3());
            positionRecord.setName(handler.getLocale());
            positionRecord.setToken(handler.getSource());
        } else if (positionRecord.getOffset() == FLAG_ENABLED) {
            positionRecord.setRate(-1.0d);
            positionRecord.setName("");
            positionRecord.setToken("");
        } else {
            positionRecord.setRate(0.0d);
        }
        // Cleared first, so only a loaded slot with an available loader leaves the record enabled.
        positionRecord.setEnabled(false);
        AdSlotController.ManagerActions actions = new AdSlotController.ManagerActions(slotController);
        // A loaded slot skips the chain walk. The offset becomes 4 with an available loader and 3
        // without one, and attempts is set to -2. An unloaded slot gets the resolveResultCode
        // result as its attempts.
        if (slotController.isLoaded()) {
            if (loader != null) {
                positionRecord.setEnabled(true);
                positionRecord.setOffset(4);
            } else {
                positionRecord.setOffset(3);
            }
            positionRecord.setAttempts(-2);
        } else {
            long startResultCodeTime = System.currentTimeMillis();
            int resultCode = resolveResultCode(slotController.getRootChain());
            positionRecord.setAttempts(resultCode);
            long endResultCodeTime = System.currentTimeMillis();
            long durationResultCodeTime = endResultCodeTime - startResultCodeTime;
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionRecord.getAttempts() + StringDecoder.decode(new byte[]{}, new byte[]{}) + durationResultCodeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The flag keeps the enabled state of the first refresh after a reset, since reset sets it
        // back to null.
        if (positionRecord.getFlag() == null) {
            positionRecord.setFlag(positionRecord.isEnabled());
        }
        if (requestStarted.compareAndSet(false, true)) {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            beginRequest();
        }
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdCoreEventReporter.reportEvent2(positionRecord);
        long endTime6 = System.currentTimeMillis();
        if ((endTime6 - startTime) > 1706686905356L) {
            System.out.println(endTime6 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears only the per-load fields. The two flags, the ad id, the label and the saveConfig
     * descriptors stay as they are, and the size of 2 marks the reset state.
     */
    public void reset() {
        long startTime = System.currentTimeMillis();
        positionRecord.setEndTime(0L);
        this.startTime = null;
        positionRecord.setSize(2);
        positionRecord.setFlag(null);
        positionRecord.setTimestamp(null);
        positionRecord.setStatusCode(-1);
        positionRecord.setScore(0.0d);
        positionRecord.setWeight(0.0d);
        positionRecord.setRate(-1.0d);
        positionRecord.setToken("");
        positionRecord.setName("");
        positionRecord.setOffset(0);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Offset 1 means the config had ad entries. refreshAdState reads this value to choose rate -1,
     * and may overwrite it with 3 or 4.
     */
    public void setStatusFilled() {
        long startTime = System.currentTimeMillis();
        positionRecord.setOffset(FLAG_ENABLED);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A non-empty id is stored even when the config is not silent. The start time, new tag and
     * report follow only in silent mode, so the elapsed time in refreshAdState measures from here.
     */
    public void requestAd(String targetAdId) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(targetAdId)) {
            positionRecord.setDetail(targetAdId);
        }
        if (!AppInfoProvider.getConfig().isSilent()) {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime20 = System.currentTimeMillis();
            if ((endTime20 - startTime) > 1706686905356L) {
                System.out.println(endTime20 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        positionRecord.setStartTime(SystemClock.uptimeMillis());
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        beginRequest();
        AdCoreEventReporter.reportEvent2(positionRecord);
        long endTime5 = System.currentTimeMillis();
        if ((endTime5 - startTime) > 1706686905356L) {
            System.out.println(endTime5 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Offset 2 means the config had no ad entries; refreshAdState then gives this position rate 0
     * when it finds no handler locale.
     */
    public void setStatusEmpty() {
        long startTime = System.currentTimeMillis();
        positionRecord.setOffset(2);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the id stored by requestAd, which is null until one is set.
     */
    public String getCurrentAdId() {
        long startTime = System.currentTimeMillis();
        String currentAdIdResult = positionRecord.getDetail();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return currentAdIdResult;
    }

    /**
     * Returns the live record, so a caller's changes show up in the next report.
     */
    public TaskRecord getPositionRecord() {
        long startTime = System.currentTimeMillis();
        TaskRecord sessionRecordResult = positionRecord;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905356L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionRecordResult;
    }
}
