/*
 * Runs one node of a chain of ad loaders, where each node may have a parent and the root delivers
 * to the ad slot. Loader callbacks (onLoaderStart, onLoaderLoad) feed handleLoadedAd, which either
 * commits the loader straight into the chain, delivers it now through onLoaderReady, keeps it as
 * the fallback candidate in currentLoader, or only stores it in the pool. A finished round goes up
 * through release: a child calls its parent's onClose, and the root calls startLoading to deliver
 * the top loader or report failure. The flags hasBeenFilled, loadingPaused and reportEnabled, plus
 * sharedCounter's counter and size, steer these choices, and pending doLoad posts on mainHandler
 * are cancelled whenever a loader is delivered. When observers are registered, createChain,
 * startLoading, onLoaderReady and release notify them with AdParams instead of delivering
 * directly.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

/**
 * 广告加载链的基类
 *
 * <p>实现了链式加载广告的核心逻辑，包括：
 * <ul>
 *   <li>广告缓存池管理</li>
 *   <li>加载器链接管理</li>
 *   <li>优先级处理</li>
 *   <li>超时重试机制</li>
 *   <li>事件观察者模式</li>
 * </ul>
 *
 */
public abstract class AbstractAdChain extends AdLoaderChain {

  /**
   * Declared volatile, so a write from one thread is visible to reads on any other thread without
   * further locking.
   */
  public volatile boolean destroyed = false;
  /** Set once this node took a loaded ad (its own or one from the pools) for this round. */
  public boolean hasBeenFilled;
  /** Set once a loaded loader was committed into this node. */
  public boolean isAddedIntoChain;
  /**
   * 当前选中的广告加载器。
   *
   */
  public AdLoader currentLoader;
  /**
   * 链中最后一个广告的 eCPM。
   *
   */
  public double lastEcpm = -1;
  /**
   * 为 true 时，新加载成功的广告不再提前交付。
   *
   */
  public boolean loadingPaused;
  /**
   * 观察广告加载链的状态变化。当广告加载链状态发生变化时，会通知到所有观察者。
   *
   */
  public ObserverList observable;
  /**
   * 本轮加载中选出的广告对。
   *
   */
  public final AdPair selection = new AdPair();

  // ==================== 主线程Handler ====================

  /**
   * 主线程Handler，用于调度延迟任务
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Field initializers run before this body, so mainHandler is already bound to the main looper,
   * and every delayed doLoad runs on the main thread whichever thread scheduled it.
   */
  public AbstractAdChain(AdChainLoadParams config) {
    super(config);
  }

