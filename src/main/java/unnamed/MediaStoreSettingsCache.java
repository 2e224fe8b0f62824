/*
 * Stores string settings as a java Properties text document and reads them back. On Android Q and
 * later the document lives inside an entry in the external images MediaStore collection, reached
 * through the ContentResolver, with an in-memory map and a cached entry Uri in front of it.
 * Earlier releases read and write a plain file at filePath instead. MMKV keeps the timestamp of
 * the entry this class created, and ensureEntryExists runs before every MediaStore read or write
 * so that an entry exists. The public get and put return early unless DebugFlags is enabled and a
 * permission check passes.
 */
package unnamed;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.saf.SAFTransActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Process-wide singleton whose read and write methods are synchronized on the instance, which also
 * guards the non-thread-safe HashMap and the cached Uri.
 */
public class MediaStoreSettingsCache {

    private static final String keyName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String keyPrefixKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * All queries, inserts and appended ids go against the external images collection, so the
     * settings entries sit among the device's pictures.
     */
    private static final Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    /**
     * Serves as the start of each inserted entry's name, which is followed by a millisecond
     * timestamp, and also as part of the pre-Q file name.
     */
    private static final String valuePrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConstants.FILE_TAG;

    private static final String relativePath;

    private static final String filePath;

    static {
        // The MediaStore entries are inserted under this Pictures subdirectory, and the pre-Q file
        // is placed in the same relative location under the storage root.
        relativePath = Environment.DIRECTORY_PICTURES + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
        filePath = PathConstants.StoragePaths.storageRoot + File.separator + relativePath + File.separator + valuePrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Must be volatile for the double-checked locking in getInstance, so another thread never sees
     * a partly constructed instance.
     */
    private static volatile MediaStoreSettingsCache instance;
    /**
     * Under keyPrefixKey this store holds the timestamp string of the entry created by
     * ensureEntryExists; an empty value means no entry is recorded.
     */
    private final MMKV mmkv = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static MediaStoreSettingsCache getInstance() {
        if (instance == null) {
            synchronized (MediaStoreSettingsCache.class) {
                if (instance == null) {
                    instance = new MediaStoreSettingsCache();
                }
            }
        }
        return instance;
    }

    /**
     * Used only on the MediaStore path. It is filled by successful reads and by writes, and
     * nothing clears it, so a cached value wins over later changes to the entry's content.
     */
    private final Map<String, String> memoryCache = new HashMap<>();

    private MediaStoreSettingsCache() {
    }

    /**
     * Queries the collection with the decoded selection and no sort order, then builds a Uri from
     * the first column of the last row returned. It returns null when the query yields no rows or
     * no cursor.
     */
    private Uri findLastEntryUri() {
        ContentResolver contentResolver = AppHelper.getContext().getContentResolver();
        Uri results = null;
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = {};
        Cursor cursor = contentResolver.query(imageUri, new String[]{}, selection, selectionArgs, null);
        if (cursor != null && cursor.moveToLast()) {
            long id = cursor.getLong(0);
            results = ContentUris.withAppendedId(imageUri, id);
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + results;
        }
        if (cursor != null) {
            cursor.close();
        }
        return results;
    }

    /**
     * Once an entry is found its Uri is kept for the life of the instance. Until then every call
     * queries again and takes the first row's id from column 0.
     */
    private Uri findEntryUri() {
        if (cachedUri != null) {
            return cachedUri;
        }
        String keyPrefix = mmkv.decodeString(keyPrefixKey);
        ContentResolver contentResolver = AppHelper.getContext().getContentResolver();
        Uri results = null;
        final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String selectionArgs[] = {};
        Cursor cursor =
                contentResolver.query(
                        imageUri,
                        new String[]{},
                        selection,
                        selectionArgs,
                        null);
        if (cursor != null && cursor.moveToFirst()) {
            final long id =
                    cursor.getLong(0);
             results =
                    ContentUris.withAppendedId(
                            imageUri,  id);
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + results;
        }
        if (cursor != null) {
            cursor.close();
        }
        // Only a successful lookup is cached, so a miss is retried on the next call instead of
        // being remembered as null.
        if (results != null) {
            cachedUri = results;
        }
        return results;
    }

    private Uri cachedUri;

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private synchronized void saveToMediaStore(String key, String value) {
        ensureEntryExists();
        Uri uri = findEntryUri();
        if (uri != null) {
            ContentResolver contentResolver = AppHelper.getContext().getContentResolver();
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                inputStream = contentResolver.openInputStream(uri);
            } catch (Exception ignore) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            try {
                // read the stored keys before the entry is opened for writing (and truncated: "wt")
                Properties props = new Properties();
                if (inputStream != null) {
                    props.load(inputStream);
                }
                try {
                    outputStream = contentResolver.openOutputStream(uri, "wt");
                } catch (Exception ignore) {
                }
                // The memory cache is updated only when an output stream exists, so it follows
                // what is about to be written. If the output cannot be opened, both the entry and
                // the cache stay unchanged.
                if (outputStream != null) {
                    memoryCache.put(key, value);
                    props.setProperty(key, value);
                    props.store(
                            outputStream,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } catch (IOException e) {
                /* Ignored */
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        /* Ignored */
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        /* Ignored */
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private void onRecoverableException(RecoverableSecurityException e) {

    }

    /**
     * Performs the same gate check as put, so a direct caller cannot bypass it. The file is
     * created first, so the FileInputStream does not fail on the first write.
     */
    private synchronized void saveToFile(String key, String value) {
        if (!DebugFlags.isEnabled() || !PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }

        FileUtils.createOrExistsFile(filePath);
        Properties props = new Properties();
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            inputStream = new FileInputStream(filePath);
            props.load(inputStream);
            // Opening a FileOutputStream truncates the file. It must therefore come after
            // props.load, or the existing keys would be lost before they are read.
            outputStream = new FileOutputStream(filePath);
            props.setProperty(key, value);
            props.store(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private synchronized String getFromMediaStore(String key, String defaultValue) {
        ensureEntryExists();
        if (memoryCache.containsKey(key)) {
            String cachedValue = memoryCache.get(key);
            if (cachedValue != null) {
                return cachedValue;
            }
        }
        Uri uri = findEntryUri();
        if (uri != null) {
            ContentResolver contentResolver = AppHelper.getContext().getContentResolver();
            InputStream inputStream = null;
            try {
                inputStream = contentResolver.openInputStream(uri);
                Properties props = new Properties();
                props.load(inputStream);
                String value = props.getProperty(key, defaultValue);
                memoryCache.put(key, value);
                return value;
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        /* Ignored */
                    }
                }
            }
        }
        return defaultValue;
    }

    /**
     * Uses no memory cache: each call re-reads the file, and a missing or unreadable file yields
     * defaultValue.
     */
    private synchronized String getFromFile(String key, String defaultValue) {
        Properties props = new Properties();
        try (FileInputStream fis = new FileInputStream(filePath)) {
            props.load(fis);
            return props.getProperty(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Quietly does nothing when the gate fails. Otherwise the release level picks the MediaStore
     * path or the file path.
     */
    public synchronized void put(String key, String value) {
        if (!DebugFlags.isEnabled() || !PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToMediaStore(key, value);
        } else {
            saveToFile(key, value);
        }
    }

    /**
     * Runs after the user grants consent: it deletes the entry that needed consent, then rescans
     * so the remaining other entries are processed. Any exception is swallowed.
     */
    private void deleteUri(ContentResolver contentResolver, Uri uri) {
        try {
            contentResolver.delete(uri, null, null);
            deleteOtherEntries();
        } catch (Exception e) {
        }
    }

    /**
     * Deletes every matching media entry except the current one; stops once user consent is needed.
     */
    public synchronized void deleteOtherEntries() {
        // When no current entry is found, uri is null, so no row equals it and every matching row
        // becomes a deletion candidate.
        Uri uri = findEntryUri();
        ContentResolver contentResolver = AppHelper.getContext().getContentResolver();
        final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String selectionArgs[] = {};
        Cursor cursor = contentResolver.query(imageUri, new String[]{}, selection, selectionArgs, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                long id = cursor.getLong(0);
                Uri otherEntryUri = ContentUris.withAppendedId(imageUri, id);
                if (!otherEntryUri.equals(uri)) {
                    try {
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + otherEntryUri;
                        contentResolver.delete(otherEntryUri, null, null);
                    } catch (Exception e) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                && e instanceof RecoverableSecurityException) {
                            SAFTransActivity.startIntentSenderForResult(
                                        AppHelper.getContext(),
                                        (RecoverableSecurityException) e,
                                        () -> {
                                            deleteUri(contentResolver, otherEntryUri);
                                        });
                            // Stops the scan after launching a single consent request. Work
                            // resumes through deleteUri's rescan once the user answers, so each
                            // required consent restarts the loop from the first row.
                            break;
                        }
                    }
                }
            }
            cursor.close();
        }
    }

    /**
     * Makes sure a media entry holding the properties exists, copying the last one's content into a new entry if needed.
     */
    public void ensureEntryExists() {
        // A recorded timestamp together with a findable entry means nothing needs creating. A
        // recorded timestamp whose entry cannot be found is cleared, and a new entry is made.
        if (!TextUtils.isEmpty(mmkv.decodeString(keyPrefixKey, ""))) {
            Uri uri = findEntryUri();
            if (uri != null) {
                return;
            } else {
                mmkv.encode(keyPrefixKey, "");
            }
        }
        // Looked up before the insert, so the source of copied settings is an existing entry and
        // not the one about to be created.
        Uri lastEntryUri = findLastEntryUri();
        ContentValues contentValues = new ContentValues();
        // The same timestamp names the new entry and is saved to MMKV, which links the stored
        // record to this entry.
        String ts = String.valueOf(System.currentTimeMillis());
        contentValues.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                valuePrefix + ts);
        contentValues.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                valuePrefix + ts);
        contentValues.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                relativePath);
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ContentResolver contentResolver = AppHelper.getContext().getContentResolver();
        // A null insert result leaves MMKV untouched, so the next call to ensureEntryExists tries
        // to create the entry again.
        Uri newEntryUri = contentResolver.insert(imageUri, contentValues);
        if (newEntryUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = contentResolver.openOutputStream(newEntryUri);
                if (outputStream != null) {
                    // With no earlier entry, the new one receives an empty Properties document
                    // containing only the header comment.
                    if (lastEntryUri == null) {
                        Properties props = new Properties();
                        props.store(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        mmkv.encode(keyPrefixKey, ts);
                    } else {
                        InputStream inputStream = null;
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        try {
                            try {
                                // If the last entry cannot be opened, props stays empty and the
                                // new entry starts without copied keys. The timestamp is still
                                // recorded after the store.
                                inputStream = contentResolver.openInputStream(lastEntryUri);
                            } catch (Exception e) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            Properties props = new Properties();
                            if (inputStream != null) {
                                props.load(inputStream);
                            }
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + props.stringPropertyNames();
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            props.store(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The timestamp is recorded only after props.store returns. If an
                            // IOException is thrown first, the new entry exists but is not
                            // recorded in MMKV.
                            mmkv.encode(keyPrefixKey, ts);
                        } catch (IOException e) { /* Ignored */
                        } finally {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) { /* Ignored */
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                /* Ignored */
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) { /* Ignored */
                    }
                }
            }
        }
    }

    /**
     * Returns defaultValue when the gate fails, as put skips writing in that case. Otherwise the
     * release level picks the MediaStore path or the file path.
     */
    public synchronized String get(String key, String defaultValue) {
        if (!DebugFlags.isEnabled() || !PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return defaultValue;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getFromMediaStore(key, defaultValue);
        } else {
            return getFromFile(key, defaultValue);
        }
    }

}
