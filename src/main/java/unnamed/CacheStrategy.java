package unnamed;

import java.io.File;

/** Where a download task keeps its files. */
public abstract class CacheStrategy {
    public abstract File getResourceFile(AdSlotContext context);

    public abstract File getDiskFile(AdSlotContext context);
}
