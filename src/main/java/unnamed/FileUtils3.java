/*
 * Static helpers for Android file work: reading and writing text and bytes at plain paths, under
 * external storage, in app-private directories, from assets and through MediaStore, plus deleting,
 * copying, sizing, gzip and zip extraction, and file-name parsing. Many methods delegate to one
 * another. readFileToString goes through readStreamToString and copyReader, readFileAsString uses
 * readTextStream, copyFile uses writeStreamToFile, and the two public media writers reach
 * writeTextToExternal through writeTextInternal. getTotalSize and calculateSize recurse into each
 * other, and the delete helpers end in deleteFileIfExists. Most failures are printed and turned
 * into false, null or an empty string rather than thrown; unzip and copyStream are among the
 * exceptions that let errors propagate. The only shared state is three static strings fixed at
 * class load.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Each method stores its start time in a local and, just before returning, prints the elapsed
 * milliseconds with a fixed suffix, but only when the elapsed value exceeds the large threshold
 * constant written at that spot. Timing code can be moved or removed without changing any return
 * value.
 */
public class FileUtils3 {

    /**
     * Joins the external-storage root, a fixed folder name and the file name in readExternalText
     * and writeTextToExternal, so both methods build their paths in the same way.
     */
    public static final String pathSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sharedValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Mutable static state read by differsFromStoredValue; no shown code reassigns it after class
     * initialisation.
     */
    private static String storedValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Writes text to the MediaStore entry for filename that getMediaUri finds or creates,
     * returning true only once the channel write has finished. Append mode writes text followed by
     * extra; otherwise only text is written. A null Uri returns false before any stream is opened.
     */
    private static boolean writeToMediaUri(Context context, String filename, String text, boolean append, String extra) {
        long s = System.currentTimeMillis();
        Uri uri = getMediaUri(context, filename);
        if (uri == null) {
            // elapsed-time trace
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The lookup is done only when logging is on, because queryColumnString runs a second
        // content-resolver query just to build the message.
        if (Logger.isEnabled()) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + queryColumnString(context, uri) + StringDecoder.decode(new byte[]{}, new byte[]{}) + uri.toString());
        }
        OutputStream out = null;
        FileChannel channel = null;
        boolean written = false;
        try {
            String content;
            if (!append) {
                // The two branches pass different mode strings to openOutputStream, and the append
                // branch also adds extra to the content.
                out = context.getContentResolver().openOutputStream(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
                content = text;
            } else {
                out = context.getContentResolver().openOutputStream(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
                content = text + extra;
            }
            if (out != null) {
                // The resolver's stream is cast to FileOutputStream so the NIO channel can be used
                // for truncation. Other stream types are not handled by this cast.
                channel = ((FileOutputStream) out).getChannel();
                if (!append) {
                    // Without truncating first, a shorter overwrite would leave the tail of the
                    // old content in place. For example, writing "ab" over "abcdef" would leave
                    // "abcdef".
                    channel.truncate(0L);
                }
                // Text is encoded with the platform default charset through getBytes().
                channel.write(ByteBuffer.wrap(content.getBytes()));
                written = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed before the channel obtained from it; each close is guarded on
            // its own so a failure in one still lets the other run.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return written;
    }

    /**
     * Returns total and available bytes of the external storage volume, or null when its state
     * string does not match the expected value or StatFs rejects the path.
     */
    public static StorageStats getStorageStats() {
        long s = System.currentTimeMillis();
        if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat;
            try {
                stat = new StatFs(path.getPath());
                // The block-based StatFs getters return ints that are stored in longs here, so the
                // multiplications below are done in long arithmetic.
                long blockCount = stat.getBlockCount();
                long blockSize = stat.getBlockSize();
                long availableBlocks = stat.getAvailableBlocks();
                // The free-block count is read but not used; only total and available space go
                // into the result.
                stat.getFreeBlocks();

                StorageStats ss = new StorageStats();
                // Byte totals are block counts times block size. For example, 1000 blocks of 4096
                // bytes gives 4,096,000 total bytes.
                ss.totalBytes = blockCount * blockSize;
                ss.availableBytes = availableBlocks * blockSize;

                long elapsed = System.currentTimeMillis() - s;
                if (elapsed > 1706686905045L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ss;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Writes a bitmap to path in the given format at quality 100 and returns what compress
     * reports. A null or recycled bitmap returns false without touching the file system.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        boolean isSuccess = false;
        long s = System.currentTimeMillis();
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                // With recover false, ensureFile deletes any existing file (or a suffixed sibling
                // when the file is absent) and creates an empty one, so the output never mixes
                // with old bytes.
                ensureFile(path, false);
                OutputStream fOut = new FileOutputStream(path);
                isSuccess = bitmap.compress(format, 100, fOut);
                // The stream is closed only on the success path; any exception skips this close
                // and the result stays false.
                fOut.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905045L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return isSuccess;
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905044L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Creates an empty file at destFileName and reports whether a new file was made. An existing
     * file is deleted first when updateFlag is true; otherwise the method returns false and leaves
     * it untouched.
     */
    public static boolean createFile(String destFileName, boolean updateFlag) {
        long s = System.currentTimeMillis();
        File file = new File(destFileName);
        if (file.exists()) {
            if (updateFlag) {
                file.delete();
            } else {
                System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + destFileName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - s;
                if (elapsed > 1706686905045L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        // A name ending in the separator denotes a directory, so it is refused before any parent
        // is created.
        if (destFileName.endsWith(File.separator)) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + destFileName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905045L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getParentFile returns null for a bare name such as "a.txt", so destFileName must contain
        // a directory part for this check to work.
        if (!file.getParentFile().exists()) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!file.getParentFile().mkdirs()) {
                System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - s;
                if (elapsed > 1706686905045L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        boolean created;
        try {
            // createNewFile returns false when another file appeared at the path after the checks
            // above, and that case is reported as not created.
            if (file.createNewFile()) {
                System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + destFileName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                created = true;
            } else {
                System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + destFileName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                created = false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}) + destFileName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            created = false;
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return created;
    }

    /**
     * Deletes a file, or a directory together with its direct children, returning what the final
     * delete reports. A null, empty or missing path returns false.
     */
    public static boolean deletePath(String filePath) {
        long s = System.currentTimeMillis();
        if (filePath == null || "".equals(filePath)) {
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905045L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905045L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (file.isDirectory()) {
            // Each child goes to deleteFileIfExists, which removes files and empty subdirectories.
            // A non-empty subdirectory survives, and then the parent's delete below fails and
            // returns false.
            File[] files = file.listFiles();
            for (File value : files) {
                deleteFileIfExists(value.getAbsolutePath());
            }
        }
        boolean deleted = file.delete();
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deleted;
    }

    /**
     * Returns the trimmed text of a raw resource, decoded with the platform default charset. It
     * returns null for a null context, an empty resource or any error, since every Throwable is
     * caught.
     */
    public static String readRawResourceText(Context context, int resourceId) {
        long s = System.currentTimeMillis();
        if (context == null) {
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String resText = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().openRawResource(resourceId);
            if (inputStream != null) {
                // Only one read into a 128-byte buffer is made, so at most the first 128 bytes are
                // returned. For example, a 200-byte resource yields no more than its first 128
                // bytes, trimmed.
                byte[] buffer = new byte[128];
                int offset = inputStream.read(buffer);
                if (offset > 0) {
                    resText = new String(buffer, 0, offset).trim();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return resText;
    }

    /**
     * Reads a whole file as text in a fixed charset, returning null for a null, empty or missing
     * path or on any error. By contrast, readFileAsString returns "" when the file cannot be read.
     */
    public static String readFileToString(String filePath) {
        long s = System.currentTimeMillis();
        if (filePath == null || "".equals(filePath)) {
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        File file = new File(filePath);
        String result;
        if (!file.exists()) {
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            // readStreamToString closes its reader and with it this stream; the second close in
            // finally is only a guard for the case where it failed before that.
            result = readStreamToString(inputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
            // The early return still runs the finally block, so the stream is closed and timing is
            // printed on the error path too.
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    /**
     * Schedules an append of text to path on the TaskExecutor worker and returns immediately. The
     * caller gets no result; failures are only printed from the worker. The timing printed here
     * covers only the scheduling, not the write.
     */
    public static void writeTextAsync(String path, String text) {
        long s = System.currentTimeMillis();
        TaskExecutor.getInstance().executeOnWorker(new Runnable() {
            @Override
            public void run() {
                long s1 = System.currentTimeMillis();
                // The write always appends; to overwrite, call writeText directly with append
                // false.
                writeText(path, text, true);
                long elapsed = System.currentTimeMillis() - s1;
                if (elapsed > 1706686905044L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns a byte count into a display string by picking the largest unit of 1024 that fits and
     * choosing a format per range. For example, 1536 becomes kb 1.5 and takes the 100-or-less
     * kilobyte format, while 150 MiB takes the over-100 megabyte format.
     */
    public static String formatFileSize(long value) {
        long s = System.currentTimeMillis();

        String res;

        // Units are powers of 1024, and the long literals keep 1024^3 from overflowing int. The
        // float division then gives fractional values such as 1.5 for 1.5 GiB.
        if (value >= 1024L * 1024L * 1024L) {
            float gb = ((float) value) / (1024L * 1024L * 1024L);
            res = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), gb);
        } else if (value >= 1024L * 1024L) {
            float mb = ((float) value) / (1024L * 1024L);
            if (mb > 100) {
                res = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), mb);
            } else {
                res = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), mb);
            }
        } else if (value >= 1024L) {
            float kb = ((float) value) / (1024L);
            if (kb > 100) {
                res = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), kb);
            } else {
                res = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), kb);
            }
        } else {
            // Values under 1024, including zero and negatives, are passed to the format as the raw
            // long, not as a float.
            res = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Returns a File for path, making sure it exists on disk. With recover false, old content is
     * discarded so the caller starts from an empty file; with recover true, an existing file and
     * its content are kept. The File is returned even if creation failed, so callers find out only
     * when they open it.
     */
    public static File ensureFile(String path, boolean recover) {
        long s = System.currentTimeMillis();
        File file = new File(path);
        if (!recover) {
            if (file.exists()) {
                // When the file itself is missing, a sibling named path plus a fixed suffix is
                // removed instead, so leftovers under that name do not remain next to a fresh
                // file.
                file.delete();
            } else {
                File suffixed = new File(path + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (suffixed.exists()) {
                    suffixed.delete();
                }
            }
        }
        if (!file.exists()) {
            try {
                File temp = file.getParentFile();
                // A path without a parent component has a null parent; creation then happens
                // relative to the working directory with no directories made.
                if (temp != null)
                    if (!temp.exists())
                        temp.mkdirs();
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return file;
    }

    /**
     * Returns s up to its last dot, or "" when there is no dot, whereas stripExtension returns the
     * input unchanged in that case. For example, "a.tar.gz" gives "a.tar", "readme" gives "", and
     * "dir.v1/file" gives "dir" because the dot in the directory is the last one.
     */
    public static String removeExtension(String s) {
        long s1 = System.currentTimeMillis();
        int index = s.lastIndexOf('.');
        String result;
        if (index != -1) {
            result = s.substring(0, index);
        } else {
            result = "";
        }
        long elapsed = System.currentTimeMillis() - s1;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Decodes the whole stream with charsetName and returns the text, or null when decoding fails,
     * for example on an unknown charset name. Closing the reader also closes the caller's stream,
     * so the stream cannot be reused afterwards.
     */
    public static String readStreamToString(InputStream inputStream, String charsetName) {
        long s = System.currentTimeMillis();
        StringWriter stringWriter = null;
        InputStreamReader r = null;
        String result = null;
        try {
            stringWriter = new StringWriter();
            r = new InputStreamReader(inputStream, charsetName);
            // copyReader pumps characters in 4096-char blocks until end of stream; its count is
            // not needed here.
            copyReader(r, stringWriter);
            result = stringWriter.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (r != null)
                try {
                    r.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    /**
     * Lists absolute paths of the regular files directly inside fileDirPath; subdirectories are
     * not descended into. A missing path or a non-directory returns null, and an exception partway
     * returns the paths gathered so far.
     */
    public static ArrayList<String> listFilePaths(String fileDirPath) {
        long s = System.currentTimeMillis();
        ArrayList<String> fileList = new ArrayList<>();
        try {
            File f = new File(fileDirPath);
            if (!f.exists() || !f.isDirectory()) {
                long elapsed = System.currentTimeMillis() - s;
                if (elapsed > 1706686905046L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            File[] files = f.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    fileList.add(files[i].getAbsolutePath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fileList;
    }

    /**
     * Returns one string column from the first row at uri, or null when the query returns no
     * cursor or no rows. Query exceptions are not caught here and reach the caller, but the cursor
     * is closed in finally either way.
     */
    private static String queryColumnString(Context context, Uri uri) {
        long s = System.currentTimeMillis();
        Cursor c = null;
        String value = null;
        try {
            c = context.getContentResolver().query(uri, new String[]{}, null, null, null);
            if (c != null && c.moveToFirst()) {
                value = c.getString(c.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } finally {
            if (c != null) c.close();
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return value;
    }

    /**
     * Reads a text stream line by line, picking a charset from the leading byte-order mark, and
     * returns the lines, each followed by "\n". An empty stream yields "", and the result gains a
     * trailing newline even when the input had none.
     */
    public static String readTextStream(InputStream inputStream) {
        long s = System.currentTimeMillis();
        String result = "";
        BufferedReader reader = null;
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            // Marking before peeking and resetting afterwards lets the reader decode from the
            // first byte again, so the BOM bytes themselves are still fed to the chosen decoder.
            bufferedInputStream.mark(4);
            byte[] first3Bytes = new byte[3];
            // If fewer than three bytes are available, the remaining array slots stay zero, no BOM
            // pattern matches, and the final branch is taken.
            bufferedInputStream.read(first3Bytes);
            bufferedInputStream.reset();
            // The first three branches test the well-known BOMs for UTF-8 (EF BB BF), UTF-16
            // little-endian (FF FE) and UTF-16 big-endian (FE FF). Each branch gives the reader
            // its own charset name.
            if (first3Bytes[0] == (byte) 0xEF && first3Bytes[1] == (byte) 0xBB
                    && first3Bytes[2] == (byte) 0xBF) {
                reader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else if (first3Bytes[0] == (byte) 0xFF && first3Bytes[1] == (byte) 0xFE) {
                reader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else if (first3Bytes[0] == (byte) 0xFE && first3Bytes[1] == (byte) 0xFF) {
                reader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else if (first3Bytes[0] == (byte) 0xFF && first3Bytes[1] == (byte) 0xFF) {
                reader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                reader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            String str;
            while ((str = reader.readLine()) != null) {
                // Repeated String concatenation copies the growing result on every line, so the
                // cost rises with the square of the line count on large inputs.
                result += str + "\n";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null)
                    reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    /**
     * Returns data gzip-compressed in memory. If a write fails, whatever bytes were produced so
     * far are returned instead of null.
     */
    public static byte[] gzipCompress(byte[] data) {
        long s = System.currentTimeMillis();
        GZIPOutputStream gzip = null;
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(bos);
            gzip.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (gzip != null) {
                    // The gzip stream has to be closed before toByteArray below, because closing
                    // writes the remaining deflate output and the gzip trailer. Without it the
                    // returned bytes would be truncated.
                    gzip.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (bos != null) {
                    bos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return (bos == null) ? null : bos.toByteArray();
    }

    /**
     * Replaces the file at filePath with content and returns true only after write, flush and
     * close all succeed. ensureFile with recover false first removes the old file and creates an
     * empty one.
     */
    public static boolean writeBytesToFile(byte[] content, String filePath) {
        long s = System.currentTimeMillis();
        boolean isSuccess = false;
        try {
            File file = ensureFile(filePath, false);
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(content);
            fos.flush();
            fos.close();
            isSuccess = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isSuccess;
    }

    /**
     * 删除该路径的所有文件夹和文件
     */
    public static boolean deleteRecursive(String rootPath) {
        long s = System.currentTimeMillis();
        // A trailing separator is added before the File is built; File normalises it away, so the
        // existence and directory checks see the plain directory path.
        if (!rootPath.endsWith(File.separator)) {
            rootPath = rootPath + File.separator;
        }
        File dirFile = new File(rootPath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905045L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        boolean flag = true;
        File[] files = dirFile.listFiles();
        // Children are removed depth-first: files through deleteFileIfExists and subdirectories
        // through this method. The loop stops at the first failure, leaving the later children and
        // this directory in place. For example, dir/a.txt and dir/sub/b.txt are deleted as a.txt,
        // then b.txt, then sub, then dir.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                flag = deleteFileIfExists(files[i].getAbsolutePath());
                if (!flag)
                    break;
            } else {
                flag = deleteRecursive(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        if (!flag) {
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905045L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        boolean deleted = dirFile.delete();
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deleted;
    }

    /**
     * Copies src to dst through writeStreamToFile and returns its result. An IOException, such as
     * a missing src, gives false. The input stream is closed on both the normal and the throwing
     * path.
     */
    public static boolean copyFile(File src, File dst) {
        long s = System.currentTimeMillis();
        boolean isOk = false;
        try {
            InputStream in = new FileInputStream(src);
            boolean copied;
            try {
                copied = writeStreamToFile(in, dst);
            } catch (Throwable e) {
                in.close();
                s = System.currentTimeMillis() - s;
                if (s > 1706686905045L) {
                    System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            in.close();
            isOk = copied;
        } catch (IOException ignored) {
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isOk;
    }

    /*** 插入写入文本方法*/
    public static void appendText(String filePath, String text) {
        long s = System.currentTimeMillis();
        // Appends synchronously on the calling thread, unlike writeTextAsync, which performs the
        // same writeText call on a worker.
        writeText(filePath, text, true);
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the text after the last dot, or "" when there is no dot. For example, "a.txt" gives
     * "txt" and "a." gives "". Unlike getFileSuffix, it never returns the whole name.
     */
    public static String getFileExtension(String filename) {
        long s = System.currentTimeMillis();
        int dot = filename.lastIndexOf('.');
        String result;
        if (dot != -1) {
            result = filename.substring(dot + 1, filename.length());
        } else {
            result = "";
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Thin timed wrapper around readExternalText, with the same path rules and the same "" result
     * on failure.
     */
    public static String readExternalFile(Context context, String fileName) {
        long s = System.currentTimeMillis();
        String text = readExternalText(context, fileName);
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * Builds the path for fileName inside an app-private directory from context.getDir and returns
     * its absolute path. An existing file there is deleted and recreated empty. A missing one is
     * not created here; the caller's output stream creates it.
     */
    private static String createPrivateFile(Context context, String fileName) {
        long s = System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // getDir creates the directory if needed, so the mkdirs below acts only as an extra guard.
        File dir = context.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        String path = dir.getAbsolutePath();
        File file = new File(path);
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(path + File.separator + fileName);
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String str = file.getAbsolutePath();
        Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns everything before the last '/', or "" when there is none. For example, "a/b/c.txt"
     * gives "a/b", "/c.txt" gives "" and "c.txt" gives "". Only '/' is treated as a separator.
     */
    public static String getParentDirectory(String filePath) {
        long s = System.currentTimeMillis();
        int lastSlashIndex = filePath.lastIndexOf('/');
        String result;
        if (lastSlashIndex != -1) {
            result = filePath.substring(0, lastSlashIndex);
        } else {
            result = "";    // 无父目录路径
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getExternalStoragePath() {
        long s = System.currentTimeMillis();
        String sdDir = Environment.getExternalStorageDirectory().getPath();
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sdDir;
    }

    /**
     * Routes both media write entry points to the external-storage file writer; the MediaStore
     * writer writeToMediaUri is not called from here.
     */
    private static boolean writeTextInternal(Context context, String filename, String text, boolean append, String extra) {
        long s = System.currentTimeMillis();
        boolean result = writeTextToExternal(context, filename, text, append, extra);
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns a content Uri for the MediaStore file named filename, inserting a new row when none
     * matches. It returns null if the query or insert throws. Because of the insert, even a pure
     * read through readMediaStoreText can create an entry.
     */
    public static Uri getMediaUri(Context context, String filename) {
        long s = System.currentTimeMillis();
        ContentResolver resolver = context.getContentResolver();
        Uri collection;
        // Both the collection and the id-based Uri are chosen by whether the SDK level is Q or
        // later, and each branch passes its own volume name to getContentUri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            collection = MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Cursor cursor = null;
        try {
            // The selection string has one placeholder filled by filename; only the first matching
            // row is used, so when names repeat the match is whichever row the provider returns
            // first.
            cursor = resolver.query(collection,
                    new String[]{},
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new String[]{filename},
                    null
            );
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                }
                return MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            }
            // The new row gets filename under one key, a fixed value under a second key, and a
            // path beneath Environment.DIRECTORY_DOCUMENTS under a third, with a different
            // subfolder string for each SDK branch.
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), filename);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The insert happens inside try, so a provider failure also ends in the null return
            // after the cursor is closed.
            return resolver.insert(collection, values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    /**
     * Deletes one fixed-name file inside the directory path, if present; a missing file or a
     * failed delete is not reported.
     */
    public static void deleteNamedFile(String path) {
        long s = System.currentTimeMillis();
        File file = new File(path, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (file.exists()) {
            try {
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether filePath can be opened from the app's assets by trying to open it and
     * closing it at once. Any exception, such as a missing asset, gives false. When getAssets
     * returns null, no open is tried and the result is true.
     */
    public static boolean assetExists(Context context, String filePath) {
        long s = System.currentTimeMillis();
        boolean flag;
        String str;
        InputStream inputStream = null;
        try {
            AssetManager am = context.getAssets();
            if (am != null)
                inputStream = am.open(filePath);
            flag = true;
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        } finally {
            if (inputStream != null)
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        str = StringDecoder.decode(new byte[]{}, new byte[]{});
        Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), str + filePath);
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Reads a file with BOM-based charset detection through readTextStream and returns "" when the
     * file cannot be opened, unlike readFileToString, which returns null.
     */
    public static String readFileAsString(String filePath) {
        long s = System.currentTimeMillis();
        String result = "";
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(filePath);
            result = readTextStream(inputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null)
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    /**
     * Copies characters from input to output in 4096-char blocks until end of stream and returns
     * the number of chars copied. Neither stream is closed here.
     */
    private static int copyReader(Reader input, Writer output) throws IOException {
        final long s = System.currentTimeMillis();
        char[] buffer = new char[4 * 1024];
        int count = 0;
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Copies oldPath to newPath byte for byte, overwriting the destination. It returns silently if
     * the source is missing or the destination cannot be created, and copy errors are swallowed,
     * so callers get no signal of success.
     */
    public static void copyFileByPath(String oldPath, String newPath) {
        long s = System.currentTimeMillis();
        InputStream inStream = null;
        FileOutputStream fs = null;
        File oldFile = new File(oldPath);
        if (!oldFile.exists()) {
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905045L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        File newFile = new File(newPath);
        if (!newFile.exists()) {
            // getParentFile is null for a bare newPath such as "b.txt", so newPath must include a
            // directory part.
            newFile.getParentFile().mkdirs();
            try {
                newFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                long elapsed = System.currentTimeMillis() - s;
                if (elapsed > 1706686905045L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        try {
            int byteread = 0;
            inStream = new FileInputStream(oldFile);
            fs = new FileOutputStream(newFile);
            byte[] buffer = new byte[1024 * 4];
            // Reading stops on a zero or negative count; with a non-empty buffer, read returns 0
            // only in edge cases, so end of file ends the loop as usual.
            while ((byteread = inStream.read(buffer)) > 0) {
                fs.write(buffer, 0, byteread);
            }
        } catch (Exception e) {
            // copy failures are ignored
        } finally {
            try {
                if (inStream != null)
                    inStream.close();
            } catch (Exception e) {
                // ignored
            }
            try {
                if (fs != null) {
                    fs.flush();
                    fs.close();
                }
            } catch (Exception e) {
                // ignored
            }
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905045L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the text after the last dot, or the whole name when there is no dot or the dot is
     * last. For example, "a.txt" gives "txt", "a." gives "a." and "readme" gives "readme"; null
     * and "" are returned as they are.
     */
    public static String getFileSuffix(String fileName) {
        long s = System.currentTimeMillis();
        if (fileName != null && fileName.length() > 0) {
            int sep = fileName.lastIndexOf('.');
            if (sep > -1 && sep < fileName.length() - 1) {
                String suffix = fileName.substring(sep + 1);
                long elapsed = System.currentTimeMillis() - s;
                if (elapsed > 1706686905046L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return suffix;
            }
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fileName;
    }

    /**
     * Copies an asset with the same name into the app's files directory and returns that file's
     * path. The path is returned even when the copy failed, so its presence does not prove a
     * complete copy.
     */
    public static String copyAssetToFiles(Context context, String filename) {
        long s = System.currentTimeMillis();
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = context.getAssets().open(filename);
            // MODE_PRIVATE replaces any existing file of that name instead of appending to it.
            fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
            int len = -1;
            byte[] buffer = new byte[1024];
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                // Flushing after every 1024-byte chunk pushes each block to the file at once, at
                // the cost of more write calls.
                fos.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905045L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        File file = new File(context.getFilesDir(), filename);
        return file.getPath();
    }

    /**
     * Total bytes of a file or directory tree, using calculateSize with no filter; a null or
     * missing file gives 0.
     */
    public static long getTotalSize(File file) {
        long s = System.currentTimeMillis();
        long size = calculateSize(file, null);
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    /**
     * Overwrites path with value encoded in the platform default charset. Parent directories are
     * not created, so a missing parent only prints an error.
     */
    public static void writeString(String path, String value) {
        long s = System.currentTimeMillis();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            fos.write(value.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes text to filePath, appending or replacing as requested, after creating missing parent
     * directories and the file itself. FileWriter uses the platform default charset, and errors
     * are only printed.
     */
    public static void writeText(String filePath, String text, boolean append) {
        long s = System.currentTimeMillis();
        try {
            File f = new File(filePath);
            File parent = f.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            if (!f.exists()) {
                f.createNewFile();
            }
            FileWriter fw = new FileWriter(filePath, append);
            fw.write(text);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads a named file from a fixed folder under the external storage root as UTF-8 text,
     * returning "" when the file is unreadable or on IO errors. The full content is written to the
     * log on success.
     */
    public static String readExternalText(Context context, String fileName) {
        long s = System.currentTimeMillis();
        String text = "";
        FileInputStream fin = null;
        try {
            String rootPath = Environment.getExternalStorageDirectory().getPath();
            String filePath = rootPath + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{}) + pathSeparator + fileName;
            File file = new File(filePath);
            File parent = file.getParentFile();
            // Parent directories are created even on this read path, so a first read leaves the
            // folder in place.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (file.canRead()) {
                fin = new FileInputStream(file);
                // The buffer is sized from the file length cast to int and filled with a single
                // read call, so the file must fit in an int-sized array.
                int length = (int) file.length();
                byte[] buffer = new byte[length];
                fin.read(buffer);
                text = new String(buffer, StandardCharsets.UTF_8);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath + StringDecoder.decode(new byte[]{}, new byte[]{}) + text);
            }
        } catch (IOException e) {
            e.printStackTrace();
            text = "";
        } finally {
            if (null != fin) {
                try {
                    fin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return text;
    }

    /**
     * Formats a millisecond timestamp as date, a space, then time, using the date and time formats
     * that Android derives from context.
     */
    public static String formatDateTime(Context context, long LongTime) {
        long s = System.currentTimeMillis();
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        Date date = new Date(LongTime);
        String Date = dateFormat.format(date) + " " + timeFormat.format(date);
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return Date;
    }

    /**
     * Returns the name before its last dot, or the input unchanged when there is no dot. For
     * example, "a.txt" gives "a", "a." gives "a" and "readme" gives "readme"; null and "" come
     * back as they are.
     */
    public static String stripExtension(String filename) {
        long s = System.currentTimeMillis();
        if (filename != null && filename.length() > 0) {
            int sep = filename.lastIndexOf('.');
            // Any found index is already below the length, so the second test always holds and
            // only the presence of a dot matters.
            if (sep > -1 && sep < filename.length()) {
                String stripped = filename.substring(0, sep);
                long elapsed = System.currentTimeMillis() - s;
                if (elapsed > 1706686905046L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return stripped;
            }
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return filename;
    }

    /**
     * Deletes a file or an empty directory at path and returns true only if something was deleted.
     * Null, blank or missing paths return false.
     */
    public static boolean deleteFileIfExists(String path) {
        long s = System.currentTimeMillis();
        boolean res = false;
        if (path != null && !"".equals(path.trim())) {
            File file = new File(path);
            if (file.exists()) {
                res = file.delete();
            }
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Creates directory with all missing parents; an existing directory or a failed mkdirs is not
     * reported.
     */
    public static void createDirectory(String directory) {
        long s = System.currentTimeMillis();
        File dir = new File(directory);
        if (!dir.exists()) {
            try {
                dir.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Extracts every entry of zipFile under targetDir, creating directories as needed. Entries
     * with empty names, names containing a fixed substring, or canonical destinations outside
     * targetDir are skipped. Exceptions, such as an unreadable archive, propagate to the caller.
     */
    public static void unzip(String zipFile, String targetDir)
            throws Exception {
        long s = System.currentTimeMillis();
        ZipFile zip = new ZipFile(zipFile);
        File baseDir = new File(targetDir + File.separator);
        Enumeration enumeration = zip.entries();
        while (enumeration.hasMoreElements()) {
            ZipEntry zipEntry = (ZipEntry) enumeration.nextElement();
            String ZipName = zipEntry.getName();
            // This name filter runs before the canonical check below, and both must pass for an
            // entry to be written.
            if (TextUtils.isEmpty(ZipName) || ZipName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                continue;
            }
            // The check compares canonical paths, so names that climb out with ".." are skipped.
            // For example, with targetDir "/data/x", "a/b.txt" passes and "../y.txt" resolves to
            // "/data/y.txt" and is skipped.
            if (!isInsideDirectory(baseDir, new File(targetDir + File.separator + ZipName))) {
                continue;
            }
            if (zipEntry.isDirectory()) {
                File file = new File(targetDir + File.separator + ZipName);
                if (!file.exists()) {
                    file.mkdirs();
                }
            } else {
                String dirsName = targetDir + File.separator + ZipName;
                // The length of the prefix up to the last separator equals that separator's index,
                // so mydir is the entry's parent. For example, "/data/x/a/b.txt" gives
                // "/data/x/a".
                int index = dirsName.substring(0, dirsName.lastIndexOf(File.separator)).length();
                File mydir = new File(dirsName.substring(0, index));
                if (!mydir.exists()) {
                    mydir.mkdirs();
                }
                // An existing file at the destination is overwritten, since FileOutputStream opens
                // without append.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(targetDir + File.separator + ZipName));
                BufferedInputStream bis = new BufferedInputStream(zip.getInputStream(zipEntry));
                int readLen = 0;
                byte[] buf = new byte[1024];
                readLen = bis.read(buf);
                while (readLen != -1) {
                    bos.write(buf, 0, readLen);
                    readLen = bis.read(buf);
                }
                bos.close();
            }
        }
        zip.close();
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when target's canonical path lies under base or equals it. Canonicalisation
     * resolves ".." and symbolic links before comparing, and may throw IOException.
     */
    private static boolean isInsideDirectory(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // The trailing separator stops sibling prefixes from matching. For example, "/data/xy"
        // must not pass for base "/data/x", and "/data/x/" makes that prefix test fail.
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        // The second clause accepts the target being the base itself, whose canonical path lacks
        // the added trailing separator.
        return targetPath.startsWith(basePath) || (targetPath + File.separator).equals(basePath);
    }

    /**
     * True when the external storage state equals one fixed state string.
     */
    public static boolean isExternalStorageInState() {
        long s = System.currentTimeMillis();
        boolean mExternalStorageAvailable = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mExternalStorageAvailable;
    }

    /**
     * Copies an asset into the private file prepared by createPrivateFile and returns that path.
     * It returns null when the asset cannot be opened, because the open comes before the path is
     * set; a failure later in the copy still returns the path.
     */
    public static String copyAssetToPath(Context context, String filename) {
        long s = System.currentTimeMillis();
        InputStream is = null;
        FileOutputStream fos = null;
        String path = null;
        try {
            is = context.getAssets().open(filename);
            path = createPrivateFile(context, filename);
            fos = new FileOutputStream(new File(path));
            int len = -1;
            byte[] buffer = new byte[1024];
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                fos.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905045L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return path;
    }

    /**
     * Combines two bytes into a big-endian value. For example, {0x1f, 0x8b} gives (0x1f << 8) |
     * 0x8b = 0x1f8b = 8075. The high byte is sign-extended, so a first byte of 0x80 or more gives
     * a negative int, and b must hold at least two bytes.
     */
    public static int readShort(byte[] b) {
        long s = System.currentTimeMillis();
        int value = (b[0] << 8) | (b[1] & 0xff);
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Reads a whole file into a byte array sized to its length with one read call and returns it.
     * It returns null when the file cannot be opened. Bytes a short read leaves unfilled stay
     * zero.
     */
    public static byte[] readFileBytes(String path) {
        long s = System.currentTimeMillis();
        byte[] buffer = null;
        try {
            File file = new File(path);
            FileInputStream fis = new FileInputStream(file);
            DataInputStream dis = new DataInputStream(fis);
            BufferedInputStream bis = new BufferedInputStream(dis);
            buffer = new byte[(int) file.length()];
            bis.read(buffer);
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buffer;
    }

    /**
     * Returns the size in bytes of a file, or the summed sizes of a directory's children, and 0
     * for null or missing files. The do-while(false) serves only as a block to leave early with
     * break.
     */
    public static long calculateSize(File file, FilenameFilter filter) {
        long s = System.currentTimeMillis();
        long size = 0;
        do {
            if ((file == null) || (!file.exists())) {
                break;
            }
            if (!file.isDirectory()) {
                size = file.length();
                break;
            }
            // The filter applies only to this level: children are summed through getTotalSize,
            // which calls back here with a null filter. For example, a directory holding a (10
            // bytes) and sub/b (5 bytes) gives 15 whatever filter matches sub.
            File[] children = file.listFiles(filter);
            if (children != null) {
                for (File child : children) {
                    size += FileUtils3.getTotalSize(child);
                }
            }
        } while (false);
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    /**
     * Decodes bytes to a string, first gunzipping when they start with the gzip magic 0x1f 0x8b.
     * Lines are appended without separators, so "a\nb" comes back as "ab". Errors are printed and
     * whatever text was read so far is returned.
     */
    public static String decompressToString(byte[] bytes) {
        long s = System.currentTimeMillis();
        InputStream in = null;
        // The magic is read before the try block, so an array shorter than two bytes throws an
        // uncaught ArrayIndexOutOfBoundsException.
        short b = (short) (FileUtils3.readShort(new byte[]{bytes[0], bytes[1]}));
        // Casting to short makes the sign-extended value from readShort compare equal to (short)
        // 0x1f8b, which is also negative.
        boolean isGzip = (b == (short) 0x1f8b);
        StringBuilder sb = new StringBuilder();
        try {
            in = new ByteArrayInputStream(bytes);
            if (isGzip)
                in = new GZIPInputStream(in);
            BufferedReader bufr = new BufferedReader(new InputStreamReader(in, StringDecoder.decode(new byte[]{}, new byte[]{})),
                    1000);
            String str = null;
            while ((str = bufr.readLine()) != null) {
                sb.append(str);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * True when value differs from storedValue; value must not be null, because equals is called
     * on it.
     */
    public static boolean differsFromStoredValue(String value) {
        long s = System.currentTimeMillis();
        boolean differs = !value.equals(storedValue);
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return differs;
    }

    /**
     * Returns the text after the last '/', or "" when there is no slash. For example, "a/b/c.txt"
     * gives "c.txt", "c.txt" gives "" and "a/b/" gives "".
     */
    public static String getFileName(String filePath) {
        long s = System.currentTimeMillis();
        int lastSlashIndex = filePath.lastIndexOf('/');
        String result;
        if (lastSlashIndex != -1) {
            result = filePath.substring(lastSlashIndex + 1);
        } else {
            result = "";    // 无文件名
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reports whether path exists, treating any exception, such as a null path, as false.
     */
    public static boolean fileExists(String path) {
        long s = System.currentTimeMillis();
        boolean result = false;
        try {
            result = new File(path).exists();
        } catch (Exception e) {
            // treated as not existing
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Reports whether the text was written.
    private static boolean writeTextToExternal(Context context, String filename, String text, boolean append, String extra) {
        long s = System.currentTimeMillis();
        String rootPath = Environment.getExternalStorageDirectory().getPath();
        String filePath = rootPath + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{}) + pathSeparator + filename;
        FileWriter fw = null;
        boolean written = false;
        try {
            File f = new File(filePath);
            File parent = f.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            fw = new FileWriter(f, append);
            String text2write = append ? text + extra : text;
            fw.write(text2write);
            fw.flush();
            // The flag is set after flush, so a failure in the later close does not change the
            // result.
            written = true;
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath + StringDecoder.decode(new byte[]{}, new byte[]{}) + text2write);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fw != null) fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return written;
    }

    /**
     * Creates directory if needed, then an empty file with a fixed name inside it, unless that
     * file is already there.
     */
    public static void createDirectoryWithFile(String directory) {
        long s = System.currentTimeMillis();
        File dir = new File(directory);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File markerFile = new File(directory, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!markerFile.exists()) {
            try {
                markerFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the MediaStore file for filename as text and returns "" when no Uri is available or
     * reading fails. getMediaUri inserts a new entry when none exists, so this read can create
     * one. Lines are joined with "\n" and decoded with the platform default charset.
     */
    private static String readMediaStoreText(Context context, String filename) {
        long s = System.currentTimeMillis();
        Uri uri = getMediaUri(context, filename);
        if (uri == null) {
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        if (Logger.isEnabled())
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + queryColumnString(context, uri) + StringDecoder.decode(new byte[]{}, new byte[]{}) + uri.toString());
        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905046L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return "";
    }

    /**
     * Returns the icon of an uninstalled APK file, or null when the archive cannot be parsed or
     * loading the icon runs out of memory.
     */
    public static Drawable getApkIcon(Context context, String apkPath) {
        long s = System.currentTimeMillis();
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo app = info.applicationInfo;
            // The ApplicationInfo is pointed at the archive so that loadIcon resolves the icon
            // from that file.
            app.sourceDir = apkPath;
            app.publicSourceDir = apkPath;
            try {
                Drawable icon = app.loadIcon(pm);
                long elapsed = System.currentTimeMillis() - s;
                if (elapsed > 1706686905045L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return icon;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Replaces dst with everything read from in, syncing to storage before close, and returns true
     * on success. Any IOException gives false. The caller's input stream is not closed.
     */
    public static boolean writeStreamToFile(InputStream in, File dst) {
        long s = System.currentTimeMillis();
        try {
            if (dst.exists()) {
                // The old file is deleted first so that its content cannot remain if the later
                // copy stops early.
                dst.delete();
            }
            FileOutputStream out = new FileOutputStream(dst);
            try {
                byte[] buf = new byte[1024 * 4];
                int len;
                while ((len = in.read(buf)) >= 0) {
                    out.write(buf, 0, len);
                }
            } catch (Throwable e) {
                out.flush();
                try {
                    out.getFD().sync();
                } catch (IOException ignored) {
                    // sync failure is ignored
                }
                out.close();
                s = System.currentTimeMillis() - s;
                if (s > 1706686905045L) {
                    System.out.println(s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            out.flush();
            try {
                // sync asks the OS to commit the bytes to the device before close; a sync failure
                // is ignored and does not change the result.
                out.getFD().sync();
            } catch (IOException ignored) {
                // sync failure is ignored
            }
            out.close();
        } catch (IOException e) {
            long elapsed = System.currentTimeMillis() - s;
            if (elapsed > 1706686905045L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905045L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Copies bytes from input to output in 4096-byte blocks until end of stream and returns the
     * count as an int. Neither stream is closed, and read or write errors propagate.
     */
    public static int copyStream(InputStream input, OutputStream output) throws IOException {
        long s = System.currentTimeMillis();
        byte[] buffer = new byte[4 * 1024];
        int count = 0;
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Appends text followed by extra through writeTextInternal, which writes to the
     * external-storage file, not to MediaStore.
     */
    public static boolean appendTextToMedia(Context context, String filename, String text, String extra) {
        long s = System.currentTimeMillis();
        boolean result = writeTextInternal(context, filename, text, true, extra);
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Overwrites with text through writeTextInternal; the empty extra is ignored in non-append
     * mode.
     */
    public static boolean writeTextToMedia(Context context, String filename, String text) {
        long s = System.currentTimeMillis();
        boolean result = writeTextInternal(context, filename, text, false, "");
        long elapsed = System.currentTimeMillis() - s;
        if (elapsed > 1706686905046L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Result holder filled by getStorageStats with byte counts for the external storage volume.
     */
    public static class StorageStats {
        public long totalBytes;
        public long availableBytes;
    }
}
