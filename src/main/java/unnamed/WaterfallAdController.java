/*
 * Ad loader in a chain that never asks for a reload and reports readiness from its cached loader.
 * If the cached loader is busy, failed or bidding, it tries to swap in a replacement from
 * pickLoader and checks again. With no cached loader, readiness comes from the parent loader.
 * Showing is handed to AdChainController with this instance.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class WaterfallAdController extends BaseLoader {


    public WaterfallAdController(AdChainLoadParams entity, PositionConfigBean config) {
        super(entity, config);
        // Built after super() because sessionKey and priority are fields set by the base
        // constructor. The tag is then used as a prefix for this loader's file logs.
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + entity.getStgId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean needsReload() {
        long START_TIME = System.currentTimeMillis();
        try {
            // Always false, whatever the cache state.
            return false;
        } finally {
            long END_TIME = System.currentTimeMillis();
            if (END_TIME - START_TIME > 1706686905000L + 296L) {
                System.out.println((END_TIME - START_TIME) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isReady() {
        long START_TIME = System.currentTimeMillis();
        try {
            AdLoader loader = pollCachedLoader(true);
            if (loader != null) {
                // Ready if the loader is idle (not loading, not failed, not bidding), or if it did
                // not come from the cache and AdCacheEntry says it has not expired. For example, a
                // bidding loader fresh from the network is ready; a loading loader from the cache
                // is not.
                if ((!loader.isLoading() && !loader.hasFailed() && !loader.isBidding()) || (!loader.isFromCache() && !AdCacheEntry.checkExpired(loader))) {
                    return true;
                }
                // 找到替换的加载器时，移除原加载器并重新判断
                AdLoader inner = pickLoader(loader.isBidding());
                // After the swap the method recurses, so each stale replacement costs one more
                // stack frame until pickLoader returns null or a ready loader.
                if (inner != null) {
                    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + inner.getPositionId(), loaded);
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Drop before add, so the stale loader is gone when the recursive check polls
                    // the cache again.
                    dropLoader(loader);
                    addLoader(inner);
                    return isReady();
                }
                // With a stale loader and no replacement the answer is false; the parent is not
                // consulted on this path.
                return false;
            }
            // The parent is consulted only when no cached loader exists. With a null parent the
            // result is false.
            return parent != null && parent.isReady();
        } finally {
            long END_TIME = System.currentTimeMillis();
            if (END_TIME - START_TIME > 1706686905000L + 296L) {
                System.out.println((END_TIME - START_TIME) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void showAd(Activity activity, int position) {
        long START_TIME = System.currentTimeMillis();
        try {
            // Passes itself so the chain controller can pick the loader to show from this
            // instance's state.
            AdChainController.showAd(this, activity, position);
        } finally {
            long END_TIME = System.currentTimeMillis();
            if (END_TIME - START_TIME > 1706686905000L + 296L) {
                System.out.println((END_TIME - START_TIME) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
