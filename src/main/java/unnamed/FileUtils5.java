/*
 * Static helpers for file work on Android. They append timestamped lines to text files, pick a
 * cache directory, delete files and directory trees, sum sizes, read a text file, and write
 * bitmaps either to a path or into the shared pictures collection. No state is shared, and each
 * method opens and closes its own streams. deleteDirectory walks a tree through deleteFile and
 * itself, getFilteredFileSize recurses through getFileSize, and appendLogLine feeds appendToFile.
 * I/O errors in the reading and writing methods are caught and printed or logged rather than
 * thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class FileUtils5 {

    public static void appendLogLine(String fileName, String content) {
        // The content gets the DateUtils3.formatNow() text and one space in front of it, and it is
        // written as a single line.
        appendToFile(fileName, DateUtils3.formatNow() + " " + content);
    }

    public static String getDiskCachePath(Context context) {
        String cachePath = null;
        // The external cache is tried when the storage state equals a decoded string or when
        // primary external storage is not removable. getExternalCacheDir may still give null or a
        // missing folder, and in that case the code falls through to the internal cache.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File externalFile = context.getExternalCacheDir();
            if (externalFile != null && externalFile.exists()) {
                return externalFile.getPath();
            }
        }
        // Falls back to the internal cache directory
        File localFile = context.getCacheDir();
        if (localFile != null && localFile.exists()) {
            cachePath = localFile.getPath();
        }

        // This is null when neither cache directory exists.
        return cachePath;
    }

    public static boolean deleteFile(String filePath) {
        // Null, blank or nonexistent paths give false. Otherwise the result is that of
        // File.delete, which gives false for a non-empty directory instead of emptying it.
        if (filePath == null || "".equals(filePath.trim())) {
            return false;
        }
        File targetFile = new File(filePath);
        if (!targetFile.exists()) return false;
        return targetFile.delete();
    }

    public static void createDirWithFile(String dirPath) {
        // The directory is made if absent, then an empty child file named by a decoded string is
        // created inside it. The mkdirs result is not checked, so a failed mkdirs surfaces only as
        // a printed createNewFile error.
        File dirFile = new File(dirPath);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        File childFile = new File(dirPath, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!childFile.exists()) {
            try {
                childFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void appendToFile(String fileName, String content) {
        File file = new File(fileName);
        // A failed createNewFile is only logged, because opening the FileOutputStream below tries
        // to create the file again.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        BufferedWriter bufferedWriter = null;
        try {
            // Append mode keeps earlier content, and the writer uses the default charset. Each
            // call adds exactly one line separator, so appending "a" to an empty file leaves "a"
            // followed by a newline.
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true))); //true = append file
            bufferedWriter.write(content, 0, content.length());
            bufferedWriter.newLine();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            if (bufferedWriter != null) {
                try {
                    // Closing the writer flushes its buffer, so the text reaches the file only
                    // here.
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * 递归删除文件夹
     *
     * @param filePath 被删除目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(String filePath) {
        // The result stays false when the path is missing or is not a directory.
        boolean flag = false;
        // 如果filePath不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        // The flag starts true, so an empty directory goes straight to its own deletion.
        flag = true;
        // listFiles gives null on an I/O error. In that case no children are removed and the final
        // delete of the directory decides the result.
        File[] files = dirFile.listFiles();
        // 遍历删除文件夹下的所有文件(包括子目录)
        if (files != null) {
            // The loop stops at the first child that fails, and children removed before it stay
            // removed. For entries a, b and c where b cannot be deleted, a is gone, c remains and
            // false is returned.
            for (int i = 0; i < files.length; i++) {
                // Every entry that is not a regular file is handled as a directory. An entry that
                // is neither makes deleteDirectory return false, which stops the loop.
                if (files[i].isFile()) {
                    // 删除子文件
                    flag = FileUtils5.deleteFile(files[i].getAbsolutePath());
                    if (!flag) break;
                } else {
                    // 删除子目录
                    flag = FileUtils5.deleteDirectory(files[i].getAbsolutePath());
                    if (!flag) break;
                }
            }
        }
        if (!flag) return false;
        // 删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }


    //计算文件夹大小
    public static long getFileSize(File file) {
        // A null filter makes listFiles accept every entry.
        return getFilteredFileSize(file, null);
    }

    //计算文件夹中所有文件的大小
    public static long getFilteredFileSize(File file, FilenameFilter filter) {
        long size = 0;
        // A null or missing input gives 0, and a plain file gives its length.
        if ((file != null) && file.exists()) {
            if (!file.isDirectory()) {
                size = file.length();
            } else {
                // The filter applies only to the entries at this top level, because the recursion
                // goes through getFileSize without a filter. A filter accepting names ending
                // ".log" skips a folder named "cache" entirely, but counts a folder named "x.log"
                // in full.
                File[] files = file.listFiles(filter);
                if (files != null) {
                    for (File fileTemp : files) {
                        size += getFileSize(fileTemp);
                    }
                }
            }
        }
        return size;
    }

    /**
     * Missing parent directories and the file are created first, then the bitmap is written at
     * quality 100, which lossless formats such as PNG ignore. The method returns nothing and
     * prints every exception, so a failed write is invisible to the caller.
     */
    public static void saveBitmap(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                try {
                    File parentDir = file.getParentFile();
                    if (parentDir != null && !parentDir.exists()) {
                        parentDir.mkdirs();  //创建文件夹
                    }
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Opening the stream truncates an existing file, so old content is replaced.
            fileOutputStream = new FileOutputStream(filePath);
            bitmap.compress(format, 100, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String readFileText(String filePath) {
        File file = new File(filePath);
        // A directory gives "". An unreadable file also gives "", and a read error partway through
        // keeps the text read so far.
        if (file.isDirectory()) {
            return "";
        }

        String result = "";
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);

            String line;
            // A '\n' is added after every line, which normalizes line endings and always ends the
            // text with a newline. For example, "a\r\nb" becomes "a\nb\n". Decoding uses the
            // default charset.
            while ((line = br.readLine()) != null) {
                result += line + '\n';
            }

        } catch (Exception e) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
        } finally {
            if (is != null) {
                try {
                    // Closing the underlying stream releases the file, since the reader wrappers
                    // hold no separate resource.
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    public static void saveBitmapToGallery(Context context, Bitmap bmp, boolean toast, String prefixFileName, Bitmap.CompressFormat fmt) {
        // All saving depends on a permission named by a decoded string; without it only a short
        // toast is shown. On Q and later the image goes through MediaStore into the Pictures
        // relative path. Earlier versions write a file under external storage and then register
        // it.
        if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = AppHelper.getApplication().getContentResolver();
                ContentValues values = new ContentValues();
                // PNG gets one decoded suffix and every other format gets the other. That suffix
                // is used in both the display-name value and the type value.
                String suffix = fmt == Bitmap.CompressFormat.PNG ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), prefixFileName + StringDecoder.decode(new byte[]{}, new byte[]{}) + suffix);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + suffix);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), prefixFileName);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_PICTURES);

                // A null result from insert means no row was created, and a toast is shown instead
                // of writing.
                Uri insert = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                if (insert != null) {
                    // Try-with-resources closes the stream. This branch shows its toast whenever a
                    // stream was opened, whatever the toast argument is.
                    try (OutputStream outputStream = resolver.openOutputStream(insert)) {
                        if (outputStream != null) {
                            bmp.compress(fmt, 100, outputStream);
                            ToastHelper.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } catch (IOException ignored) {

                    }
                } else {
                    ToastHelper.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                String fileName;
                // The path is built from the external storage root, a decoded folder segment, the
                // prefix and a decoded suffix. When the second brand check matches, it overrides
                // the choice made by the first.
                if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fileName = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefixFileName + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    fileName = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefixFileName + StringDecoder.decode(new byte[]{}, new byte[]{});

                }
                if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fileName = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefixFileName + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                File compressedFile = new File(fileName);
                try {
                    File parentDir = compressedFile.getParentFile();
                    if (!parentDir.exists()) {
                        parentDir.mkdirs();
                    }
                    if (!compressedFile.exists()) {
                        compressedFile.createNewFile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    // Opening the stream truncates an existing file at that path.
                    FileOutputStream fos = new FileOutputStream(compressedFile);
                    boolean baseCompressed = bmp.compress(fmt, 100, fos);
                    try {
                        fos.flush();
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The toast appears only when compress reports success and the caller asked
                    // for one.
                    if (baseCompressed && toast) {
                        ToastHelper.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    try {
                        // Registering the absolute path with MediaStore is a separate step, and
                        // its failure is printed without stopping the broadcast below.
                        ContentValues values = new ContentValues();
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), compressedFile.getAbsolutePath());
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The broadcast carries a decoded action and the file's URI.
                    context.sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.fromFile(new File(compressedFile.getPath()))));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLastSplitPart(String text) {
        // The text is split by a decoded regex and the last piece is returned. split drops
        // trailing empty strings, so text ending in the separator gives the piece before it. Text
        // made only of separators gives an empty array and null, while empty text gives "".
        String[] parts = text.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (parts != null && parts.length > 0) {
            return parts[parts.length - 1];
        }
        return null;
    }

}
