/*
 * Declares a pool of ad loaders keyed by position id, sometimes narrowed by app id and ad source.
 * Callers check presence or availability, store loaders with putLoader or cacheLoader, and take
 * them back through the get methods. They can also create new loaders and drop a position's
 * loaders with clearLoader. Only the contract is here, so how a null source or app id is handled
 * is left to implementations.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface IPreloadAdLoaderPool extends AdApiBase {
    /**
     * As an interface field this is implicitly public static final, so the decode runs once, when
     * the interface is initialized.
     */
    String sourceKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    boolean hasLoader(String posId, String adSource);
    String describeSlot(String slotId);

    void putLoader(String posId, AdLoader adLoader);

    AdLoader getLoader(String posId, final @Nullable String adSource, int adType);

    /** Takes the best ready loader of the pool (marked used), or null. */
    AdLoader getUncachedLoader(String posId, @Nullable String appId, @Nullable String adSource);

    AdLoader getOrCreateLoader(
            String posId,
            @Nullable String appId,
            @Nullable String adSource,
            @Nullable AdLoader adLoader,
            boolean useAppId,
            boolean needPut
    );

    AdLoader createLoader(
            String posId,
            @Nullable String appId,
            @Nullable String adSource,
            boolean isBackup
    );

    AdLoader[] getLoaders(
            String posId,
            @Nullable String appId,
            @Nullable String adSource,
            @Nullable AdLoader adLoader,
            boolean useAppId
    );

    boolean isLoaderAvailable(String posId, @Nullable String appId, @Nullable String adSource);

    void cacheLoader(
            String posId,
            AdLoader adLoader
    );

    void clearLoader(String posId);
}
