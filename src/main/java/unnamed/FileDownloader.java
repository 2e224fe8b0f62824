/*
 * Keeps a local cache of downloaded files keyed by file name, leaving to a StrategyManager where
 * each file lives and whether a cached copy is still valid. loadFile returns a valid cached path
 * at once, or else starts an asynchronous OkHttp download. refresh hands the cached copy to the
 * manager for deletion and downloads again, at most once per RETRY_INTERVAL_MS for each name. Both
 * paths go through downloadFile, whose callback writes the response body to the file the manager
 * names. Both also use the shared pendingUrls set to skip a name that is already being fetched,
 * and each wrapper callback removes the name again on success or failure.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

/**
 * 다운로드 관리자
 *
 */
public class FileDownloader {

    // 관리자: 여기서는 주로 캐시 파일의 저장, 로드를 다룹니다.
    private final StrategyManager strategyManager;
    // 다운로드 중인 파일명을 관리하는 집합
    private final Set<String> pendingUrls;
    // 각 파일별 마지막 다운로드 시도 시각 기록
    private final Map<String, Long> lastAttemptTimes;

    // 재시도 간격: 5분(300000ms)
    public static final int RETRY_INTERVAL_MS = 300000;

    /**
     * 생성자
     *
     * @param strategyManager 관리자
     */
    public FileDownloader(StrategyManager strategyManager) {
        this.strategyManager = strategyManager;
        // Synchronized because names are removed inside download callbacks running on OkHttp
        // threads, while loadFile and refresh add them from the caller's thread.
        pendingUrls = Collections.synchronizedSet(new HashSet<>());
        // Read and written only inside refresh; an entry records when a refresh for that name last
        // started, whether or not that refresh succeeded.
        lastAttemptTimes = new HashMap<>();
    }

