package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadManager extends AdLoaderChain implements Observer {

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final int MSG_LOAD_AD = 1;
    public boolean isClosed;
    public boolean adReady;
    public AdLoader currentLoader;
    private AdLoader delayedLoader;
    private AdLoader backupLoader;
    public boolean adShown;
    public boolean allowFallback;
    private double cachedPrice = -1.0;

    public AdLoaderChain nextController;

    @SuppressLint("DefaultLocale")
    @Override
    public void onLoaderStart(AdLoader loader) {
        long start = System.currentTimeMillis();
        Logger.infoToFile(logKey, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logTag, loader.getIndex(), loader.loaderType, loader.getName(), loader.getConfig().getName()), loaded);
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cacheEnabled) {
            requestAdLoad(loader);
        } else {
            processLoader(loader);
        }
        if (!adReady || allowFallback) {
            createChain();
        }
        preloadAd(loader);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905278L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cancel() {
        long start = System.currentTimeMillis();
        super.cancel();
        if (nextController != null) {
            nextController.cancel();
        }
        mainHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905279L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderLoad(AdLoader loader) {
        long start = System.currentTimeMillis();
        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cacheEnabled) {
            requestAdLoad(loader);
        } else {
            processLoader(loader);
        }
        if (!adReady || allowFallback) {
            createChain();
        }
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905279L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void processLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (isEmpty()) {
            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1706686905278L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (this.delayedLoader != null && loader == this.delayedLoader) {
            if (isClosed) {
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                if (loader.isLoaded() && loader.isReady() && loader.consumed) {
                    loaders.add(loader);
                }
                long costTime = System.currentTimeMillis() - start;
                if (costTime > 1706686905278L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (loader.isLoaded() && loader.isReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (loader.consumed) {
                    removeFromPool(loader);
                    linkLoaders(loader, currentLoader);
                    AdLoader activeLoader = getTopLoader();
                    StringBuilder topInfo = new StringBuilder();
                    if (activeLoader != null) {
                        topInfo.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(activeLoader.getSlotName())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(activeLoader.getName())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(activeLoader.getPriceValue())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + topInfo, loaded);
                    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                    fillSlot(activeLoader);
                    AdLoader newLoader = getTopLoader();
                    String adInfo = newLoader != null
                            ? StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getSlotName() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getName() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getPriceValue() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo, loaded);
                    HandlerUtil.postToBackground(() -> dispatchAdLoaded());
                    adShown = true;
                    if (pool != null) {
                        pool.saveConfig(sourceKey);
                    }

                    long costTime = System.currentTimeMillis() - start;
                    if (costTime > 1706686905278L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    Logger.info(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.delayedLoader.getName());

                    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.delayedLoader.getName(), loaded);
                    prepareLoad(this.delayedLoader);
                }
            }
        }

        if (this.backupLoader != null && loader == this.backupLoader) {
            if (loader.consumed) {
                mainHandler.removeCallbacksAndMessages(null);
                storeLoader(sourceKey, loader);
                backupLoader = null;
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            } else {
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            }

            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1706686905278L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (adReady) {
            // Ad already ready: record timing for a loader that is still showable
            if (loader.isReady() && loader.isShowable() && !loader.blocked) {
                long end = SystemClock.uptimeMillis();
                loader.getTimer().setStartTime(end);
                if (loader.isReady()) {
                    loader.getTimer().setEndTime(end);
                }
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                EventReporter2.reportEventWithCode(loader.getTimer(), 0x1f4, StringDecoder.decode(new byte[]{}, new byte[]{}));

            } else {
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            }

            if (allowFallback) {
                initChainIfNeeded();
            }

            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1706686905278L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isLoaderUsable(loader)) {
            if (loader.consumed) {
                removeFromPool(loader);
            }
            AdLoader bestLoader = selectBestLoader();
            if (bestLoader != null) {
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoaderWithLog(bestLoader, false);
                moveToHead(bestLoader);
            }
            boolean isChainValid = validateChain();
            if (isChainValid) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    fallbackUsed = true;
                    Logger.infoToFile(logKey, logTag + bestLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getConfig().getName(), loaded);
                }
                postNextLoad();
            } else {
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            }

            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1706686905278L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (validateChain() && hasLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            fallbackUsed = true;
            postNextLoad();

            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1706686905278L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (hasNoAvailableAd()) {
            mainHandler.removeCallbacksAndMessages(null);

            Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            clearLoaders(true);
            release();
        }

        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905278L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postNextLoad() {
        long start = System.currentTimeMillis();
        HandlerUtil.postMain(() -> runLoadCycle(), false);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905278L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
