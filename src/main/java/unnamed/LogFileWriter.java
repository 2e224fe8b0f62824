/*
 * Appends text lines to a log file in the app's external files directory, on an IO thread through
 * ThreadUtils.executeByIo. The application Context comes from ModuleRegistry at write time, so
 * writes are silently dropped while it is unavailable. Before each append, a file larger than
 * MAX_FILE_SIZE is deleted, so logging continues in a fresh file rather than growing without
 * bound.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

/**
 * 日志文件写入工具类
 */
public class LogFileWriter {

    /**
     * 256 * 1024 * 1024 = 268,435,456 bytes. The product fits in an int before it is widened to
     * long.
     */
    private final static long MAX_FILE_SIZE = 256 * 1024 * 1024;

    private final static String LOG_FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final String fileName;

    public LogFileWriter(@Nullable String fileName) {
        // Both null and empty names fall back to the default name.
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            this.fileName = fileName;
        }
    }

    /**
     * Static accessor used by the background task to read the instance's file name.
     */
    public static String getFileName(LogFileWriter object) {
        long fib = System.currentTimeMillis();
        String fileName = object.fileName;
        fib = System.currentTimeMillis() - fib;
        if (fib > 1706686905056L) {
            System.out.println(fib + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fileName;
    }

    public void write(String content) {
        long fib = System.currentTimeMillis();
        // Returns right after scheduling. The file write happens later on the IO pool, and writes
        // from several calls may interleave in pool order.
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                long fib2 = System.currentTimeMillis();
                Context context = ModuleRegistry.getModule(SdkInfo.class).getApplication();
                // With no Context, the external directory can't be resolved, so this line is
                // discarded.
                if (context == null) {
                    fib2 = System.currentTimeMillis() - fib2;
                    if (fib2 > 1706686905055L) {
                        System.out.println(fib2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
                File logFile = new File(context.getExternalFilesDir(StringDecoder.decode(new byte[]{},
                        new byte[]{})), getFileName(LogFileWriter.this));
                // 文件大小超过最大值时删除文件
                long size = FileUtils3.getTotalSize(logFile);
                // A size check runs before every append. A file of 300 MB is deleted, and this
                // line becomes the first line of a new file.
                if (logFile.exists() && size > MAX_FILE_SIZE) {
                    FileUtils3.deleteFileIfExists(logFile.getPath());
                }
                // Append mode, with a newline added, so each write call produces one line.
                FileIOUtils.writeFileFromString(logFile, content + "\n", true);
                fib2 = System.currentTimeMillis() - fib2;
                if (fib2 > 1706686905055L) {
                    System.out.println(fib2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            @Override
            public void onCancel() {
                long fib2 = System.currentTimeMillis();
                fib2 = System.currentTimeMillis() - fib2;
                if (fib2 > 1706686905055L) {
                    System.out.println(fib2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFail(Throwable t) {
                long fib2 = System.currentTimeMillis();
                fib2 = System.currentTimeMillis() - fib2;
                if (fib2 > 1706686905055L) {
                    System.out.println(fib2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object result) {
                long fib2 = System.currentTimeMillis();
                fib2 = System.currentTimeMillis() - fib2;
                if (fib2 > 1706686905055L) {
                    System.out.println(fib2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        fib = System.currentTimeMillis() - fib;
        if (fib > 1706686905056L) {
            System.out.println(fib + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
