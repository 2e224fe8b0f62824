/*
 * Helpers for handing local files to other apps through Intents. From Android N (API 24) on, files
 * go out as FileProvider content URIs with a read grant flag, plus a write flag when asked; on
 * older versions a plain file URI is used and no flags are added.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileProviderUtils {
    private FileProviderUtils(){}

    /**
     * The authority is the package name plus a fixed suffix and must equal the authority of a
     * FileProvider declared in the manifest; getUriForFile throws IllegalArgumentException if the
     * file lies outside that provider's configured paths.
     */
    public static Uri getFileUri(Context context, File file){
        return FileProvider.getUriForFile(context,
                context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
    }

    public static Uri getUri(Context context, File file){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) return getFileUri(context, file);
        return Uri.fromFile(file);
    }

    /**
     * Creates any missing parent directories and an empty file; failures are only printed, so the
     * returned File may not exist and callers must check.
     */
    public static File createFile(String path,String name){
        File file = new File(path + File.separator + name);
        if (!file.exists()){
            try {
                File pFile = file.getParentFile();
                if (pFile != null && !pFile.exists()) {
                    pFile.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * The action argument is passed as the MIME type of setDataAndType; grant flags are added only
     * on API 24 and above, where the URI is expected to come from getFileUri.
     */
    public static void setIntentData(Intent intent,String action,Uri uri,boolean writable){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writable)intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, action);
    }

    public static void addGrantFlags(Intent intent, boolean writable){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writable)intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    /**
     * Does in one call what getUri and addGrantFlags do together, choosing a content URI or
     * Uri.fromFile by SDK level.
     */
    public static void setFileData(Context context, Intent intent, String action, File file, boolean writable){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(getFileUri(context, file), action);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writable)intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(file), action);
        }
    }
}
