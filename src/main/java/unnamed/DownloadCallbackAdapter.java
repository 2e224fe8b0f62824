/*
 * Supplies an AdActionProvider whose ad listener passes every download event (start, progress,
 * completion, error) on to the one DownloadCallback given at construction. Each createAdListener
 * call builds a new forwarding object and ignores its context and activity arguments.
 */
package unnamed;

import android.app.Activity;

import java.io.File;

public class DownloadCallbackAdapter extends AdActionProvider {

    /**
     * Shared by every listener this instance creates. If it is null, each forwarded event throws
     * NullPointerException.
     */
    private DownloadCallback listener;

    public DownloadCallbackAdapter(DownloadCallback listener) {
        this.listener = listener;
    }

    @Override
    public DownloadCallback createAdListener(final AdSlotContext context, final Activity activity) {
        return new DownloadCallback() {
            @Override
            public void onProgress(long offset, long max) {
                listener.onProgress(offset, max);
            }

            @Override
            public void onCompleted(File file) {
                listener.onCompleted(file);
            }

            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onError(Throwable error) {
                listener.onError(error);
            }
        };
    }
}
