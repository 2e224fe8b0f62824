/*
 * Ad chain variant that accepts only loaders supporting asynchronous loading. The constructor
 * builds logTag from a title and a source name chosen by the active AdSwitches mode, plus the
 * inherited sessionKey and sourceKey and the config's stg id. fillSlot and isReady always return
 * false and showAd does nothing, so this chain never serves an ad itself. onLoaderReady re-stores
 * each ready loader under sourceKey, when an observable exists also moves it to the head, and then
 * hands it to the parent.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderAdapter extends AbstractAdChain {

    public AdLoaderAdapter(AdChainLoadParams config) {
        super(config);
        String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        String sourceName = "";
        // The modes are tested in order and the first match wins. If none matches, sourceName
        // stays empty and title keeps its default.
        if (AdSwitches.isFirstMode()) {
            sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AdSwitches.isThresholdMode()) {
            sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AdSwitches.isPriceMode()) {
            sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AdSwitches.isBestPriceMode()) {
            // this mode also replaces the prefix title
            sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
            title = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Reads the inherited sessionKey and sourceKey as they stand after super(config) returns,
        // so the tag reflects the values the parent set up.
        logTag = title + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionKey
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getStgId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceKey
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean fillSlot(AdLoader loader) {
        long mustBeMs = System.currentTimeMillis();

        long diff = System.currentTimeMillis() - mustBeMs;
        if (diff > 1706686905301L) {
            System.out.println(diff
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    @Override
    public void addLoader(AdLoader loader) {

        long ms = System.currentTimeMillis();
        // Loaders without async support are logged and returned from early, so super.addLoader
        // never sees them and they never join the chain.
        if (!loader.isAsyncSupported()) {

            Logger.info(logKey, logTag + loader + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long diff = System.currentTimeMillis() - ms;
            if (diff > 1706686905301L) {
                System.out.println(diff
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        super.addLoader(loader);

        long diff = System.currentTimeMillis() - ms;
        if (diff > 1706686905301L) {
            System.out.println(diff
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long mustBeMs = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - mustBeMs;
        if (diff > 1706686905301L) {
            System.out.println(diff
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity context, int width) {
        long mustBeMs = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - mustBeMs;
        if (diff > 1706686905301L) {
            System.out.println(diff
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderReady(AdLoader loader) {

        long startTime = System.currentTimeMillis();

        Logger.infoToFile(logKey,
                logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        // With no observable, the loader is simply stored under sourceKey. Otherwise it is first
        // removed, with false passed to removeLoaderWithLog, then stored again and moved to the
        // head so it is first in line.
        if (observable == null) {
            storeLoader(sourceKey, loader);
        } else {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoaderWithLog(loader, false);
            storeLoader(sourceKey, loader);
            moveToHead(loader);
        }

        // The parent's ready handling runs only after the local store and ordering have been
        // updated.
        super.onLoaderReady(loader);

        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1706686905301L) {
            System.out.println(diff
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
