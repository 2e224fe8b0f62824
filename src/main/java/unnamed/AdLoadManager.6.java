package unnamed;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observable;
import java.util.Observer;

public abstract class AdLoadManager
        extends AdLoaderChain
        implements Observer {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdLoader backupLoader;

    private AdListener5 listener;

    @Override
    public void onClose() {
        long startTime = System.currentTimeMillis();
        String key = this.logKey;
        this.loaders.clear();
        String loaderType;
        label49:
        {
            if (!this.listener.isAvailable()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905278L) {
                    StringBuilder timingText = new StringBuilder();
                    timingText.append(elapsed);
                    timingText.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    System.out.println(timingText.toString());
                }
                return;
            }
            AdLoader loader = this.firstLoader;
            String tag = this.logTag;
            StringBuilder header = new StringBuilder();
            header.append(tag);
            header.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String cacheText;
            if (this.cacheEnabled) {
                cacheText = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                cacheText = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            header.append(cacheText);
            String headerText = header.toString();
            Logger.info(key, headerText);
            // Walk the loader chain, logging each loader and releasing its slot
            while (true) {
                if (loader == null) {
                    break label49;
                }
                if (loader.isBidding()) {
                    loaderType = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (loader.isCached()) {
                    loaderType = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (loader.isNative()) {
                    loaderType = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    loaderType = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                String loaderTag = this.logTag;
                StringBuilder line = new StringBuilder();
                line.append(loaderTag);
                line.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                line.append(loader.getPrice());
                line.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                line.append(loader.getWeight());
                line.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                line.append(loader.getAdapter().getName());
                line.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                line.append(loaderType);
                line.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String lineText = line.toString();
                String loadedText = this.loaded;
                Logger.infoToFile(key, lineText, loadedText);
                loader.startReport();
                this.getPool().releaseSlot(this.slotId);
                loader = loader.getNextLoader();
            }
        }
        this.mainHandler.postDelayed(this.listener.getRefreshTask(), this.lastUpdateTime);
        new AdPools.ManagerActions(this.pool).release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905278L) {
            StringBuilder timingText = new StringBuilder();
            timingText.append(elapsed);
            timingText.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(timingText.toString());
        }
    }

    @Override
    public void update(Observable observable, Object arg) {
        long startTime = System.currentTimeMillis();
        if (!(arg instanceof AdParams)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905279L) {
                StringBuilder timingText = new StringBuilder();
                timingText.append(elapsed);
                timingText.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(timingText.toString());
            }
        } else {
            AdParams params = (AdParams) arg;
            String adId = params.adId;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId)) {
                String key = this.logKey;
                StringBuilder message = new StringBuilder();
                message.append(this.logTag);
                message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.debug(key, message.toString());
                if (this.cacheEnabled) {
                    this.loadAsync();
                } else {
                    this.postNextLoad();
                }
                this.createChain();
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId)) {
                this.appendResultText(params.config3);
                this.attachResult(params.config3);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId)) {
                String key = this.logKey;
                StringBuilder message = new StringBuilder();
                message.append(this.logTag);
                message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                message.append(params.weight);
                String messageText = message.toString();
                Logger.debug(key, messageText);
                HandlerUtil.postToBackground(() -> {
                    this.handlePriceChange(params);
                });
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId)) {
                String key = this.logKey;
                StringBuilder message = new StringBuilder();
                message.append(this.logTag);
                message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.debug(key, message.toString());
                if (this.cacheEnabled) {
                    this.loadAsync();
                } else {
                    this.postNextLoad();
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905279L) {
                StringBuilder timingText = new StringBuilder();
                timingText.append(elapsed);
                timingText.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(timingText.toString());
            }
        }
    }

    public abstract void linkLoaders(AdLoader loader, AdLoader nextLoader);
}
