/*
 * Static helpers that attach a fallback loader to a primary loader, but only once the primary
 * reports it is loaded; otherwise they only log. Both return early on a null primary. They differ
 * in what stands in when no fallback is given: the second loader in one, the primary itself in the
 * other. Each times itself and prints the elapsed time only above a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class BackupLoaderLinker {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String fallbackTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The backup is preferred and selfLoader is the second choice. If both are null, a loaded
     * primary gets setBackupLoader(null).
     */
    public static void linkBackupLoader(AdLoader primaryLoader, AdLoader selfLoader, AdLoader backupLoader) {
        long startTime = System.currentTimeMillis();
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A null primary is logged and the method returns before any loader is touched.
        if (primaryLoader == null) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706686905309L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // For example, with backupLoader B and selfLoader S, the fallback is B; with backupLoader
        // null, it is S.
        AdLoader finalFallback = (backupLoader != null) ? backupLoader : selfLoader;

        // An unloaded primary gets no backup. Only its source name, description and load duration
        // are logged.
        if (primaryLoader.isLoaded()) {
            primaryLoader.setBackupLoader(finalFallback);
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    primaryLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + primaryLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryLoader.getLoadDuration() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    primaryLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + primaryLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryLoader.getLoadDuration() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905309L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When fallbackLoader is null, the primary itself is used, so a loaded primary with no
     * fallback becomes its own backup.
     */
    public static void linkBackupLoaderOrSelf(AdLoader primaryLoader, AdLoader fallbackLoader) {
        long startTime = System.currentTimeMillis();
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Unlike linkBackupLoader, a null primary returns here without a second log line.
        if (primaryLoader == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706686905309L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader finalFallback = (fallbackLoader != null) ? fallbackLoader : primaryLoader;

        if (primaryLoader.isLoaded()) {
            primaryLoader.setBackupLoader(finalFallback);
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.info(TAG,  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686905309L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
