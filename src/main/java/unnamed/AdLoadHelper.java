/*
 * Builds the loader pipeline for one ad-position request from its PositionConfigBean. Bid items
 * become loaders that share a single bid manager, which is async or sync depending on
 * `params.async`. Waterfall items become loaders grouped into priority nodes and linked from the
 * head through `setParent`. `createAdStrategy` returns the manager with the head node as its next
 * chain when a manager exists, and otherwise returns the head node. `loadSingleItem` applies the
 * per-item filters, `loadFromPlatform` and `createLoader` turn a config item into a configured
 * loader, and `createStrategyHandler` picks the manager's strategy. Every settings object built in
 * one call shares the same `Counter`, and one LoaderBinder keyed by the session key collects the
 * loaders and the manager.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * 广告加载器创建策略
 */
public class AdLoadHelper {

    /**
     * 创建广告加载器流水线
     */
    public static AdLoaderChain createAdStrategy(LoadParams params) {
        long startTime = System.currentTimeMillis();

        String requestId = params.requestId;
        boolean async = params.async;
        Context context = params.context;

        PositionConfigBean positionConfig = params.positionConfig;

        // The request controller supplies the session key, status listener and ad state, and every
        // loader, manager and node built below receives these same objects.
        AdSlotController controller = params.requestConfig;
        String sessionKey = controller.getSessionKey();

        String scene = params.scene;

        AdEventListener adStatusListener = controller.getStatusHolder();
        NativeAdState adPolicy = controller.getAdState();

        AdToken adListener = params.adListener;
        long timeout = params.timeout;

        // 自动策略类型
        int count = positionConfig.getAutoStrategyType();

        // 是否是自动策略
        boolean autoStrategy = positionConfig.isAutoStrategy();
        // `enabled` is only the config switch. `noBidStrategy` below also treats bidding as
        // unusable when the bid list is null or empty or the config was loaded from cache; for
        // example, bidding enabled with three bid items but a cached config still takes the
        // waterfall path.
        boolean enabled = positionConfig.isBidStrategy();

        // 竞价策略不可用
        boolean noBidStrategy = !enabled
                || null == positionConfig.getBidConfigs()
                || positionConfig.getBidConfigs().size() <= 0
                || positionConfig.isConfigFromCache();

        // 配置为竞价策略但竞价配置不可用时输出日志
        if (Logger.isEnabled() && enabled && noBidStrategy) {
            // Reached only when bidding is switched on but unusable; the cache flag picks which of
            // the two warnings is written.
            if (positionConfig.isConfigFromCache()) {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionKey
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionKey
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // 自动策略 ID
        String autoStrategyId = positionConfig.getAutoStrategyId();

        // In plain waterfall mode each loader that survives `loadSingleItem` is bound here, and at
        // the end the manager is bound unless the auto strategy is on.
        LoaderBinder loadBinder = new LoaderBinder(sessionKey);

        // 解析本地广告位配置
        int adPosType = positionConfig.getAdPositionType();
        // The local config for this position type gives `expireTime`, passed to each loader as its
        // ad expiry. It also gives `overTime`, applied to managers, nodes and loader statistics.
        GlobalAdStrategyConfig.AdPositionConfig localAdp = AdStrategyConfigManager.getInstance().getStrategy(adPosType);
        int adRequestExpireTime = localAdp.expireTime;
        int overTime = localAdp.overTime;

        // A null bid list becomes empty so the bid loop runs zero times. With items present the
        // loop runs even when `noBidStrategy` is true, for example with a cached config, so a
        // manager can still be created then.
        ArrayList<PositionConfigBean.PositionConfigItem> filterBidConfigs = positionConfig.getBidConfigs() != null ? positionConfig.getBidConfigs() : new ArrayList<>();

        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();

        // 竞价策略时瀑布流只保留一个空配置项
        if (!noBidStrategy) {
            // With bidding usable, the waterfall is reduced to one blank item, so the loop below
            // builds exactly one chain node and creates no loader from the waterfall list.
            adConfig = new ArrayList<>();
            adConfig.add(new PositionConfigBean.PositionConfigItem());
        }

        // The block filter exists only in debug builds; otherwise it is null and no item is
        // dropped by the block-list step.
        AdFilter filter = AppSdk.isDebug() ? new PlatformBlockFilter() : null;

        // One counter is shared by every AdChainLoadParams built in this call, both the bid
        // manager's and each node's, with `adListener` as owner and `timeout` as timestamp.
        AdChainLoadParams.Counter counter = new AdChainLoadParams.Counter();

        counter.setOwner(adListener);

        counter.setTimestamp(timeout);

        // Set when the block filter drops any bid or waterfall item; it triggers the toast after
        // both loops.
        boolean disableId = false;

        // 同步方式的竞价管理器
        FallbackAdLoader task2 = null;

        // 异步方式的竞价管理器
        AsyncBidLoadManager task1 = null;

        // 遍历竞价广告配置
        for (PositionConfigBean.PositionConfigItem bidConfigItem : filterBidConfigs) {
            // Block List（广告屏蔽策略）
            if (filter != null && filter.isAllowed(bidConfigItem)) {
                // `isAllowed` returning true means the item is dropped here, before any loader is
                // created for it.
                disableId = true;
                continue;
            }

            // Null when the platform is not registered or only a stub loader could be built; both
            // cases were already reported inside `loadFromPlatform`.
            AdLoader loader = loadFromPlatform(requestId, context, bidConfigItem, adStatusListener, adPolicy, adListener, timeout, sessionKey, controller, adRequestExpireTime);

            if (loader == null) {
                String platform = bidConfigItem.getAdPlatform();
                Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                Logger.error(null, platform + StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            // The whole position config is attached to each loader, not just its own item.
            loader.setPositionConfig(positionConfig);

            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), bidConfigItem.getAdId());

            // A fresh filter is made per item. Each check below reports its own filter code: 1 for
            // the special-platform branch, 2 for excluded and 3 for disabled.
            PlatformFilter platformFilter = new PlatformFilter();

            // 特殊渠道
            if (platformFilter.isSpecialPlatform(bidConfigItem)) {
                // Code 1 is reported against this loader's statistics before the item is skipped.
                AdCoreEventReporter.reportFiltered(loader.getStatistics(), 1);

                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            // 屏蔽渠道
            if (platformFilter.isExcluded(bidConfigItem)) {
                // Code 2 is reported against this loader's statistics before the item is skipped.
                AdCoreEventReporter.reportFiltered(loader.getStatistics(), 2);

                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            // 禁用渠道
            if (platformFilter.isDisabled(bidConfigItem)) {
                // Code 3 is reported against this loader's statistics before the item is skipped.
                AdCoreEventReporter.reportFiltered(loader.getStatistics(), 3);

                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 只有支持竞价的加载器才加入竞价管理器
            if (loader.supportsBidding()) {
                // Loaders that do not support bidding are created but then dropped: they are added
                // to neither a manager nor a chain node.
                AdChainLoadParams settings = new AdChainLoadParams();
                settings.setHandler(controller);
                // Bid settings use priority 0, while waterfall nodes take their priority from the
                // config items, or 1 under auto or bid strategy.
                settings.setPriority(0);
                settings.setSessionKey(sessionKey);
                settings.setScene(scene);
                settings.setListener(adStatusListener);
                settings.setContext(context);
                settings.setPolicy(adPolicy);
                settings.setStgId(positionConfig.getStgId());
                settings.setAdPositionType(adPosType);
                settings.setRequestId(requestId);
                settings.setFillTargetCount(positionConfig.getFillAdTargetNum());
                settings.setSharedCounter(counter);
                settings.setAutoStrategy(autoStrategy);
                settings.setAutoStrategyType(count);
                settings.setAutoStrategyId(autoStrategyId);
                settings.setBidStrategy(enabled);

                // `async` is fixed for the whole call, so only one of `task1` and `task2` can ever
                // be non-null.
                if (async) {
                    // 不支持异步加载的加载器被跳过
                    if (!loader.isAsyncSupported()) {
                        // The loader is marked unavailable and error 508 is reported before it is
                        // skipped, so the failure is counted even though the loader is discarded.
                        loader.setAvailable(false);
                        AdCoreEventReporter.reportError(loader.getStatistics(), 508,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));

                        Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{})
                                + bidConfigItem.getAdPlatform());
                        continue;
                    }

                    // The manager is created lazily from the settings of the first bidding loader;
                    // later loaders reuse it, and their own settings objects are discarded.
                    if (null == task1) {
                        task1 = new AsyncBidLoadManager(settings);
                        task1.setLastUpdateTime(overTime);

                        // The strategy depends on the auto flag and on whether bidding is usable,
                        // not only on the config switch.
                        task1.setStrategy(createStrategyHandler(task1, autoStrategy, !noBidStrategy));
                    }

                    task1.addLoader(loader);
                    // The loader's statistics delay is copied from the manager's `overTime`.
                    loader.getStatistics().setDelay(task1.getLastUpdateTime());
                } else {
                    if (null == task2) {
                        task2 = new FallbackAdLoader(settings);
                        task2.setLastUpdateTime(overTime);

                        task2.setStrategy(createStrategyHandler(task2, autoStrategy, !noBidStrategy));
                    }

                    task2.addLoader(loader);
                    loader.getStatistics().setDelay(task2.getLastUpdateTime());
                }
            }
        }

        // Priority of the node currently being filled; it starts at -1, which no node has yet.
        int lastEntrySize = -1;

        AdLoaderChain headEntry = null;
        AdLoaderChain entry = null;

        // Each item either adds its loader to the current node or opens a new node when its
        // priority changes.
        for (PositionConfigBean.PositionConfigItem adConfigItem : adConfig) {
            // 为 true 时不在此处创建加载器
            boolean loaderInit;
            AdLoader itemLoader = null;

            // Under auto or bid strategy no loader is created per waterfall item; the node type
            // chosen below does the loading itself from `positionConfig`.
            if ((autoStrategy || !noBidStrategy)) {
                loaderInit = true;
            } else {
                loaderInit = false;

                // Items that `loadSingleItem` rejects return a null loader and are skipped
                // entirely, so they never open a node.
                LoadResult result = loadSingleItem(params, adConfigItem, localAdp, filter);
                // The block flag is OR-ed in, so one blocked item anywhere keeps it set.
                disableId = disableId | result.bidFiltered;
                itemLoader = result.loader;
                if (itemLoader == null) {
                    continue;
                }

                // 绑定广告加载器
                loadBinder.bindLoader(itemLoader);
            }

            // 优先级，自动策略或竞价策略时固定为 1
            int newEntrySize = adConfigItem.getPriorityS();
            if (loaderInit) {
                // A fixed priority of 1 keeps every item under auto or bid strategy in the same
                // single node.
                newEntrySize = 1;
            }

            AdLoaderChain current;

            // 优先级发生变化时创建新的流水节点
            if (lastEntrySize != newEntrySize) {
                // A node opens only when the priority differs from the previous kept item's, not
                // from all earlier ones. For example, priorities 1,1,2,1 give three nodes, 1 then
                // 2 then 1, and the two items of priority 1 at the start share the first node.
                AdChainLoadParams settings = new AdChainLoadParams();

                settings.setHandler(controller);
                // 优先级
                settings.setPriority(newEntrySize);
                settings.setSessionKey(sessionKey);
                settings.setScene(scene);
                settings.setListener(adStatusListener);
                // 关联的上下文
                settings.setContext(context);
                settings.setPolicy(adPolicy);
                settings.setStgId(positionConfig.getStgId());
                settings.setRequestId(requestId);
                settings.setSharedCounter(counter);
                settings.setAdPositionType(adPosType);
                settings.setFillTargetCount(positionConfig.getFillAdTargetNum());
                settings.setSharedCounter(counter);

                settings.setAutoStrategy(autoStrategy);
                settings.setAutoStrategyType(count);

                settings.setAutoStrategyId(autoStrategyId);
                settings.setBidStrategy(enabled);

                // Auto strategy takes precedence over bidding, and plain waterfall is used when
                // neither applies; `async` then picks one of the two classes for each case.
                if (autoStrategy) {
                    if (async) {
                        current = new TrackedAdLoader(settings, positionConfig);
                    } else {
                        current = new WaterfallAdController(settings, positionConfig);
                    }
                } else if (!noBidStrategy) {
                    if (async) {
                        current = new AsyncBidStrategyChainNode(settings, positionConfig);
                    } else {
                        current = new SyncBidStrategyChainNode(settings, positionConfig);
                    }
                } else {
                    if (async) {
                        current = new AdLoaderAdapter(settings);
                    } else {
                        current = new AdChainController(settings);
                    }
                }

                // The manager of the current mode, if any, observes every node. This includes
                // plain waterfall nodes when bid items produced a manager.
                AdLoadManager task0 = null;
                if (async) {
                    task0 = task1;
                } else {
                    task0 = task2;
                }
                if (null != task0) {
                    current.addObserver(task0);
                }

                // Every node gets the same `overTime` as the manager.
                current.setLastUpdateTime(overTime);

                // 形成链表，头部不变
                if (headEntry == null) {
                    // The first node becomes the head and stays fixed. Each later node is set as
                    // the parent of the previous one, so the chain runs from head forward through
                    // parents.
                    headEntry = current;
                } else {
                    entry.setParent(current);
                }

                lastEntrySize = newEntrySize;
            } else {
                // Same priority as the previous kept item, so the loader joins the existing node.
                current = entry;
            }

            if (!loaderInit && itemLoader != null) {
                // Only plain waterfall mode has per-item loaders to add.
                current.addLoader(itemLoader);
            }

            entry = current;
        }

        // 有广告被屏蔽时提示
        if (disableId) {
            // Shown once per call, however many items the block filter dropped.
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdLoadManager LoadManager;
        if (async) {
            // The returned manager matches the mode used in the bid loop; it is null when no
            // bidding loader was added.
            LoadManager = task1;
        } else {
            LoadManager = task2;
        }

        if (!autoStrategy) {
            // Called whenever the auto strategy is off, even when `LoadManager` is null.
            loadBinder.bindChain(LoadManager, sessionKey);
        }

        if (LoadManager != null) {
            // 流水线的头部
            if (headEntry != null) {
                // When a manager exists it becomes the pipeline entry point, and the waterfall
                // head runs as its next chain.
                LoadManager.setNextChain(headEntry);
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905300L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return LoadManager;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905300L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Without a manager the head node is returned. It is null when no waterfall item produced
        // a node.
        return headEntry;
    }

    /**
     * 加载单个广告加载器
     */
    public static LoadResult loadSingleItem(LoadParams params, PositionConfigBean.PositionConfigItem item, GlobalAdStrategyConfig.AdPositionConfig adPositionConfig, @Nullable AdFilter filter) {
        long startTime = System.currentTimeMillis();

        // The result starts with a null loader and `bidFiltered` false; each rejection below
        // returns it with only `message` set. The checks run in order: block filter, eCPM floor,
        // loader creation, async support, the three platform filters, then the show-count cap.
        LoadResult ret = new LoadResult();

        String requestId = params.requestId;
        boolean async = params.async;
        Context context = params.context;
        PositionConfigBean positionConfig = params.positionConfig;

        AdSlotController requestConfig = params.requestConfig;
        String sessionKey = requestConfig.getSessionKey();
        AdEventListener adStatusListener = requestConfig.getStatusHolder();
        NativeAdState adPolicy = requestConfig.getAdState();

        AdToken adListener = params.adListener;
        long timeout = params.timeout;

        // `expireTime` goes to the loader as its ad expiry; `overTime` becomes the statistics
        // delay just before a successful return.
        int adRequestExpireTime = adPositionConfig.expireTime;
        int overTime = adPositionConfig.overTime;

        // Block List（广告屏蔽策略）
        if (filter != null && filter.isAllowed(item)) {
            // This is the only place `bidFiltered` is set; `createAdStrategy` ORs it into its
            // toast flag.
            ret.bidFiltered = true;
            ret.message = StringDecoder.decode(new byte[]{}, new byte[]{});

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905300L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }

        // `thirdEcpm` is used twice: for the floor check next and later for the show-count cap.
        Double thirdEcpm = item.getThirdEcpm();

        // 开启阈值检查时，third ecpm 不高于 ecpm 底价的广告不加载
        if (requestConfig.isEcpmCheckEnabled() && requestConfig.getEcpmFloor() != null && thirdEcpm != null
                && requestConfig.getEcpmFloor() >= thirdEcpm) {
            // The item is skipped when the floor is at least its eCPM. For example, a floor of 5.0
            // skips an eCPM of 5.0 but keeps 5.1, and a null floor or eCPM skips the check.
            ret.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestConfig.getEcpmFloor()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905300L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }

        // 加载广告
        AdLoader loader = loadFromPlatform(requestId, context, item, adStatusListener, adPolicy, adListener, timeout, sessionKey, requestConfig, adRequestExpireTime);

        // Unregistered or unsupported platforms give a null loader; the reason has already been
        // reported inside `loadFromPlatform`.
        if (loader == null) {
            ret.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform();

            Logger.error(null, ret.message);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905300L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }

        // The position config is attached before the async check, so even a rejected loader
        // carries it in its statistics context.
        loader.setPositionConfig(positionConfig);

        // 异步加载时跳过不支持异步的加载器
        if (async) {
            if (!loader.isAsyncSupported()) {
                // Error 508 is reported and the loader marked unavailable, matching the bid loop's
                // handling of the same case.
                loader.setAvailable(false);
                AdCoreEventReporter.reportError(loader.getStatistics(), 508,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                ret.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform();

                Logger.error(null, ret.message);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905300L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ret;
            }
        }

        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getAdId());

        // Same three checks and filter codes as in the bid loop, but here each rejection also sets
        // `message`.
        PlatformFilter platformFilter = new PlatformFilter();

        // 特殊渠道
        if (platformFilter.isSpecialPlatform(item)) {
            AdCoreEventReporter.reportFiltered(loader.getStatistics(), 1);

            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            ret.message = StringDecoder.decode(new byte[]{}, new byte[]{});

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905300L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }

        // 屏蔽渠道
        if (platformFilter.isExcluded(item)) {
            AdCoreEventReporter.reportFiltered(loader.getStatistics(), 2);

            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            ret.message = StringDecoder.decode(new byte[]{}, new byte[]{});

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905300L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }

        // 禁用渠道
        if (platformFilter.isDisabled(item)) {
            AdCoreEventReporter.reportFiltered(loader.getStatistics(), 3);

            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            ret.message = StringDecoder.decode(new byte[]{}, new byte[]{});

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905300L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }

        // Show counting is off by default and is switched on only when the cap below applies to
        // this item.
        loader.setRecordShowCount(false);
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        String showCountKey = item.getRecordShowCountKey();
        // Without a record key no cap is applied and the loader is returned with counting off.
        if (showCountKey == null) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + showCountKey);
            int limit = positionConfig.getEcpmLimit();
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + limit);
            // A limit of `Integer.MAX_VALUE` disables the cap.
            if (limit == Integer.MAX_VALUE) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdEcpm);
                // A null eCPM skips the cap, and so does an eCPM below the limit.
                if (thirdEcpm != null) {
                    // 价格达标时检查展示次数上限
                    if (thirdEcpm >= limit) {
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Example: with limit 100, eCPM 120 and a max show count of 3, a stored
                        // count of 3 rejects the item with code 4. A count of 2 returns the loader
                        // with counting on.
                        int maxc = item.getMaxShowCount();
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + maxc);
                        int icur = AdCounter.getInstance().getCount(showCountKey);
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + icur);
                        // Counting is enabled before the count comparison; a rejected loader is
                        // discarded anyway.
                        loader.setRecordShowCount(true);
                        if (icur >= maxc) {
                            // 广告展示的次数超过了限制
                            AdCoreEventReporter.reportFiltered(loader.getStatistics(), 4);

                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));

                            ret.message = StringDecoder.decode(new byte[]{}, new byte[]{});

                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1706686905300L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return ret;
                        }
                    } else {
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Waterfall loaders take `overTime` directly, while bid loaders take the manager's
        // `getLastUpdateTime`.
        loader.getStatistics().setDelay(overTime);

        // A non-null loader here means the item passed every check.
        ret.loader = loader;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905300L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 创建广告加载器
     */
    public static AdLoader createLoader(Context context, BaseController callback, PositionConfigBean.PositionConfigItem item, AdLoaderListener adEventListener, NativeAdState adState, String sessionKey) {
        long startTime = System.currentTimeMillis();

        // Tries the first factory, then `AdSourceInstanceFactory`, then falls back to a
        // StubAdLoader, so this method never returns null. `loadFromPlatform` relies on the stub
        // type to detect unsupported platforms.
        AdLoader loader = AdLoaderFactory4.createLoader(context, callback, item, adEventListener, adState, sessionKey);

        if (loader != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905300L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }

        // Reached only when the first factory returned null.
        AdLoader fallbackLoader = AdSourceInstanceFactory.createAdLoader(context, callback, item, adEventListener, adState, sessionKey);

        if (fallbackLoader != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905300L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return fallbackLoader;
        }

        // 均未创建时返回占位加载器
        StubAdLoader stubLoader = new StubAdLoader(context, callback, item, adEventListener, adState, sessionKey);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905300L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stubLoader;
    }

    // 创建竞价管理器使用的策略处理器
    private static BiddingRoundStrategy createStrategyHandler(AdLoadManager LoadManager, boolean autoStrategy, boolean bidStrategy) {
        // Auto strategy wins over bidding: auto gives AdFlowTask, otherwise usable bidding gives
        // AdLoadController, and a manager built without usable bidding gets AdPreloadTask.
        BiddingRoundStrategy handler;

        long startTime = System.currentTimeMillis();

        if (autoStrategy) {
            handler = new AdFlowTask(LoadManager);
        } else {
            if (bidStrategy) {
                handler = new AdLoadController(LoadManager);
            } else {
                handler = new AdPreloadTask(LoadManager);
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905300L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    // 按广告平台创建并配置加载器
    private static AdLoader loadFromPlatform(String requestId, Context context, PositionConfigBean.PositionConfigItem item, AdEventListener adStatusListener, NativeAdState adPolicy, AdToken adListener, long timeout, String sessionKey, AdSlotController RequestConfig, int adRequestExpireTime) {
        long startTime = System.currentTimeMillis();

        // 平台 ID
        String platformId = item.getAdPlatform();

        // The platform id from the item is looked up in the source registry; a null result means
        // the platform was never registered.
        BaseController callback = AdSourceRegistry.getInstance().getPlatform(platformId);

        // 平台未注册时上报并返回 null
        if (callback == null) {
            Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + platformId);

            // The stub is built only to have a statistics object to carry the 501 report; it is
            // then discarded and null is returned.
            StubCallbackPolicy stubCallback = new StubCallbackPolicy(platformId);

            AdLoader stubLoader = new StubAdLoader(context, stubCallback, item, adStatusListener, adPolicy, sessionKey);

            AdCoreEventReporter.reportError(stubLoader.getStatistics(), 501,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905300L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // `createLoader` never returns null, so the calls below need no null check.
        AdLoader loader = createLoader(context, callback, item, adStatusListener, adPolicy, sessionKey);

        // The token, timeout, controller binding, request id, expiry and statistics key are set
        // before the stub check, so a 502 report below already carries the request key.
        loader.setToken(adListener);

        // 设置加载器超时
        loader.setTimeout(timeout);

        loader.bindController(RequestConfig, requestId);

        loader.setRequestId(requestId);

        // 设置广告有效期
        loader.setExpireTime(adRequestExpireTime);

        loader.getStatistics().setRequestKey(requestId);

        // 占位加载器表示平台不受支持
        if (loader instanceof StubAdLoader) {
            // A stub from `createLoader` means neither factory supports this platform; error 502
            // is reported and null is returned, so callers treat it like an unregistered platform.
            AdCoreEventReporter.reportError(loader.getStatistics(), 502,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905300L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905300L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 创建广告流水线所需的参数
     */
    public static final class LoadParams {
        /**
         * Copied into every loader, its statistics key and every settings object built for this
         * pipeline.
         */
        public String requestId;
        /**
         * Selects async or sync classes for the manager, the nodes and loader acceptance
         * throughout one call.
         */
        public boolean async;

        public Context context;
        public PositionConfigBean positionConfig;

        /**
         * Supplies the session key, status listener, ad state and the eCPM floor settings.
         */
        public AdSlotController requestConfig;

        public String scene;

        /**
         * Set as the token on each loader and as the owner of the shared counter.
         */
        public AdToken adListener;
        /**
         * Passed to every loader's `setTimeout` and stored as the shared counter's timestamp.
         */
        public long timeout;
    }

    /**
     * Outcome of `loadSingleItem`: `loader` is non-null only on success, `message` holds the
     * rejection reason, and `bidFiltered` is true only when the block filter dropped the item.
     */
    public static final class LoadResult {
        public boolean bidFiltered;
        public String message;
        public AdLoader loader;
    }

    /**
     * 平台连接过滤器，目前各项检查都返回 false
     */
    public static final class PlatformFilter {

        /**
         * Private, so only code inside AdLoadHelper creates instances.
         */
        private PlatformFilter() {
        }

        /**
         * Both branches return false; the platform comparison only selects which log line is
         * written.
         */
        public boolean isSpecialPlatform(PositionConfigBean.PositionConfigItem item) {
            long startTime = System.currentTimeMillis();

            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (item.getAdPlatform().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905299L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905299L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Writes one log line and returns false for any item.
         */
        public boolean isDisabled(PositionConfigBean.PositionConfigItem item) {
            long startTime = System.currentTimeMillis();

            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905299L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * As in `isSpecialPlatform`, both branches return false and the platform comparison only
         * chooses the log output.
         */
        public boolean isExcluded(PositionConfigBean.PositionConfigItem order) {
            long startTime = System.currentTimeMillis();

            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            String platform = order.getAdPlatform();
            order.getAdPositionType();

            if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905299L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905299L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }
}
