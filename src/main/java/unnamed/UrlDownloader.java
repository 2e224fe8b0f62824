/*
 * Reads the start of a URL through a proxy address, stopping once about 2 MiB have arrived or the
 * task is cancelled. start() submits the task to an executor and sets a queued flag. cancel()
 * takes effect only while queued. run() skips the download if cancelled, then clears both flags so
 * the instance can be reused. URLs whose download throws go into a list shared by all instances
 * and are skipped from then on.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public class UrlDownloader implements Runnable {

    /**
     * Static and never cleared here, so one failure blocks that URL for every instance.
     */
    private static final List<String> failedUrls = new ArrayList<>();

    private boolean queued;
    private final String label = l1iil1l.iIiil1(new byte[]{},
            new byte[]{});
    public String url;
    public int sequence;
    private boolean cancelled;
    public ProxyCache urlProvider;

    private void download() {
        if (failedUrls.contains(url)) {
            return;
        }
        String startMessage = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + sequence;

        HttpURLConnection connection = null;
        try {
            // The connection uses the address from urlProvider, while the original url stays the
            // key in failedUrls.
            String urlTemp = urlProvider.toProxyUrl(url);
            URL proxyUrl = new URL(urlTemp);

            connection = (HttpURLConnection) proxyUrl.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            InputStream inputStream = new BufferedInputStream(connection.getInputStream());
            byte[] buffer = new byte[8192];

            // Starting at -1, one full 8192-byte read leaves 8191, so the 2097152 threshold is
            // first reached on the 257th full read.
            int totalBytes = -1;
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                totalBytes += bytesRead;
                if (!cancelled) {
                    Objects.requireNonNull(VideoPreloadCache.getInstance());
                    // Keep reading until 2 MiB have been preloaded.
                    if (totalBytes < 2097152) {
                        continue;
                    }
                }
                // Either branch ends reading, so the loop stops at the first chunk after a cancel
                // or after the threshold.
                if (cancelled) {
                    String stopMessage = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + sequence
                            + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + totalBytes
                            + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                    break;
                }
                String stopMessage = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + sequence
                        + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + totalBytes
                        + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                break;
            }
        } catch (Exception e) {
            String errorMessage = l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                    + sequence + l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                    + e.getMessage();
            // Any exception, including a 5-second timeout, marks the URL as failed.
            failedUrls.add(url);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            String endMessage = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + sequence;
        }
    }

    public void start(ExecutorService executorService) {
        if (queued) {
            return;
        }

        queued = true;
        executorService.submit(this);
    }


    public void cancel() {
        String stateMessage = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + sequence
                + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + queued;
        // A cancel before start() is ignored.
        if (queued) {
            cancelled = true;
        }
    }

    @Override
    public void run() {
        if (!cancelled) {
            download();
        }
        queued = false;
        cancelled = false;
    }
}
