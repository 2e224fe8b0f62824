/*
 * Writes debug log entries into date-named folders on external storage, skipping tags in a fixed
 * ignore set. logSlowEvent and logJsonEvent filter on the tag pulled from their tag argument and
 * on DebugFlags.isDebug(), then call logError or logEvent. Those two differ only in the type
 * string they pass to writeLogAsync. Its background task builds a file name from type, tag and
 * time, gets today's folder from prepareLogDir, which also prunes old folders, and writes the
 * message there.
 */
package unnamed;

import android.os.Environment;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * @Description Log缓存本地
 */
public class LogCacheWriter {

    /**
     * Minimum cost read from the request: logSlowEvent records only requests at or above 500.
     */
    public static final int PRIORITY_THRESHOLD = 500;     //请求耗时上报阀值

    /**
     * Holder idiom: INSTANCE is built when the holder class first loads, so the singleton is
     * created lazily and once, without locking.
     */
    public static class InstanceHolder {
        private static final LogCacheWriter INSTANCE = new LogCacheWriter();

        private InstanceHolder() {}

        public static LogCacheWriter getInstance() {
            return INSTANCE;
        }
    }

    public static LogCacheWriter getInstance() {
        return InstanceHolder.getInstance();
    }

    private LogCacheWriter() {}

    /**
     * Filled once in the static block; a tag found here makes logSlowEvent and logJsonEvent return
     * without writing.
     */
    private static final Set<String> IGNORED_TAGS = new HashSet<>();

    static {
        IGNORED_TAGS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IGNORED_TAGS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IGNORED_TAGS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * When both markers occur, the tag runs from 5 characters past the first marker to the next
     * occurrence of the end marker; otherwise the whole message is used. The result, type then
     * separator then tag, becomes part of the file name.
     */
    private String combinePrefix(String type, String logMessage) {
        int tagBeginIndex = logMessage.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int tagEndIndex = logMessage.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String tag;
        if (tagBeginIndex != -1 && tagEndIndex != -1) {
            tag = logMessage.substring(tagBeginIndex + 5, logMessage.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            tag = logMessage;
        }
        return type + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;
    }

    /**
     * Static bridges like this one let the anonymous Runnable and other callers reach private
     * instance methods.
     */
    public static String combinePrefixFor(LogCacheWriter logCacheWriter, String type, String logMessage) {
        return logCacheWriter.combinePrefix(type, logMessage);
    }

    public static String sanitizeFor(LogCacheWriter logCacheWriter, String logContent) {
        return logCacheWriter.sanitize(logContent);
    }

    /**
     * Runs replaceAll with a decoded pattern on the formatted file name before it becomes part of
     * the path.
     */
    private String sanitize(String content) {
        return content.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same marker search as combinePrefix but with a 6-character offset, and it returns null when
     * either marker is missing.
     */
    private String extractTag(String logMessage) {
        int tagBeginIndex = logMessage.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int tagEndIndex = logMessage.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (tagBeginIndex != -1 && tagEndIndex != -1) {
            return logMessage.substring(tagBeginIndex + 6, logMessage.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return null;
    }

    public void logSlowEvent(String tag, String logMessage, JSONObject request) {
        String reqTag = extractTag(tag);
        if (IGNORED_TAGS.contains(reqTag)) {
            return;
        }

        // optInt returns 0 when the key is missing or not numeric, so such requests fall below the
        // threshold and are dropped.
        int costTime = request.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Needs both a slow request and debug mode; with debug off nothing is written.
        if (costTime < PRIORITY_THRESHOLD || !DebugFlags.isDebug()) {
            return;
        }

        String combinedMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), tag, logMessage, costTime);
        logError(tag, combinedMessage);
    }

    public void logJsonEvent(String tag, String logMessage, JSONObject request) {
        String reqTag = extractTag(tag);
        if (IGNORED_TAGS.contains(reqTag)) {
            return;
        }

        if (DebugFlags.isDebug()) {
            // Debug only: the full request JSON is formatted into the entry and written as an
            // event.
            String text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), tag, logMessage, request.toString());
            logEvent(tag, text);
        }
    }

    /**
     * The type string passed here becomes the start of the file name, which is all that separates
     * error entries from event entries.
     */
    public void logError(String tag, String logMessage) {
        writeLogAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), tag, logMessage);
    }

    public void logEvent(String tag, String logMessage) {
        writeLogAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), tag, logMessage);
    }

    private void writeLogAsync(String type, String tag, String logMessage) {
        // Each call starts a new cached pool and runs the write there, so the caller never waits
        // on disk.
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String prefix = combinePrefixFor(LogCacheWriter.this, type, tag);
                // The folder date comes from ServerTimeUtil's server time, while the time in the
                // file name comes from the device clock, so the two can differ near midnight.
                String yyyyMMdd = DateStyleUtils.formatWithStyle(new Date(ServerTimeUtil.getServerTime()), DateStyle.YYYY_MM_DD);
                String absoluteFilePath = getLogDirFor(LogCacheWriter.this, yyyyMMdd);
                // A null path means the log directory could not be listed; the entry is then
                // dropped without notice.
                if (absoluteFilePath != null) {
                    String msg2 = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), prefix, DateStyleUtils.formatWithStyle(new Date(), DateStyle.HH_MM_SS_MERGE));
                    FileUtils2.writeText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), absoluteFilePath, sanitizeFor(LogCacheWriter.this, msg2)), logMessage, false);
                }
            }
        });
    }

    // 按日期建日志文件夹，只保留最近的3个
    private String prepareLogDir(String yyyyMMdd) {
        // The base folder is under Environment.getExternalStorageDirectory(); a failed mkdirs is
        // not checked, but listFiles then returns null and the method gives up.
        String logPath = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory());
        // 创建目录
        File logDir = new File(logPath);
        if (!logDir.exists()) {
            logDir.mkdirs();
        }

        File[] files = logDir.listFiles();

        if (files == null) {
            return null;
        }
        // Sorts oldest first by lastModified; comparing the sign of the long difference avoids the
        // overflow a cast to int could cause.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                long diff = o1.lastModified() - o2.lastModified();
                if (diff > 0) {
                    return 1;
                } else if (diff == 0) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });

        final int maxValume = 3;

        int count = files.length;
        // Deletes the oldest entries until three remain: with 5 folders the first 2 after sorting
        // go. This runs before today's folder is made, so a new day can leave four.
        if (count > maxValume) {
            int fileSize = count - maxValume;
            for (int i = 0; i < fileSize; i++) {
                File file = files[i];
                FileUtils2.deleteRecursive(file.getAbsolutePath());
            }
        }

        // Today's folder is created if needed, and its path is returned whether or not mkdirs
        // succeeded.
        File logFile = new File(logPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + yyyyMMdd);
        if (!logFile.exists()) {
            if (logFile.mkdirs()) {
                return logFile.getAbsolutePath();
            }
        }
        return logFile.getAbsolutePath();
    }

    public static String getLogDirFor(LogCacheWriter logCacheWriter, String yyyyMMdd) {
        return logCacheWriter.prepareLogDir(yyyyMMdd);
    }

}
