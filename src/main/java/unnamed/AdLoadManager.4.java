package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadManager extends AdLoaderChain implements Observer {
    public static final int MSG_LOAD_AD = 1;
    public boolean adShown;

    private AdListener5 listener;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean adReady;

    // Bidding loaders that are waiting for a delayed result, mapped to whether that result has arrived
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    private void dispatchAdLoaded() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (this.pool != null) {
            AdLoader topLoader = getTopLoader();
            if (topLoader != null) {
                this.pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getSource().getName());
                this.pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getAdType());
                this.pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getStatusInfo());
                this.pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pool.isLoaded());
                this.pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getSourceId());
            }
        }
        if (this.eventReporter != null) {
            AdLoader topLoader2 = getTopLoader();
            String strSourceId = topLoader2 != null ? topLoader2.getSourceId() : "";
            Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + strSourceId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
            this.eventReporter.onAdLoaded();
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706686905279L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestAdLoad(AdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (isEmpty()) {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1706686905278L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        Boolean bool = this.loaderStates.get(loader);
        if (loader.loadSuccess) {
            int i2;
            if (loader.isRealTimeBid() && Boolean.TRUE.equals(bool)) {
                this.loaderStates.remove(loader);
                i2 = 1;
            } else if (!loader.isBidding() && !loader.isForced() || !this.adReady) {
                i2 = 0;
            } else {
                i2 = 1;
            }
            if (i2 != 0) {
                Logger.warn(this.logKey, this.logKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                dropLoader(loader);
                storeLoader(this.sourceKey, loader);
                if (this.adShown) {
                    AdSlotController adSlotController = this.pool;
                    if (adSlotController != null) {
                        adSlotController.saveConfig(this.sourceKey);
                    }
                }
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis;
                if (jCurrentTimeMillis3 > 1706686905279L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
        }
        if (this.adReady) {
            if (loader.isRealTimeBid() && loader.canReport() && !this.loaderStates.containsKey(loader)) {
                long jUptimeMillis = SystemClock.uptimeMillis();
                loader.getStatistics().setLoadEndTime(jUptimeMillis);
                if (loader.isRealTimeBid()) {
                    loader.getStatistics().setBidEndTime(jUptimeMillis);
                }
                Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
                EventReporter2.reportEventWithCode(loader.getStatistics(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
            }
            initChainIfNeeded();
            long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis4 > 1706686905279L) {
                System.out.println(jCurrentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // A bidding loader priced below the configured floor is treated as failed
        if (this.pool.isFailed() && loader.isBidding()) {
            Double bidLimitEcpm = this.pool.getBidLimitEcpm();
            if (loader.getEcpm() < bidLimitEcpm.doubleValue()) {
                loader.loadFailed = true;
                loader.loadSuccess = false;
                loader.priceFiltered = true;
            }
        }
        if (validateChain()) {
            this.mainHandler.removeCallbacksAndMessages(null);
            this.listener.onChainValidated();
        }
        if (!this.loaderStates.containsKey(loader) && (loader instanceof BiddingAdLoader) && loader.isBidding() && loader.isRealTimeBid() && !loader.loadSuccess && !loader.priceFiltered) {
            this.loaderStates.put(loader, Boolean.FALSE);
            sendLoadedDelayed(loader);
            Logger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlatformName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((BiddingAdLoader) loader).reportLoadStart();
            loader.timeTracker.setRequestTime(SystemClock.uptimeMillis());
            long jCurrentTimeMillis5 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis5 > 1706686905279L) {
                System.out.println(jCurrentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        Logger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlatformName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.handler.removeMessages(1, loader);
        this.loaderStates.remove(loader);
        if (isLoaderUsable(loader)) {
            if (loader.loadSuccess) {
                removeFromPool(loader);
                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoaderWithLog(loader, false);
                storeLoader(this.sourceKey, loader);
                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                addLoader(loader);
            }
            AdLoader bestLoader = findBestLoader();
            if (bestLoader != null) {
                bestLoader.registerObserver(this);
                Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm(), this.loaded);
                if (!this.adShown) {
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoaderWithLog(bestLoader, false);
                    moveToHead(bestLoader);
                }
            }
            if (allLoadersReady()) {
                this.mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    this.fallbackUsed = true;
                    Logger.infoToFile(this.logKey, this.logTag + bestLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSource().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoadDuration(), this.loaded);
                }
                loadAsync();
            } else {
                Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
            }
            long jCurrentTimeMillis6 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis6 > 1706686905279L) {
                System.out.println(jCurrentTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        if (!allLoadersReady() || findBestLoader() == null) {
            if (checkLoaderChain()) {
                this.mainHandler.removeCallbacksAndMessages(null);
                Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
                this.listener.onAllLoadFailed();
            }
            long jCurrentTimeMillis7 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis7 > 1706686905279L) {
                System.out.println(jCurrentTimeMillis7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        this.mainHandler.removeCallbacksAndMessages(null);
        this.fallbackUsed = true;
        loadAsync();
        long jCurrentTimeMillis8 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis8 > 1706686905279L) {
            System.out.println(jCurrentTimeMillis8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
