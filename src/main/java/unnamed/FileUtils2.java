/*
 * Static helpers for files on disk, app assets and in-memory byte arrays. The readers join lines
 * without separators, and the writers call createFile first so that missing parent directories
 * exist. Errors are printed and reported as null, an empty string or false rather than thrown.
 * deleteDirContents and deleteRecursive call each other to remove nested directories depth-first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class FileUtils2 {
    /**
     * Empties a directory without deleting the directory itself. Returns false for a missing path
     * or a non-directory. Otherwise it returns true only if at least one subdirectory was found,
     * so a directory holding only files yields false.
     */
    public static boolean deleteDirContents(String dirPath) {
        boolean flag = false;
        File dir = new File(dirPath);
        if (!dir.exists()) {
            return flag;
        }
        if (!dir.isDirectory()) {
            return flag;
        }
        String[] tempList = dir.list();
        File temp = null;
        for (String tempFile : tempList) {
            // Avoids a doubled separator: "/a/" + "b" and "/a" + "/" + "b" both give "/a/b".
            if (dirPath.endsWith(File.separator)) {
                temp = new File(dirPath + tempFile);
            } else {
                temp = new File(dirPath + File.separator + tempFile);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            // The subdirectory is first emptied through deleteDirContents, and deleteRecursive
            // then removes it. deleteRecursive clears it a second time before deleting it.
            if (temp.isDirectory()) {
                deleteDirContents(dirPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempFile);
                deleteRecursive(dirPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempFile);
                flag = true;
            }
        }

        return flag;
    }

    /**
     * Creates any missing parent directories and an empty file if one is absent. An existing file
     * is returned as it is, and its content is not truncated. Returns null for an empty path or on
     * any exception.
     */
    public static File createFile(String path) {
        if (TextUtils.isEmpty(path))
            return null;
        File file = null;
        try {
            file = new File(path);
            File fileParent = file.getParentFile();
            if (!fileParent.exists()) {
                fileParent.mkdirs();
            }

            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * Swallows and prints close failures so that cleanup in finally blocks never throws.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Reads with the platform default charset. readLine drops line breaks, so "a\nb" becomes "ab".
     * Returns null for an empty path or a missing file. After a read error it returns whatever
     * text was gathered before the failure.
     */
    public static String readFileText(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        InputStreamReader isr = null;
        BufferedReader br = null;
        File temp = new File(path);
        if (!temp.exists()) {
            return null;
        }
        try {
            isr = new InputStreamReader(new FileInputStream(temp));
            br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Closing the reader also closes the underlying FileInputStream. Closing the
            // BufferedReader afterwards is then harmless.
            closeQuietly(isr);
            closeQuietly(br);
        }
        return sb.toString();
    }

    @SuppressWarnings("resource")
    public static String readGzipText(byte[] bytes) {

        int magic = 0;
        byte[] MAGIC = new byte[2];
        MAGIC[0] = bytes[0];
        MAGIC[1] = bytes[1];
        // Packs the first byte into the high bits and the second into the low bits. For example,
        // 0x1f and 0x8b give 0x1f00 | 0x8b = 0x1f8b, the gzip magic number. The 0xff00 mask
        // removes the sign extension of a negative byte.
        magic = (MAGIC[1] & 0xff) | ((MAGIC[0] << 8) & 0xff00);
        boolean gzipFlered = magic == 0x1f8b;
        StringBuilder sb = new StringBuilder();
        InputStream is = null;
        try {
            is = new ByteArrayInputStream(bytes);
            // Input is decompressed only when it starts with the gzip header. Any other bytes are
            // read as plain text.
            if (gzipFlered) {
                is = new GZIPInputStream(is);
            }

            BufferedReader reader = new BufferedReader(new InputStreamReader(is, StringDecoder.decode(new byte[]{}, new byte[]{})), 1000);
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(is);
        }
        return sb.toString();
    }


    /**
     * Returns null only for a null context or an empty name. A missing asset or a read error is
     * caught, so the result is an empty or partial string instead.
     */
    public static String readAssetText(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            isr = new InputStreamReader(context.getResources().getAssets().open(name));
            br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            closeQuietly(isr);
            closeQuietly(br);
        }
        return sb.toString();
    }

    /**
     * When append is true, bytes are added at the end of an existing file; otherwise the file is
     * overwritten. If createFile returns null, the FileOutputStream constructor throws, the
     * exception is caught, and the method returns false.
     */
    public static boolean writeBytes(byte[] bytes, String savePath, boolean append) {
        if (bytes == null || TextUtils.isEmpty(savePath)) {
            return false;
        }
        boolean isSaveOk = false;
        FileOutputStream output = null;
        try {

            File saveFile = createFile(savePath);
            output = new FileOutputStream(saveFile, append);
            output.write(bytes);
            output.flush();
            isSaveOk = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            closeQuietly(output);
        }
        return isSaveOk;
    }

    public static boolean saveBitmap(Bitmap bitmap, String savePath, Bitmap.CompressFormat format) {
        if (bitmap == null || bitmap.isRecycled() || TextUtils.isEmpty(savePath) || format == null)
            return false;
        boolean isSaveOk = false;
        FileOutputStream output = null;
        try {
            createFile(savePath);
            output = new FileOutputStream(savePath);
            // Quality 100 asks for maximum quality. The result is whatever compress reports.
            // Formats such as PNG ignore the quality value.
            isSaveOk = bitmap.compress(format, 100, output);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            closeQuietly(output);
        }
        return isSaveOk;
    }

    /**
     * Empty text returns false without writing anything, so this cannot create an empty file.
     * FileWriter uses the platform default charset.
     */
    public static boolean writeText(String savePath, String text, boolean append) {
        if (TextUtils.isEmpty(savePath) || TextUtils.isEmpty(text)) {
            return false;
        }
        boolean isSaveOk = false;
        FileWriter writer = null;
        try {
            createFile(savePath);
            writer = new FileWriter(savePath, append);
            writer.write(text);
            isSaveOk = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            closeQuietly(writer);
        }
        return isSaveOk;
    }

    /**
     * Works for both files and directories. deleteDirContents does nothing for a non-directory, so
     * a plain file is simply deleted.
     */
    public static void deleteRecursive(String fileOrDirectory) {
        try {
            deleteDirContents(fileOrDirectory);
            File root = new File(fileOrDirectory);
            root.delete();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