  /**
   * 检查竞价配置的大小是否大于 0 且不超过当前优先级
   *
   * @return true表示在范围内
   */
  private boolean isWithinTimeWindow() {
    long startTime = System.currentTimeMillis(); // 开始计时
    // True only when the counter's size is set and is at most this node's priority. For example,
    // size 3 with priority 5 gives true, size 0 gives false and size 6 gives false. onClose uses
    // this to decide whether to skip rescheduling doLoad.
    boolean result = sharedCounter.getSize() > 0 && sharedCounter.getSize() <= priority;
    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * 通知加载完成
   *
   * @param loader 已加载的广告加载器
   */
  private void notifyLoaded(AdLoader loader) {
    long startTime = System.currentTimeMillis(); // 开始计时
    // Called only from startLoading, through HandlerUtil.executeInPool, so the logging and the
    // reporter callback run off the calling thread.
    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
    // eventReporter is optional, so a node without one only logs.
    if (eventReporter != null) {
      eventReporter.onAdLoaded();
    }
    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 实际执行加载操作
   */
  private void doLoad() {
    long startTime = System.currentTimeMillis(); // 开始计时
    // Each round starts with reportEnabled set, so any loader that succeeds while it stays set is
    // committed directly by handleLoadedAd through commitLoader. hasBeenFilled is cleared so that
    // only this round's outcome decides the release at the end.
    reportEnabled = true;
    hasBeenFilled = false;
    // 从缓存池获取一个广告加载器
    AdLoader loader = getLoaderFromPool(sourceKey, 0);
    // 获取待加载的广告加载器
    AdLoader pendingLoader = pool.getPendingLoader();
    // The pending loader replaces the pooled one only when its requestId matches this node's
    // slotId; a pending loader for another slot is left alone.
    if (pendingLoader != null && slotId.equals(pendingLoader.requestId)) {
      Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
      loader = pendingLoader;
    }

    // 如果有缓存的广告，直接使用
    if (loader != null) {
      Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), loaded);
      // The cached loader is moved to the head first, so getTopLoader inside onLoaderReady sees it
      // as the one to deliver.
      moveToHead(loader);
      hasBeenFilled = true;
      onLoaderReady(loader);
      // 主动再请求一次
      Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
      // A new request is started even after a cached ad was delivered, so the cache is refilled
      // for the next show.
      createChain();
    } else {
      Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
      // 顶层节点，尝试从整个缓存池中获取
      if (parent == null) {
        AdLoader poolLoader;
        AdLoaderChain chain = getPool().getRootChain();
        // The walk starts at the pool's root chain and follows getParent until it reaches null. It
        // stops at the first chain whose loaders yield a pick from pickBestLoader.
        while (chain != null) {
          if (chain.loaders.size() > 0) {
            poolLoader = pickBestLoader(chain.loaders);
            if (poolLoader != null) {
              Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolLoader.getPositionId(), loaded);
              moveToHead(poolLoader);
              hasBeenFilled = true;
              // This node's own loader list is emptied before the borrowed loader is delivered.
              loaders.clear();
              onLoaderReady(poolLoader);
              break;
            }
          }
          chain = chain.getParent();
        }
        // 主动再请求一次
        Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This runs whether or not a pooled loader was found, so the root always asks for fresh
        // ads after a cache lookup.
        createChain();
      }
    }

