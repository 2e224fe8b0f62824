package unnamed;

import android.app.Activity;

/** Gives the listener that follows a download started from an ad or update (progress UI, install). */
public abstract class AdActionProvider {
    public abstract DownloadCallback createAdListener(AdSlotContext context, Activity activity);
}
