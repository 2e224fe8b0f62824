/*
 * Appends debug log lines to a log file under the Downloads folder, only while DebugFlags.isDebug
 * is true. Each log call formats a line with the current time, a type, a tag and the content, and
 * queues the write on a single-thread executor, so writes run one at a time in call order. On
 * Android 10 and later the file is reached through a MediaStore Uri and written by copying the old
 * text and then adding the new line; on older versions the line is appended to a file path
 * directly, after deleting the file once it grows past MAX_LOG_SIZE.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadsDebugLogWriter {


    // 缓冲区大小
    private static final int BUFFER_SIZE = 512 * 1024;

    // 不能超过512MB
    public static final long MAX_LOG_SIZE = 512 * 1024 * 1024L;
    /**
     * Built once when the class loads, using the current time, so each process run writes to its
     * own file name.
     */
    private static final String logFileName = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created on first write and then reused, so every queued write runs on the same thread in
     * submission order.
     */
    private static ExecutorService writerExecutor;
    private static final String logDirPath = Environment.DIRECTORY_DOWNLOADS + File.separator + AppConstants.FOLDER_NAME + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Returns -1 when the path is not an existing regular file, which keeps the size test in
     * writeLog false for a missing file.
     */
    private static long fileSizeOf(File file) {
        if (!FileUtils.isFile(file)) {
            return -1;
        }
        return file.length();
    }

    private static String currentTimestamp() {
        long timestamp = System.currentTimeMillis();
        // 时间戳可能为13位或10位
        if (String.valueOf(timestamp).length() < 13) {
            timestamp *= 1000;
        }
        Date date = new Date(timestamp);
        String formatted = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(date);
        return formatted;
    }

    // 记录日志
    public static void log(String tag, String content) {
        if (DebugFlags.isDebug()) {
            writeLog(StringDecoder.decode(new byte[]{}, new byte[]{}), tag, content);
        }
    }

    private static void writeLog(String type, String tag, String data) {
        if (writerExecutor == null) {
            // 单线程
            writerExecutor = Executors.newSingleThreadExecutor();
        }
        writerExecutor.execute(() -> {
            // Android 10 及以上通过 MediaStore 写入
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The Uri names the log entry in Downloads; when it is null this call writes
                // nothing at all.
                Uri insert = MediaStoreHelper.insertDownload(logFileName, logFileName, logDirPath, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (insert != null) {
                    ContentResolver contentResolver = AppHelper.getApp().getContentResolver();
                    InputStreamReader inputReader = null;
                    OutputStreamWriter outputWriter = null;
                    // 获取原始文件
                    try {
                        InputStream in = contentResolver.openInputStream(insert);
                        // 仅旧文件存在且体积小于上限时，复制旧内容
                        if (in != null && in.available() < MAX_LOG_SIZE) {
                            inputReader = new InputStreamReader(in, StandardCharsets.UTF_8);
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    // 创建输出流
                    try {
                        outputWriter = new OutputStreamWriter(new BufferedOutputStream(contentResolver.openOutputStream(insert)), StandardCharsets.UTF_8);
                    } catch (Exception ignored) {
                    }
                    if (outputWriter == null) {
                        return;
                    }
                    String content = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp(), type, tag, data);
                    try {
                        // 读取原文件
                        char[] cArr = new char[BUFFER_SIZE];
                        int i;
                        if (inputReader != null) {
                            while ((i = inputReader.read(cArr)) != -1) {
                                outputWriter.write(cArr, 0, i);
                            }
                        }
                        // 写入日志
                        outputWriter.write(content);
                    } catch (IOException ignored) {
                    } finally {
                        // Closing the writer flushes the BufferedOutputStream; without it the last
                        // chunk and the new line could stay in the buffer unwritten.
                        try {
                            outputWriter.close();
                        } catch (IOException ignored) {
                        }
                        if (inputReader != null) {
                            try {
                                inputReader.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
                // Ends the task so the file-path branch below runs only below Android 10.
                return;
            }

            File logFile = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + AppConstants.FOLDER_NAME + File.separator + logFileName);
            // Past MAX_LOG_SIZE the file is deleted so the next append starts a fresh file; a
            // missing file gives -1 and is left alone.
            if (logFile.exists() && fileSizeOf(logFile) > MAX_LOG_SIZE) {
                FileUtils.delete(logFile);
            }
            // The true flag appends to the file instead of replacing it.
            FileIOUtils.writeFileFromString(logFile, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp(), type, tag, data), true);
        });
    }
}