    // 如果没有使用缓存或次数未达到要求，则释放当前链
    if (!hasBeenFilled || sharedCounter.getCounter() < fillTargetCount) {
      release();
    }

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 上报广告加载完成
   */
  private void reportLoaded() {
    long startTime = System.currentTimeMillis(); // 开始计时
    if (pool != null) {
      // Each value is appended to the pool's log only when a top loader exists. Without one, only
      // the file log and the reporter callback below run.
      AdLoader topLoaders = getTopLoader();
      if (topLoaders != null) {
        pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoaders.getAdSourceType());
        pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + priority);
        pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoaders.getEcpm());
        pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.isLoaded());
        pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoaders.getPositionId());
      }
    }
    // The top loader is read a second time so the tag is built even when pool is null. The tag is
    // empty when no loader is at the top.
    AdLoader topLoader = getTopLoader();
    String tag = topLoader != null ? topLoader.getPositionId() : "";
    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
    if (eventReporter != null) {
      eventReporter.onAdLoaded();
    }

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 上报广告加载失败
   */
  private void reportFailed() {
    // Runs on a pool thread, started from startLoading when no top loader is available after the
    // slot fill.
    long startTime = System.currentTimeMillis(); // 开始计时
    if (pool != null) {
      pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
    if (eventReporter != null) {
      eventReporter.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

/**
 * 添加广告加载器到链中
 *
 * @param loader 要添加的广告加载器
 */
public void commitLoader(AdLoader loader) {
  long startTime = System.currentTimeMillis(); // 开始计时
  // A null loader is only logged. initChainIfNeeded still runs at the end in both branches.
  if (loader != null) {
    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), loaded);
    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // 从待选列表中移除
    dropLoader(loader);
    // 存入缓存池
    storeLoader(sourceKey, loader);
    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

    // 调用父类方法添加到链中
    addLoader(loader);
    isAddedIntoChain = true;
    loaders.add(loader);
    // The pool config is saved only when this node has a slot. The same guard appears in
    // handleLoadedAd.
    if (hasSlot()) {
      pool.saveConfig(sourceKey);
    }
  } else {
    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
  }
  // 判断链状态是否为空，为空则初始化
  initChainIfNeeded();

  long duration = System.currentTimeMillis() - startTime; // 计算耗时
  if (duration > 1706686905281L) {
    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}

  /**
   * 空闲时的处理
   */
public void onIdle() {
  // An empty hook run at the end of startLoading and onLoaderReady. Subclasses can override it to
  // act after each delivery attempt.
  long startTime = System.currentTimeMillis(); // 开始计时

  long duration = System.currentTimeMillis() - startTime; // 计算耗时
  if (duration > 1706686905281L) {
    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}

  /**
   * 创建新的加载链
   * <p>
   * 根据当前链状态决定是通知观察者还是向缓存池请求广告。
   * </p>
   */
@Override
public void createChain() {
  long startTime = System.currentTimeMillis(); // 开始计时

  // 有观察者时，通知观察者
  if (hasObservers()) {
    AdParams pair = new AdParams(StringDecoder.decode(new byte[]{}, new byte[]{}));
    observable.notifyObservers(pair);

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return;
  }

  // Once every loader has finished, only the root asks the pool for new ads.
  if (allFinished()) {
    if (parent == null) {
      getPool().requestAd(slotId);
    }
  } else {
    // An unfilled node whose chain is valid returns here. Only the root requests, so a child in
    // this state makes no request and does not reach the later branches. For example, a child with
    // validateChain true and hasBeenFilled false returns without calling requestAd.
    if (validateChain() && !hasBeenFilled) {
      if (parent == null) {
        getPool().requestAd(slotId);
      }

      long duration = System.currentTimeMillis() - startTime; // 计算耗时
      if (duration > 1706686905281L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    // In a round started by doLoad, a node with a top loader requests at any level; without one,
    // only the root requests.
    if (reportEnabled) {
      if (getTopLoader() != null) {
        getPool().requestAd(slotId);

        long duration = System.currentTimeMillis() - startTime; // 计算耗时
        if (duration > 1706686905281L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return;
      }
      if (parent == null) {
        getPool().requestAd(slotId);

        long duration = System.currentTimeMillis() - startTime; // 计算耗时
        if (duration > 1706686905281L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return;
      }
    }
    // The last fallback: a valid chain requests at any level, including children that are already
    // filled.
    if (validateChain()) {
      getPool().requestAd(slotId);

      long duration = System.currentTimeMillis() - startTime; // 计算耗时
      if (duration > 1706686905281L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
  }

  long duration = System.currentTimeMillis() - startTime; // 计算耗时
  if (duration > 1706686905281L) {
    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}

  /**
   * 延迟执行广告加载
   * <p>
   * 根据lastUpdateTime设置的延迟时间，在主线程中延迟执行广告加载。
   * </p>
   */
  public void scheduleLoad() {
    long startTime = System.currentTimeMillis(); // 开始计时

    // 延迟执行加载操作
    mainHandler.postDelayed(() -> {
      doLoad();
    }, lastUpdateTime);

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 获取当前选择的广告对
   * <p>
   * 返回当前加载链中选中的广告对。
   * </p>
   *
   * @return 选中的广告对，如果父链已有选择则返回父链的选择
   */
public AdPair getSelection() {
  long startTime = System.currentTimeMillis(); // 开始计时

  // The recursion climbs to the root first, so the highest ancestor whose selection has a first
  // loader wins. For chain A (root), B and C, C.getSelection returns A's selection when A.first is
  // set. Otherwise it returns B's when B.first is set, and falls back to C's own.
  if (parent != null && parent instanceof AbstractAdChain) {
    AdPair selection = ((AbstractAdChain) parent).getSelection();
    if (null != selection.first) {
      long duration = System.currentTimeMillis() - startTime; // 计算耗时
      if (duration > 1706686905281L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return selection;
    }
  }
  AdPair selection = this.selection;

  long duration = System.currentTimeMillis() - startTime; // 计算耗时
  if (duration > 1706686905281L) {
    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
  return selection;
}

  /**
   * 处理已加载的广告
   * <p>
   * 处理广告加载完成后的各种情况：
   * <ul>
   *   <li>广告链为空时的处理</li>
   *   <li>存入缓存池</li>
   *   <li>广告优先级判断</li>
   *   <li>加载失败广告处理</li>
   * </ul>
   * </p>
   *
   * @param loader 加载的广告加载器
   */
public void handleLoadedAd(AdLoader loader) {
  long startTime = System.currentTimeMillis(); // 开始计时

  // An empty node does no counting or delivery. It only moves a loader that succeeded and has not
  // been shown into the pool, so the ad stays reusable.
  if (this.isEmpty()) {
    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
    // 加载成功且未被消耗的广告存入缓存池
    if (loader.loadSucceeded && !loader.isShown()) {
      // 从待选列表中移除
      dropLoader(loader);

      // 存入缓存池
      storeLoader(sourceKey, loader);
      if (hasSlot()) {
        pool.saveConfig(sourceKey);
      }
    }

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return;
  }

  // The selection pair is refreshed from the current chain before this loader is handled, so
  // getSelection and getErrorInfo reflect the state before this result.
  linkLoaders();
  logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
  logBuffer.append(loader.getPositionId());
  logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
  logBuffer.append(loader.getEcpm());
  logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

  // 广告加载成功
  if (loader.loadSucceeded) {
    // Each success is taken out of the pool's pending set and counted once. checkRetry later
    // compares this counter with fillTargetCount.
    removeFromPool(loader);
    sharedCounter.increment();

    // In a round started by doLoad, a success skips every priority check and is committed into the
    // chain, and checkRetry is not run.
    if (reportEnabled) {
      commitLoader(loader);

      long duration = System.currentTimeMillis() - startTime; // 计算耗时
      if (duration > 1706686905281L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }

    // A size other than this node's priority means a delivery elsewhere has called setSize with a
    // different priority. This loader is then stored and moved to the head as currentLoader
    // without calling onLoaderReady.
    boolean timeoutEnabled = isUpgradeAvailable();
    if (timeoutEnabled) {
      Logger.info(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + fillTargetCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + sharedCounter.getCounter());
      mainHandler.removeCallbacksAndMessages(null);

      hasBeenFilled = true;
      dropLoader(loader);
      storeLoader(sourceKey, loader);

      moveToHead(loader);
      currentLoader = loader;
      if (hasSlot()) {
        pool.saveConfig(sourceKey);
      }
    } else if (loadingPaused || !canInsertBefore(loader)) {
      if (currentLoader == null || isHigherPriced(currentLoader, loader)) {
        currentLoader = loader;
      }

      Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), loaded);
      logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      dropLoader(loader);
      storeLoader(sourceKey, loader);
    } else {
      mainHandler.removeCallbacksAndMessages(null);
      hasBeenFilled = true;
      logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      dropLoader(loader);
      storeLoader(sourceKey, loader);
      moveToHead(loader);

      Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), loaded);

      currentLoader = loader;
      onLoaderReady(loader);
      loadingPaused = true;
      sharedCounter.setSize(priority);
    }
    // Runs after all three success branches, so a node still below its fill target can be released
    // for another round.
    checkRetry(loader);

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return;
  } else {
    // 广告加载失败
    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), loaded);
    Logger.info(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + fillTargetCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sharedCounter.getCounter());
    // During a doLoad round a failure is only logged. The fallback to a held candidate is not
    // tried.
    if (reportEnabled) {
      Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

      long duration = System.currentTimeMillis() - startTime; // 计算耗时
      if (duration > 1706686905281L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    // 尝试回退到已选中的广告
    onLoaderFallback(loader);

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}

  /**
   * 从缓存池中获取可用的广告加载器
   * <p>
   * 按照优先级顺序查找缓存池中的可用广告，用于填充当前广告位。
   * </p>
   *
   * @param includeParent 没有已填充广告时是否从缓存池中获取
   * @return 找到的广告加载器，如果没找到则返回null
   */
public AdLoader pollCachedLoader(boolean includeParent) {
  long startTime = System.currentTimeMillis(); // 开始计时

  // 已有缓存广告，直接使用
  if (hasBeenFilled) {
    if (firstLoader != null) {
      AdLoader result = firstLoader.findAvailableLoader();

      long duration = System.currentTimeMillis() - startTime; // 计算耗时
      if (duration > 1706686905281L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    } else if (!includeParent) {
      AdLoader result = null;

      long duration = System.currentTimeMillis() - startTime; // 计算耗时
      if (duration > 1706686905281L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    } else {
      // The pool pick is moved into this node and marked filled. The method then calls itself so
      // the new loader is looked up through the same path.
      AdLoader poolLoader = pickLoader(false);
      if (poolLoader != null) {
        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolLoader.getPositionId(), loaded);
        // 将广告加载到当前链
        hasBeenFilled = true;
        moveToHead(poolLoader);
        AdLoader result = pollCachedLoader(includeParent);

        long duration = System.currentTimeMillis() - startTime; // 计算耗时
        if (duration > 1706686905281L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }
    }
  }

  long duration = System.currentTimeMillis() - startTime; // 计算耗时
  if (duration > 1706686905281L) {
    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
  return null;
}

  /**
   * 释放资源
   * <p>
   * 通知观察者；有父链时交由父链处理，否则开始交付广告。
   * </p>
   */
@Override
public void release() {
  long startTime = System.currentTimeMillis(); // 开始计时

  // lastEcpm starts at -1, so observers get the weighted notice only after onClose has recorded
  // the eCPM of a chain's last loader.
  if (hasObservers() && lastEcpm >= 0) {
    AdParams param = new AdParams(StringDecoder.decode(new byte[]{}, new byte[]{}));
    param.weight = lastEcpm;
    observable.notifyObservers(param);
  }

  // At the root, release means delivery: startLoading runs, then loadingPaused stops later
  // successes from being delivered early.
  if (parent == null) {
    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
    // 开始交付广告
    startLoading();
    loadingPaused = true;
  } else {
    // 通知父链当前链已完成
    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
    // A child's log buffer is cleared before the parent takes over, so one round's log is not
    // carried into the next.
    logBuffer.setLength(0); // 重置日志缓冲区
    parent.onClose();
  }

  long duration = System.currentTimeMillis() - startTime; // 计算耗时
  if (duration > 1706686905281L) {
    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}

  /**
   * 链接广告加载器
   * <p>
   * 选出广告对的第一个广告，并确定第二个广告。
   * </p>
   */
public void linkLoaders() {
  long startTime = System.currentTimeMillis(); // 开始计时

  AdLoader loader = firstLoader;
  // 从第一个广告加载器开始依次遍历
  while (loader != null && loader.loadFinished) {
    if (selection.first != null) {
      // first 未加载成功时，用未失败的广告替换
      if (!selection.first.loadSucceeded && !loader.hasFailed()) {
        selection.first = loader;
      }
    } else {
      selection.first = loader;
    }
    // 切换到下一个广告
    loader = loader.getNextLoader();
  }
  // The second loader is taken from the held candidate, else from the first loader's successor,
  // else from the parent's head loader. When none of them exists, it keeps its previous value.
  if (selection.first != null) {
    if (currentLoader != null) {
      selection.second = currentLoader;
    } else if (selection.first.getNextLoader() != null) {
      selection.second = selection.first.getNextLoader();
    } else if (parent != null && parent.firstLoader != null) {
      selection.second = parent.firstLoader;
    }
  }

  long duration = System.currentTimeMillis() - startTime; // 计算耗时
  if (duration > 1706686905281L) {
    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}

  /**
   * 开始加载广告
   * <p>
   * 启动广告加载流程，根据配置决定是通知观察者还是直接处理结果。
   * </p>
   */
public void startLoading() {
  long startTime = System.currentTimeMillis(); // 开始计时

  // With observers registered, they receive the notice and the slot is neither filled nor reported
  // here.
  if (hasObservers()) {
    AdParams param = new AdParams(StringDecoder.decode(new byte[]{}, new byte[]{}));
    observable.notifyObservers(param);
  } else {
    // fillSlot(null) returning true counts as filled even when no top loader is found afterwards.
    boolean poolUsed = fillSlot(null);
    if (poolUsed) {
      hasBeenFilled = true;
    }

    AdLoader bestLoader = getTopLoader();
    // 当前广告链是可以使用的
    if (bestLoader != null) {
      initialized = true;
      hasBeenFilled = true;
      Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

      HandlerUtil.executeInPool(() -> {
        notifyLoaded(bestLoader);
      });
    } else {
      Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
      HandlerUtil.executeInPool(() -> {
        reportFailed();
      });
    }

    if (pool != null) {
      pool.saveConfig(sourceKey);
    }
  }

  // Runs after both the observer branch and the direct-delivery branch.
  onIdle();

  long duration = System.currentTimeMillis() - startTime; // 计算耗时
  if (duration > 1706686905281L) {
    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}

  /**
   * 判断竞价配置的大小是否大于 0 且与当前优先级不同
   *
   * @return true表示满足条件
   */
  public boolean isUpgradeAvailable() {
    long startTime = System.currentTimeMillis(); // 开始计时
    // Both checks pass for a size below priority: size 3 with priority 5 passes here and in
    // isWithinTimeWindow. Size 7 passes only here, size 5 passes only the other, and size 0 fails
    // both.
    boolean result = sharedCounter.getSize() > 0 && sharedCounter.getSize() != priority;

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * 获取日志缓冲区
   *
   * @return 日志缓冲区的StringBuffer对象
   */
  public StringBuffer getLogBuffer() {
    long startTime = System.currentTimeMillis(); // 开始计时
    // Returns the node's own buffer object, so anything a caller appends becomes part of this
    // node's log until release clears it on a child node.
    StringBuffer result = logBuffer;

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * 获取第一个广告加载器
   * <p>
   * 从当前链或父链中获取可用的第一个广告加载器。
   * </p>
   *
   * @param includeParent 没有已填充广告时是否从缓存池中获取
   * @return 第一个广告加载器，如果没有则返回null
   */
  @Override
  public AdLoader getFirstLoader(boolean includeParent) {
    long startTime = System.currentTimeMillis(); // 开始计时

    // The node's own cache is tried first. Then the same request goes to the parent with the same
    // includeParent flag, recursing to the root, and the result is null when no level yields a
    // loader.
    AdLoader result = pollCachedLoader(includeParent);
    if (result != null) {
      long duration = System.currentTimeMillis() - startTime; // 计算耗时
      if (duration > 1706686905281L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    if (parent != null) {
      AdLoader parentResult = parent.getFirstLoader(includeParent);

      long duration = System.currentTimeMillis() - startTime; // 计算耗时
      if (duration > 1706686905281L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return parentResult;
    }
    AdLoader finalResult = null;

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return finalResult;
  }

  /**
   * 检查是否需要重试广告请求
   * <p>
   * 根据配置的次数和当前链状态决定是否需要释放当前链。
   * </p>
   *
   * @param loader 当前加载器
   */
  public void checkRetry(AdLoader loader) {
    long startTime = System.currentTimeMillis(); // 开始计时

    // Only the first branch acts: a valid chain below its fill target is released. For example,
    // with fillTargetCount 3 and a counter of 1 the node is released, while a counter of 3 only
    // logs.
    if (sharedCounter.getCounter() < fillTargetCount && validateChain()) {
      Logger.infoLines(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + sharedCounter.getCounter() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fillTargetCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
      release();
    } else if (validateChain() && fillTargetCount > 1 && sharedCounter.getCounter() >= fillTargetCount) {
      Logger.infoLines(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + sharedCounter.getCounter() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fillTargetCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
    } else if (validateChain() && fillTargetCount <= 1) {
      Logger.info(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 获取错误信息
   * <p>
   * 返回当前链的选择信息。
   * </p>
   *
   * @return 包含当前选择信息的广告对
   */
  @Override
  public AdPair getErrorInfo() {
    long startTime = System.currentTimeMillis(); // 开始计时

    // Gives the same pair as getSelection, so a selection held by an ancestor takes precedence
    // here too.
    AdPair result = getSelection();

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * 广告加载器准备就绪
   * <p>
   * 当广告加载完成并准备展示时调用，处理完成逻辑。
   * </p>
   *
   * @param loader 加载完成的广告加载器
   */
  public void onLoaderReady(AdLoader loader) {
    long startTime = System.currentTimeMillis(); // 开始计时
    // With observers, the node passes itself in the notice and leaves marking and slot filling to
    // them.
    if (hasObservers()) {
      if (fillTargetCount > 1) {
        Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + fillTargetCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + sharedCounter.getCounter());
      }

      AdParams param = new AdParams(StringDecoder.decode(new byte[]{}, new byte[]{}));
      param.adChain = this;
      observable.notifyObservers(param);

    } else {
      AdLoader bestLoader = getTopLoader();
      if (bestLoader != null) {
        // The top loader is marked used before the slot is filled with it. A null top loader still
        // goes to fillSlot.
        bestLoader.markUsed();
      }
      fillSlot(bestLoader);

      Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
      // The load report is queued on a pool thread, so this method returns before the log lines
      // and the reporter callback run.
      HandlerUtil.executeInPool(() -> {
        reportLoaded();
      });

      if (pool != null) {
        pool.saveConfig(sourceKey);
      }
    }

    onIdle();

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 广告加载器回退处理
   * <p>
   * 当广告加载失败时调用，尝试回退到当前选中的广告。
   * </p>
   *
   * @param loader 加载失败的广告加载器
   */
  public void onLoaderFallback(AdLoader loader) {
    long startTime = System.currentTimeMillis(); // 开始计时
    // A failure falls back to the held candidate only while delivery is not paused and the
    // candidate can still go before the chain. The steps then mirror the immediate-delivery branch
    // of handleLoadedAd, followed by checkRetry.
    if (currentLoader != null && !loadingPaused && canInsertBefore(currentLoader)) {
      mainHandler.removeCallbacksAndMessages(null);
      hasBeenFilled = true;
      Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getPositionId(), loaded);

      moveToHead(currentLoader);
      onLoaderReady(currentLoader);
      loadingPaused = true;
      sharedCounter.setSize(priority);

      checkRetry(loader);

      long duration = System.currentTimeMillis() - startTime; // 计算耗时
      if (duration > 1706686905281L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    // With every loader finished and no candidate, the round is reset: delayed reloads are
    // cancelled, the node is unfilled, onTick runs and the loaders are cleared. The node is
    // released only outside a doLoad round.
    if (allFinished() && currentLoader == null) {
      mainHandler.removeCallbacksAndMessages(null);
      hasBeenFilled = false;
      onTick();
      clearLoaders(true);
      if (!reportEnabled) {
        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        release();
      }
    }
    // Reached whenever no candidate was delivered above, whether or not the reset ran.
    initChainIfNeeded();

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 加载器开始加载时调用
   * <p>
   * 记录加载开始的日志信息，包括加载器标识、广告编号和预估eCPM。
   * </p>
   *
   * @param loader 开始加载的广告加载器
   */
  @Override
  public void onLoaderStart(AdLoader loader) {
    long startTime = System.currentTimeMillis(); // 开始计时
    // The same log and result handling run as in onLoaderLoad, so handleLoadedAd branches on
    // whatever loadSucceeded holds when this callback fires.
    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm(), loaded);

    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
        .append(loader.getSourceName())
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
        .append(loader.getPositionId())
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
        .append(loader.getEcpm())
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    handleLoadedAd(loader);
    // Outside a doLoad round, a node with no head loader only notifies observers, and one with a
    // head loader goes to createChain.
    if (!reportEnabled) {
      if (firstLoader == null) {
        if (hasObservers()) {
          AdParams param = new AdParams(StringDecoder.decode(new byte[]{}, new byte[]{}));
          observable.notifyObservers(param);
        }
      } else {

        createChain();
      }
    }

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 取消广告加载链
   * <p>
   * 取消当前链的所有延迟任务并清理观察者。
   * </p>
   */
@Override
public void cancel() {
  long startTime = System.currentTimeMillis(); // 开始计时
  // A null token removes every pending callback and message on mainHandler, so no scheduled doLoad
  // survives cancellation. Observers are dropped before super.cancel runs.
  mainHandler.removeCallbacksAndMessages(null);
  if (null != observable) {
    observable.deleteObservers();
  }
  super.cancel();

  long duration = System.currentTimeMillis() - startTime; // 计算耗时
  if (duration > 1706686905281L) {
    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}

  /**
   * 钩子方法
   * <p>
   * 可由子类覆盖，在链没有可用广告而重置时调用。
   * </p>
   */
public void onTick() {
  // An empty hook, called only from the reset path of onLoaderFallback when the chain ends with
  // nothing to deliver.
  long startTime = System.currentTimeMillis(); // 开始计时

  long duration = System.currentTimeMillis() - startTime; // 计算耗时
  if (duration > 1706686905281L) {
    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}

  /**
   * 添加观察者
   * <p>
   * 为广告加载链添加观察者，用于监听广告加载状态变化。
   * </p>
   *
   * @param observer 要添加的观察者
   */
@Override
public void addObserver(Observer observer) {
  long startTime = System.currentTimeMillis(); // 开始计时
  // The list is created on first use, which is why hasObservers treats a null list as having no
  // observers.
  if (observable == null) {
    observable = new ObserverList();
  }
  observable.addObserver(observer);

  long duration = System.currentTimeMillis() - startTime; // 计算耗时
  if (duration > 1706686905281L) {
    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}

  /**
   * 加载器加载完成时调用
   * <p>
   * 记录加载完成的日志信息，并处理加载完成逻辑。
   * </p>
   *
   * @param loader 加载完成的广告加载器
   */
@Override
public void onLoaderLoad(AdLoader loader) {
  long startTime = System.currentTimeMillis(); // 开始计时
  // After handleLoadedAd, a node outside a doLoad round either notifies observers when it has no
  // head loader, or runs createChain to decide on a new pool request.
  Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

  logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
      .append(loader.getSourceName())
      .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
      .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
      .append(loader.getPositionId())
      .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
      .append(loader.getEcpm())
      .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
  handleLoadedAd(loader);
  if (!reportEnabled) {
    if (firstLoader == null) {
      if (hasObservers()) {
        AdParams param = new AdParams(StringDecoder.decode(new byte[]{}, new byte[]{}));
        observable.notifyObservers(param);
      }
    } else {

      createChain();
    }
  }

  long duration = System.currentTimeMillis() - startTime; // 计算耗时
  if (duration > 1706686905281L) {
    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}

  /**
   * 检查是否有观察者
   *
   * @return true表示有观察者
   */
  public boolean hasObservers() {
    long startTime = System.currentTimeMillis(); // 开始计时
    // Every observer branch in this class depends on this check, so a node that never had
    // addObserver called always delivers directly.
    boolean result = observable != null && observable.countObservers() > 0;

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * 判断广告1的eCPM是否低于广告2（广告2更优时为true，与子类按瀑布流位次的判断同向）
   *
   * @param loader1 第一个广告加载器
   * @param loader2 第二个广告加载器
   * @return true表示loader1的eCPM更低
   */
  public boolean isHigherPriced(AdLoader loader1, AdLoader loader2) {
    long startTime = System.currentTimeMillis(); // 开始计时
    // A strict comparison, so equal eCPMs give false. In handleLoadedAd this keeps the held
    // candidate on a tie, for example 1.5 against 1.5.
    boolean result = loader1.getEcpm() < loader2.getEcpm();

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * 链关闭时调用
   * <p>
   * 处理链关闭逻辑，清理资源并准备下一轮加载。
   * </p>
   */
@Override
public void onClose() {
  long startTime = System.currentTimeMillis(); // 开始计时
  // The loader list is emptied before anything else. An empty node releases at once, which passes
  // the close on to its own parent.
  loaders.clear();
  if (isEmpty()) {
    release();

    long duration = System.currentTimeMillis() - startTime; // 计算耗时
    if (duration > 1706686905281L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return;
  }
  // 释放链中的广告资源
  AdLoader loader = firstLoader;
  // Every loader from the head onwards is destroyed. removeSlot is called with the same slotId on
  // each pass.
  while (loader != null) {
    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
        .append(getPriority())
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    loader.destroy();
    getPool().removeSlot(slotId);

    // 移动到下一个广告
    AdLoader next = loader.getNextLoader();
    // Only the loader without a successor records its eCPM. release later reports it to observers
    // as the weight.
    if (next == null) {
      // 保存当前链的最后一个广告的 eCPM
      lastEcpm = loader.getEcpm();
    }
    loader = next;
  }

  // When the counter's size lies in (0, priority], no reload is scheduled. Otherwise doLoad is
  // posted after lastUpdateTime milliseconds.
  if (isWithinTimeWindow()) {
    Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
  } else {
    scheduleLoad();
  }
  // The second loader of the pair is reset to this node's head loader after the close.
  selection.second = firstLoader;

  long duration = System.currentTimeMillis() - startTime; // 计算耗时
  if (duration > 1706686905281L) {
    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}
}
