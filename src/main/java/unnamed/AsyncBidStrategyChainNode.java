/*
 * Acts as a bidding chain node that admits only loaders reporting async support. It never fills a
 * slot, never reports ready, always asks for a reload, and its showAd does nothing. When a loader
 * becomes ready, the node stores it under sourceKey. If an observable is set, it first removes the
 * loader, stores it again and moves it to the head. Only after that does the parent's ready
 * handling run. Each method times itself and prints the elapsed milliseconds only when they pass a
 * fixed threshold.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AsyncBidStrategyChainNode extends BidStrategyChainNode {

    public AsyncBidStrategyChainNode(AdChainLoadParams facadeConfig, PositionConfigBean positionConfig) {
        super(facadeConfig, positionConfig);
        // The log tag joins sessionKey, the strategy id from facadeConfig and priority, with fixed
        // StringDecoder pieces between them. sessionKey and priority are inherited, so the super
        // constructor must set them before this line reads them.
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sessionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + facadeConfig.getStgId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.priority + StringDecoder.decode(new byte[]{}, new byte[]{});

    }


    @Override
    public boolean fillSlot(AdLoader loader) {
        long methodStart = System.currentTimeMillis();
        long methodEnd = System.currentTimeMillis();
        long costTime = methodEnd - methodStart;
        if (costTime > 1706686905297L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void addLoader(AdLoader loader) {
        long methodStart = System.currentTimeMillis();
        // A loader without async support is logged and dropped here and never reaches
        // super.addLoader. Only async-capable loaders enter the parent's collection.
        if (!loader.isAsyncSupported()) {
            Logger.info(logKey, logTag + loader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long methodEnd = System.currentTimeMillis();
            long costTime = methodEnd - methodStart;
            if (costTime > 1706686905297L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.addLoader(loader);
        long methodEnd = System.currentTimeMillis();
        long costTime = methodEnd - methodStart;
        if (costTime > 1706686905297L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean needsReload() {
        long methodStart = System.currentTimeMillis();
        long methodEnd = System.currentTimeMillis();
        long costTime = methodEnd - methodStart;
        if (costTime > 1706686905297L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isReady() {
        long methodStart = System.currentTimeMillis();
        long methodEnd = System.currentTimeMillis();
        long costTime = methodEnd - methodStart;
        if (costTime > 1706686905297L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int sceneId) {
        long methodStart = System.currentTimeMillis();
        long methodEnd = System.currentTimeMillis();
        long costTime = methodEnd - methodStart;
        if (costTime > 1706686905297L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        long methodStart = System.currentTimeMillis();
        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        // With no observable, the loader is simply stored. With one, the loader is removed first
        // (logging flag false), stored again under sourceKey and then passed to moveToHead, in
        // that order.
        if (observable == null) {
            storeLoader(sourceKey, loader);
        } else {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoaderWithLog(loader, false);
            storeLoader(sourceKey, loader);
            moveToHead(loader);
        }
        // The parent's handling runs after the store steps, so the loader is already stored under
        // sourceKey when the parent sees it.
        super.onLoaderReady(loader);
        long methodEnd = System.currentTimeMillis();
        long costTime = methodEnd - methodStart;
        if (costTime > 1706686905297L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
