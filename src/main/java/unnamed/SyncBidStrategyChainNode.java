/*
 * Bidding chain node that never requests a reload and answers readiness from the loader cached at
 * its head. A usable head means ready; an unusable one is swapped for a replacement and checked
 * again; with no cached loader the question goes to the parent chain. Showing is handed to
 * AdChainController.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class SyncBidStrategyChainNode extends BidStrategyChainNode {


    public SyncBidStrategyChainNode(AdChainLoadParams config, PositionConfigBean positionConfigBean) {
        super(config, positionConfigBean);
        // The log tag combines sessionKey, the strategy id from config and this node's priority,
        // so log lines from parallel nodes can be told apart.
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getStgId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 是否要重新请求
     */
    @Override
    public boolean needsReload() {
        long b = System.currentTimeMillis();
        long c = System.currentTimeMillis();
        if (c - b > 1706686905296L) {
            System.out.println((c - b) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed at false: this node never asks to be reloaded.
        return false;
    }

    @Override
    public boolean isReady() {
        long b = System.currentTimeMillis();
        AdLoader cachedLoader = pollCachedLoader(true);
        if (cachedLoader != null) {
            // Ready when the head is fresh (not shown, not failed, not a backup) or still usable
            // (not invalid, not expired); for example, an already-shown loader that is neither
            // invalid nor expired still counts as ready through the second clause.
            if ((!cachedLoader.isShown() && !cachedLoader.hasFailed() && !cachedLoader.isBackup()) ||
                    (!cachedLoader.isInvalid() && !AdCacheEntry.checkExpired(cachedLoader))) {
                long c = System.currentTimeMillis();
                if (c - b > 1706686905296L) {
                    System.out.println((c - b) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // Passes on whether the rejected loader was a backup; the rejected loader is then
            // dropped and the replacement moved to the head before isReady runs again on it.
            AdLoader newLoader = pickLoader(cachedLoader.isBackup());
            if (newLoader != null) {
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.isFromCache(), loaded);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                dropLoader(cachedLoader);
                moveToHead(newLoader);
                boolean ready = isReady();
                long c = System.currentTimeMillis();
                if (c - b > 1706686905296L) {
                    System.out.println((c - b) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ready;
            }
            long c = System.currentTimeMillis();
            if (c - b > 1706686905296L) {
                System.out.println((c - b) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            // No cached loader here: readiness is decided by the parent chain, or is false when
            // there is none.
            AdLoaderChain loaderChain = this.parent;
            if (loaderChain != null) {
                boolean ready = loaderChain.isReady();
                long c = System.currentTimeMillis();
                if (c - b > 1706686905296L) {
                    System.out.println((c - b) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ready;
            }
            long c = System.currentTimeMillis();
            if (c - b > 1706686905296L) {
                System.out.println((c - b) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    @Override
    public void showAd(Activity activity, int index) {
        long b = System.currentTimeMillis();
        AdChainController.showAd(this, activity, index);
        long c = System.currentTimeMillis();
        if (c - b > 1706686905296L) {
            System.out.println((c - b) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
