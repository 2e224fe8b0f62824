package unnamed;

import java.io.File;

/** Progress of a file download: started, bytes so far of the total, the finished file, or the error. */
public interface DownloadCallback {
    void onProgress(long current, long total);

    void onCompleted(File file);

    void onStart();

    void onError(Throwable error);
}