    /**
     * URL로부터 파일을 다운로드하여 지정 파일명으로 저장하며,
     * OkHttp로 직접 다운로드합니다.
     *
     * @param fileName 저장할 파일명
     * @param url 파일 다운로드 URL
     * @param listener 콜백 리스너 (성공 시 절대 경로 전달; 실패 시 에러 메시지 전달)
     */
    private void downloadFile(final String fileName, final String url, final AsyncRequestCallback<String> listener) {
        long startTime = System.currentTimeMillis();
        // OkHttpClient 가져오기
        OkHttpClient client = RequestHelper.getClient();
        // No method is set on the builder, so OkHttp sends a plain GET.
        Request request = new Request.Builder()
                .url(url)
                .build();
        // enqueue returns at once and the result arrives later on an OkHttp worker thread, so the
        // file may not exist yet when downloadFile returns.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                long callbackStartTime = System.currentTimeMillis();
                if (listener != null) {
                    // Connection-level failures pass the exception message unchanged, unlike the
                    // prefixed message built in onResponse.
                    listener.onFailure(e.getMessage());
                }
                long elapsed = System.currentTimeMillis() - callbackStartTime;
                if (elapsed > 1706686905157L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                long callbackStartTime = System.currentTimeMillis();
                // The target file is chosen by the strategy manager from fileName, the same key
                // that loadFile and refresh pass to getValidStrategyFile.
                File outputFile = getStrategyManager(FileDownloader.this).getStrategyFile(fileName);
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + outputFile.getAbsolutePath());
                boolean success = true;
                String errorMsg = null;
                BufferedSink sink = null;
                try {
                    // A non-2xx status becomes an IOException whose message is the status code, so
                    // a 404 reply yields the message 404 and reaches the listener through the same
                    // catch path as write errors; the response is closed first to release its
                    // connection.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException(String.valueOf(response.code()));
                    }
                    // Okio.sink opens the file through a truncating stream, so any earlier content
                    // is replaced, and writeAll copies the whole body stream into it.
                    sink = Okio.buffer(Okio.sink(outputFile));
                    sink.writeAll(response.body().source());
                    sink.close();
                } catch (Exception e) {
                    success = false;
                    errorMsg = e.getMessage();
                    // The partly written file is removed so that a failed download does not leave
                    // a truncated file under the cache name.
                    outputFile.delete();
                    e.printStackTrace();
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }
                // The listener runs only after the sink has been closed, so the path handed to
                // onSuccess names a fully written file.
                if (listener != null) {
                    if (success) {
                        listener.onSuccess(outputFile.getAbsolutePath());
                    } else {
                        listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    }
                }
                long elapsed = System.currentTimeMillis() - callbackStartTime;
                if (elapsed > 1706686905157L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905157L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 파일을 가져옵니다.
     *
     * @param fileName 파일명
     * @param url 파일 다운로드 URL
     * @param listener 콜백 리스너 (성공 시 절대 경로 전달; 실패 시 에러 메시지 전달)
     */
    public void loadFile(final String fileName, final String url, final AsyncRequestCallback<String> listener) {
        long startTime = System.currentTimeMillis();
        // 유효한 캐시 파일이 있으면 바로 반환
        File validFile = strategyManager.getValidStrategyFile(fileName);
        if (validFile != null) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A cache hit completes synchronously on the caller's thread, unlike the download
            // path, whose callbacks run on OkHttp threads.
            listener.onSuccess(validFile.getAbsolutePath());
        } else {
            // 같은 파일명에 대한 다운로드가 진행 중이면 중복 다운로드 방지
            if (pendingUrls.contains(fileName)) {
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905157L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Returning here means this caller's listener is never called; only the listener
                // of the call that started the download receives the result.
                return;
            }
            // 해당 파일명 추가
            pendingUrls.add(fileName);
            // The wrapper removes the name from pendingUrls before notifying the caller, so a
            // listener that immediately calls loadFile again for the same name is not treated as
            // still pending.
            downloadFile(fileName, url, new AsyncRequestCallback<String>() {
                @Override
                public void onSuccess(String filePath) {
                    long callbackStartTime = System.currentTimeMillis();
                    getPendingUrls(FileDownloader.this).remove(fileName);
                    if (listener != null) {
                        listener.onSuccess(filePath);
                    }
                    long elapsed = System.currentTimeMillis() - callbackStartTime;
                    if (elapsed > 1706686905156L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                @Override
                public void onFailure(String error) {
                    long callbackStartTime = System.currentTimeMillis();
                    getPendingUrls(FileDownloader.this).remove(fileName);
                    if (listener != null) {
                        listener.onFailure(error);
                    }
                    long elapsed = System.currentTimeMillis() - callbackStartTime;
                    if (elapsed > 1706686905156L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905157L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 파일을 새로 다운로드하여 준비합니다.
     *
     * @param fileName 파일명
     * @param url 파일 다운로드 URL
     */
    public void refresh(final String fileName, final String url) {
        long startTime = System.currentTimeMillis();
        // 같은 파일이 이미 다운로드 중이면 무시
        if (pendingUrls.contains(fileName)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905157L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 최소 재시도 간격 체크 (5분)
        Long lastAttemptTime = lastAttemptTimes.get(fileName);
        // A name that has never been refreshed counts as last attempted at time 0, so its first
        // refresh always passes the interval check.
        long lastAttempt = lastAttemptTime != null ? lastAttemptTime : 0L;
        // Example: a refresh started at t=1,000,000 blocks further refreshes until t=1,300,000,
        // because a call at t=1,200,000 sees 200,000 < 300,000 and returns; the attempt time is
        // stored before downloading, so a failed refresh also blocks for the full interval.
        if (System.currentTimeMillis() - lastAttempt < FileDownloader.RETRY_INTERVAL_MS) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905157L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 다운로드 시도 시간 기록 후 진행 중 파일 집합에 추가
        lastAttemptTimes.put(fileName, System.currentTimeMillis());
        // While the name is in pendingUrls, any loadFile call for it returns without a result
        // until this download's callback removes it.
        pendingUrls.add(fileName);
        // The currently valid file is handed to strategyManager.deleteFile before the new download
        // starts, and a failed download also deletes its partly written output.
        File validFile = strategyManager.getValidStrategyFile(fileName);
        if (validFile != null) {
            strategyManager.deleteFile(validFile);
        }
        // These callbacks only clear the pending mark, because refresh takes no listener and its
        // outcome is not reported to anyone.
        downloadFile(fileName, url, new AsyncRequestCallback<String>() {
            @Override
            public void onSuccess(String filePath) {
                long callbackStartTime = System.currentTimeMillis();
                getPendingUrls(FileDownloader.this).remove(fileName);
                long elapsed = System.currentTimeMillis() - callbackStartTime;
                if (elapsed > 1706686905156L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            @Override
            public void onFailure(String error) {
                long callbackStartTime = System.currentTimeMillis();
                getPendingUrls(FileDownloader.this).remove(fileName);
                long elapsed = System.currentTimeMillis() - callbackStartTime;
                if (elapsed > 1706686905156L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905157L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 관리자
     *
     * @param downloader 대상 다운로더
     * @return StrategyManager
     */
    public static StrategyManager getStrategyManager(FileDownloader downloader) {
        long startTime = System.currentTimeMillis();
        // Static accessor the anonymous callbacks use to reach this instance's manager; it returns
        // the field itself.
        StrategyManager result = downloader.strategyManager;

        long endTime = System.currentTimeMillis();

        if (endTime - startTime > 1706686905157L) {
            System.out.println((endTime - startTime)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 다운로드 중인 파일명을 관리하는 집합
     *
     * @param downloader 대상 다운로더
     * @return Set<String>
     */
    public static Set getPendingUrls(FileDownloader downloader) {
        long startTime = System.currentTimeMillis();
        // Returns the field itself, not a copy, so the remove calls the callbacks make through it
        // act on the shared synchronized set.
        Set result = downloader.pendingUrls;

        long endTime = System.currentTimeMillis();

        if (endTime - startTime > 1706686905157L) {
            System.out.println((endTime - startTime)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
