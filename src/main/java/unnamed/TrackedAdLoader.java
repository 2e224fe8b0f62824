/*
 * A loader pool built on BaseLoader. It admits only cacheable loaders and stores each ready loader
 * under sourceKey, moving it to the head of the pool when an observable is set. fillSlot and
 * isReady return false, needsReload returns true, and showAd only times itself. Its log prefix,
 * built in the constructor, joins sessionKey, the strategy id and priority.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class TrackedAdLoader extends BaseLoader {

    public TrackedAdLoader(AdChainLoadParams settings, PositionConfigBean config) {
        super(settings, config);
        // Built once, after super returns. It reads sessionKey, settings.getStgId() and priority
        // as they stand at that moment, with decoded separators between them, so later changes to
        // those fields do not change the tag.
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + settings.getStgId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean fillSlot(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905296L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns false without looking at the loader, so this pool fills no slot.
        return false;
    }

    @Override
    public void addLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // A loader that is not cacheable is logged with logTag and rejected before
        // super.addLoader, so this method never passes it to the base pool.
        if (!loader.isCacheable()) {
            Logger.info(logKey, logTag + loader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905296L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.addLoader(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905296L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean needsReload() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905296L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true unconditionally, whatever the pool holds.
        return true;
    }

    @Override
    public void showAd(Activity activity, int mediaType) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905296L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905296L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns false even when loaders are stored, so readiness never comes from this pool.
        return false;
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // Writes the log line to file, passing the inherited loaded value along.
        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

        // With no observable set, the ready loader is only stored under sourceKey.
        if (observable == null) {//直接入库
            storeLoader(sourceKey, loader);
        } else {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Order matters here: the loader is removed (with false passed) before storeLoader
            // runs, and moveToHead runs after it, so the move acts on the newly stored entry.
            removeLoaderWithLog(loader, false);
            storeLoader(sourceKey, loader);
            moveToHead(loader);//移动至缓存池头
        }
        // The base handler runs last, after storage and reordering have finished.
        super.onLoaderReady(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905296L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
