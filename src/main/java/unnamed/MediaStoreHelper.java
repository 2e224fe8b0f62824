/*
 * Looks up, creates or removes MediaStore rows in the images and downloads collections through the
 * app's ContentResolver, taken from AppHelper.getContext() on each call. The insert methods first
 * query the target collection and return the URI of the first row found, and they add a new row
 * only when the query finds nothing. The find methods run the lookup without inserting, and
 * deleteDownload removes whatever findDownload returns.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

/**
 * MediaStore.Downloads exists only from API 29, so callers must check the version before using
 * this class.
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {

  
  /**
   * Base collection URIs; every row URI returned here is one of these with a row id appended.
   */
  private static final Uri IMAGES_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
  private static final Uri DOWNLOADS_URI = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

  
  
  /**
   * Returns an existing row's URI when the query matches, otherwise the URI of a newly inserted
   * row, or null if the insert fails.
   */
  public static Uri insertImage(String name, String mimeType, String relativePath) {

    
    ContentResolver resolver = AppHelper.getContext().getContentResolver();
    // 检查uri是否已经存在
    Uri outUri = null;
    Cursor cursor = resolver.query(IMAGES_URI, new String[]{},
        StringDecoder.decode(new byte[]{},
        new byte[]{}), new String[]{}, null);
    if (cursor != null && cursor.moveToFirst()) {
      long id = cursor.getLong(0);
      outUri = ContentUris.withAppendedId(IMAGES_URI, id);
      StringDecoder.decode(new byte[]{},
          new byte[]{});
      String cc = StringDecoder.decode(new byte[]{},
          new byte[]{}) + outUri;
    }
    // The cursor is closed on both the found and the not-found path before either return.
    if (cursor != null) {
      cursor.close();
    }
    if (outUri != null) {
      return outUri;
    }
    // 文件不存在添加一个新的uri
    ContentValues values = new ContentValues();
    // Four columns are filled; the first three come from the arguments and the fourth from a
    // decoded constant rather than a caller value.
    values.put(StringDecoder.decode(new byte[]{},
        new byte[]{}), name);
    values.put(StringDecoder.decode(new byte[]{},
        new byte[]{}), mimeType);
    values.put(StringDecoder.decode(new byte[]{},
        new byte[]{}), relativePath);
    values.put(StringDecoder.decode(new byte[]{},
        new byte[]{}),
        StringDecoder.decode(new byte[]{},
        new byte[]{}));
    // ContentResolver.insert may return null, and that null is passed straight back to the caller.
    outUri = resolver.insert(IMAGES_URI, values);
    
    return outUri;
  }

  
  
  /**
   * Same lookup-then-insert flow as insertImage, but against downloads, and the fourth column
   * takes the caller's extraPath.
   */
  public static Uri insertDownload(String name, String mimeType, String relativePath,
      String extraPath) {

    
    ContentResolver resolver = AppHelper.getContext().getContentResolver();
    // 检查uri是否已经存在
    Uri outUri = null;
    Cursor cursor = resolver.query(DOWNLOADS_URI, new String[]{},
        StringDecoder.decode(new byte[]{},
        new byte[]{}), new String[]{}, null);
    if (cursor != null && cursor.moveToFirst()) {
      long id = cursor.getLong(0);
      outUri = ContentUris.withAppendedId(DOWNLOADS_URI, id);
      StringDecoder.decode(new byte[]{},
          new byte[]{});
      String cc = StringDecoder.decode(new byte[]{},
          new byte[]{}) + outUri;
    }
    if (cursor != null) {
      cursor.close();
    }
    if (outUri != null) {
      return outUri;
    }
    // 文件不存在添加一个新的uri
    ContentValues values = new ContentValues();
    values.put(StringDecoder.decode(new byte[]{},
        new byte[]{}), name);
    values.put(StringDecoder.decode(new byte[]{},
        new byte[]{}), mimeType);
    values.put(StringDecoder.decode(new byte[]{},
        new byte[]{}), relativePath);
    values.put(StringDecoder.decode(new byte[]{},
        new byte[]{}), extraPath);
    outUri = resolver.insert(DOWNLOADS_URI, values);
    
    return outUri;
  }

  
  
  /**
   * Does nothing when findDownload returns null; otherwise deletes only the single row it
   * returned.
   */
  public static void deleteDownload(String name) {

    
    ContentResolver resolver = AppHelper.getContext().getContentResolver();
    // 检查uri是否已经存在
    Uri outUri = findDownload(name);
    if (outUri != null) {
      resolver.delete(outUri, null, null);
    }
    
  }

  
  
  /**
   * Read-only lookup that returns null when the query yields no cursor or no rows.
   */
  public static Uri findImage(String name) {

    
    ContentResolver resolver = AppHelper.getContext().getContentResolver();
    // 检查uri是否已经存在
    Uri outUri = null;
    Cursor cursor = resolver.query(IMAGES_URI, new String[]{},
        StringDecoder.decode(new byte[]{},
        new byte[]{}), new String[]{}, null);
    if (cursor != null && cursor.moveToFirst()) {
      long id = cursor.getLong(0);
      outUri = ContentUris.withAppendedId(IMAGES_URI, id);
      StringDecoder.decode(new byte[]{},
          new byte[]{});
      String cc = StringDecoder.decode(new byte[]{},
          new byte[]{}) + outUri;
    }
    if (cursor != null) {
      cursor.close();
    }
    
    return outUri;
  }

  
  
  /**
   * Also the lookup that deleteDownload relies on, so changes here change what gets deleted.
   */
  public static Uri findDownload(String name) {

    
    ContentResolver resolver = AppHelper.getContext().getContentResolver();
    // 检查uri是否已经存在
    Uri outUri = null;
    Cursor cursor = resolver.query(DOWNLOADS_URI, new String[]{},
        StringDecoder.decode(new byte[]{},
        new byte[]{}), new String[]{}, null);
    if (cursor != null && cursor.moveToFirst()) {
      long id = cursor.getLong(0);
      outUri = ContentUris.withAppendedId(DOWNLOADS_URI, id);
      StringDecoder.decode(new byte[]{},
          new byte[]{});
      String cc = StringDecoder.decode(new byte[]{},
          new byte[]{}) + outUri;
    }
    if (cursor != null) {
      cursor.close();
    }
    
    return outUri;
  }
}
