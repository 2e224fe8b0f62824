/*
 * Contract that HighEcpmAdLoaderPool implements: loaders are stored, counted, fetched and removed
 * by position id, with cache flags passed through, and describeSlot returns a text dump of one
 * slot.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface IHighEcpmAdLoaderPool extends AdApiBase{
    String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    void removeLoader(String posId);
    String describeSlot(String slotId);
    AdLoader[] getLoaders(String posId, @Nullable AdLoader adLoader, boolean isCache);
    int getLoaderCount(String posId, boolean isCache);
    void putLoader(String posId, AdLoader adLoader);
    void addLoader(String posId, AdLoader adLoader);
    AdLoader getLoader(String posId, boolean isCache);
    AdLoader peekLoader(String posId);
    AdLoader obtainLoader(String posId, @Nullable AdLoader adLoader, boolean isCache, boolean isCache2);
    boolean hasLoader(String posId);
}
