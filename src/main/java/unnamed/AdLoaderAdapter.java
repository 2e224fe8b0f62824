package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderAdapter extends AbstractAdChain {

    public AdLoaderAdapter(Settings2 config) {
        super(config);
        String title = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String sourceName = "";
        if (AdSourceMode.isPrimary()) {
            sourceName = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if (AdSourceMode.isSecondary()) {
            sourceName = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if (AdSourceMode.isTertiary()) {
            sourceName = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if (AdSourceMode.isAlternate()) {
            // this mode also replaces the prefix title
            sourceName = StringCipher.decrypt(new byte[]{}, new byte[]{});
            title = StringCipher.decrypt(new byte[]{}, new byte[]{});
        }

        logPrefix = title + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adType
                            + StringCipher.decrypt(new byte[]{}, new byte[]{}) + config.getHost()
                            + StringCipher.decrypt(new byte[]{}, new byte[]{}) + sourceKey
                            + StringCipher.decrypt(new byte[]{}, new byte[]{})
                            + sourceName + StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean fillSlot(AdLoader loader) {
        long mustBeMs = System.currentTimeMillis();

        long diff = System.currentTimeMillis() - mustBeMs;
        if (diff > 1706686905301L) {
            System.out.println(diff
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    @Override
    public void addLoader(AdLoader loader) {

        long ms = System.currentTimeMillis();
        if (!loader.isAvailable()) {

            Logger.info(tag, logPrefix + loader + StringCipher.decrypt(new byte[]{}, new byte[]{}));

            long diff = System.currentTimeMillis() - ms;
            if (diff > 1706686905301L) {
                System.out.println(diff
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        super.addLoader(loader);

        long diff = System.currentTimeMillis() - ms;
        if (diff > 1706686905301L) {
            System.out.println(diff
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long mustBeMs = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - mustBeMs;
        if (diff > 1706686905301L) {
            System.out.println(diff
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity context, int width) {
        long mustBeMs = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - mustBeMs;
        if (diff > 1706686905301L) {
            System.out.println(diff
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderReady(AdLoader loader) {

        long startTime = System.currentTimeMillis();

        Logger.infoToFile(tag,
                logPrefix + StringCipher.decrypt(new byte[]{}, new byte[]{}), toFile);
        if (observable == null) {
            storeLoader(storeKey, loader);
        } else {
            logBuilder.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            removeLoaderWithLog(loader, false);
            storeLoader(storeKey, loader);
            currentLoader(loader);
        }

        super.onLoaderReady(loader);

        long diff = System.currentTimeMillis() - startTime;
        if (diff > 1706686905301L) {
            System.out.println(diff
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
