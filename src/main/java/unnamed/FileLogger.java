/*
 * Writes crash text to log files. reportLog registers a callback with CrashReporter, and in debug
 * mode each crash's type, reason and stack trace are written through MediaStore into Downloads on
 * API 29 and later, or straight to a file under external storage on older versions. One shared
 * instance comes from the lazily loaded SingletonHolder. Each write builds its file name from the
 * current time in milliseconds, so entries normally land in separate files, and I/O errors are
 * swallowed.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

public class FileLogger {
    // 512 KB
    private static final int MAX_FILE_SIZE = 512 * 1024;

    // SingletonHolder is loaded on the first execution of getInstance() or the first access to SingletonHolder.INSTANCE, not before
    public static class SingletonHolder {
        /**
         * Created during class initialization of SingletonHolder, which the JVM performs once and
         * under a lock, so concurrent first calls to getInstance get the same object.
         */
        private static final FileLogger INSTANCE = new FileLogger();

        private SingletonHolder() {
        }

        public static FileLogger getInstance() {
            return INSTANCE;
        }
    }

    public static FileLogger getInstance() {
        return FileLogger.SingletonHolder.getInstance();
    }

    /**
     * @param logger FileLogger实例
     * @param msg    需要输出的信息
     **/
    public static void logToFile(FileLogger logger, String msg) {
        logger.writeToExternalStorage(msg);
    }

    /**
     * A null msg writes nothing. The line separator comes from a system property and falls back to
     * "\n". The writer is flushed but not closed, so the caller owns closing the underlying
     * stream.
     */
    private void writeLogEntry(OutputStream out, String msg) throws IOException {
        if (msg == null) {
            return;
        }
        String newline = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (newline == null) {
            newline = "\n";
        }
        OutputStreamWriter output = new OutputStreamWriter(out, StringDecoder.decode(new byte[]{}, new byte[]{}));
        output.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
        output.write(new Date().toString());
        output.write(newline);
        output.write(msg);
        output.flush();
    }

    public static void logToDownloads(FileLogger logger, String msg) {
        logger.writeToDownloads(msg);
    }

    /**
     * The path is external storage root, ROOT_DIR, a fixed subfolder, then a prefix, the current
     * millisecond time and a suffix. createOrExistsFile also creates missing parent folders. The
     * stream opens in append mode, though the time-based name usually makes each file new.
     */
    private void writeToExternalStorage(String msg) {
        try {
            String dir = String.valueOf(Environment.getExternalStorageDirectory());
            String fileName = dir + File.separator + AppConstants.ROOT_DIR + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}) + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
            File logFile = new File(fileName);
            FileUtils.createOrExistsFile(logFile);

            FileOutputStream out = new FileOutputStream(logFile, true);
            // The message goes through replaceAll before writing, with each match turned into
            // "\n"; a null msg throws here and is swallowed by the catch.
            writeLogEntry(out, msg.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "\n"));
            out.flush();
            out.close();
        } catch (Exception ex) {
            // Ignore errors
        }
    }

    /**
     * Uses MediaStore relative paths, which need API 29; the only caller here checks SDK_INT
     * against Q first.
     */
    @RequiresApi(29)
    private void writeToDownloads(String msg) {
        String relativePath = Environment.DIRECTORY_DOWNLOADS + File.separator + AppConstants.ROOT_DIR + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
        String displayName = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // If insertDownload returns null, nothing is written and the call ends quietly.
            Uri uri = MediaStoreHelper.insertDownload(displayName, displayName, relativePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (uri != null) {
                ContentResolver resolver = AppHelper.getContext().getContentResolver();
                BufferedOutputStream bufferedOut =
                        new BufferedOutputStream(resolver.openOutputStream(uri));
                OutputStreamWriter writer =
                        new OutputStreamWriter(
                                bufferedOut, StandardCharsets.UTF_8);
                try {
                    // Unlike writeLogEntry, this path always writes "\n" and always uses UTF-8.
                    writer.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    writer.write(new Date().toString());
                    writer.write("\n");
                    writer.write(msg);
                    writer.flush();
                } catch (IOException e) {
                    // Ignore errors
                } finally {
                    try {
                        // Closing the writer also closes the buffered stream and the resolver's
                        // output stream under it, which completes the MediaStore file.
                        writer.close();
                    } catch (IOException e) {
                        // Ignore errors
                    }
                }
            }
        } catch (Exception e) {
            // Ignore errors
        }
    }

    /**
     * 注册崩溃回调，调试模式下把崩溃信息写入文件
     **/
    public void reportLog(String tenant, String appKey, String adSdkVer) {
        // Passes the app context, tenant, device id, device model, app key, SDK version, debug
        // flag and the callback; the device id is fetched once at registration.
        CrashReporter.initCrashReport(AppHelper.getContext(), tenant, DeviceUtils.getDeviceId(AppHelper.getContext()), Build.MODEL, appKey, adSdkVer, DebugFlags.isDebug(), new CrashReporter.CrashCallback() {
            @Override
            public Map<String, String> onCrashHandleStart2(int appState, String crashType, String reason, String stackTrace) {
                // Crash text is written only when debug mode is on at crash time; the callback
                // returns null in every case.
                if (DebugFlags.isDebug()) {
                    String msg = crashType + "\n" + reason + "\n" + stackTrace + "\n";
                    // Q is API 29, matching the RequiresApi(29) requirement of writeToDownloads.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        FileLogger.logToDownloads(FileLogger.this, msg);
                    } else {
                        FileLogger.logToFile(FileLogger.this, msg);
                    }
                }
                return null;
            }
        });
    }

}
