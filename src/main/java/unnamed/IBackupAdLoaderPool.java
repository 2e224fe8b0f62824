/*
 * Declares a string-keyed pool of ad loaders on top of AdApiBase, covering storing, lookup,
 * removal, priority and enabled checks; TAG is an implicitly static constant.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface IBackupAdLoaderPool extends AdApiBase {

    String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    void addLoader(String s, AdLoader loader);
    String describeSlot(String slotId);

    void putLoader(String s, AdLoader loader);

    AdLoader getLoader(String name, @Nullable AdLoader loader, boolean flag);

    AdLoader[] getLoaders(String s, @Nullable AdLoader loader, boolean flag);

    void clearLoader(String s);

    int getPriority(String name, boolean flag);

    boolean isLoaderEnabled(String name, boolean flag);

    AdLoader findLoader(String name);

    AdLoader removeLoader(String name);
}
