/*
 * Downloads files through the system DownloadManager and follows each one through to installation.
 * enqueueDownload starts a thread that builds and enqueues a request, then records the download id
 * against a package name in downloadIdToPackage and pendingPackages, and in autoInstallPackages
 * too when auto-install is asked. One receiver reacts to a finished download: it reads a column of
 * the finished row, hands that value to AppHelper.installApk and drops the package from
 * pendingPackages. The other receiver launches an auto-install package when a broadcast for it
 * arrives. When both lists are empty, the singleton unregisters its receivers and clears itself,
 * so the next getInstance builds a fresh one.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ApkDownloadManager {

    /**
     * Relative subdirectory of the app's external files area; the same value locates any earlier
     * file to delete and is passed to setDestinationInExternalFilesDir.
     */
    private static final String downloadDir = Environment.DIRECTORY_DOWNLOADS + File.separator + StringDecoder.decode(new byte[]{},
            new byte[]{});
    private Context appContext;
    private DownloadManager downloadManager;
    private List<String> pendingPackages; // 待安装包
    /**
     * Filled alongside pendingPackages only when autoInstall is true, and emptied entry by entry
     * by packageRemovedReceiver.
     */
    private List<String> autoInstallPackages;
    private ConcurrentHashMap<Long, String> downloadIdToPackage; // 下载ID与包名映射
    private BroadcastReceiver packageRemovedReceiver;
    private BroadcastReceiver downloadCompleteReceiver;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance;
     * release sets it back to null.
     */
    private static volatile ApkDownloadManager sInstance;

    /**
     * Keeps only the application context, so the singleton holds no Activity, and registers the
     * receivers at once, before any download is enqueued.
     */
    private ApkDownloadManager(Context context) {
        this.appContext = context.getApplicationContext();
        // Synchronized wrappers because startDownloadTask adds from a worker thread while the
        // receivers remove on the thread that delivers broadcasts.
        this.pendingPackages = Collections.synchronizedList(new ArrayList<>());
        this.autoInstallPackages = Collections.synchronizedList(new ArrayList<>());
        this.downloadIdToPackage = new ConcurrentHashMap<>();
        registerReceivers();
    }

    /**
     * After this runs the receivers no longer fire and getInstance creates a new manager with new
     * receivers; destroy reaches it only while sInstance is set, and this method clears sInstance.
     */
    private void release() {
        appContext.unregisterReceiver(packageRemovedReceiver);
        appContext.unregisterReceiver(downloadCompleteReceiver);
        pendingPackages.clear();
        autoInstallPackages.clear();
        downloadIdToPackage.clear();
        sInstance = null;
    }

    /**
     * Runs on the worker thread from enqueueDownload: fileName is the target name, str the URL,
     * str2 the package to track and z the auto-install flag. Any exception, such as the Request
     * constructor rejecting a non-HTTP URI, ends in a toast instead of propagating.
     */
    private void startDownloadTask(final String fileName, String str, String str2, boolean z) {
        String str3 = fileName;
        // The system service is fetched lazily on the first download, and the completion receiver
        // reads this same field.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) appContext.getSystemService(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        try {
            Uri parse = Uri.parse(str);
            DownloadManager.Request request = new DownloadManager.Request(parse);
            // A missing name becomes the current time in milliseconds, e.g. 1700000000000, and the
            // decoded suffix is appended below when it is missing.
            if (str3 == null) {
                str3 = String.valueOf(System.currentTimeMillis());
            }
            if (!str3.endsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                str3 = str3 + StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
            // Any existing entry at the target path is deleted before the request is pointed at
            // that name.
            File externalFilesDir = appContext.getExternalFilesDir(downloadDir + File.separator + str3);
            if (externalFilesDir.exists()) {
                externalFilesDir.delete();
            }
            request.setDestinationInExternalFilesDir(appContext, downloadDir, str3);
            StringBuilder stringBuilder = new StringBuilder();
            // The description uses the caller's fileName, not the generated one, with an empty
            // string in place of null.
            String str4 = "";
            stringBuilder.append(fileName != null ? fileName : str4);
            stringBuilder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            request.setDescription(stringBuilder.toString());
            // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification shows during the download
            // and stays after it completes.
            request.setNotificationVisibility(1);
            request.setMimeType(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            long enqueue = downloadManager.enqueue(request);
            // Downloads without a package name are still enqueued but not tracked, so they never
            // keep the manager alive and are never launched.
            if (!TextUtils.isEmpty(str2)) {
                downloadIdToPackage.put(enqueue, str2);
                pendingPackages.add(str2);
                if (z) {
                    autoInstallPackages.add(str2);
                }
            }
        } catch (Exception e) {
            // Posted to the main looper because this method runs on a background thread and a
            // toast needs a looper thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    ToastHelper.createToast(appContext, fileName + StringDecoder.decode(new byte[]{},
                            new byte[]{}), 0).show();
                }
            });
        }
    }

    /**
     * Both receivers are registered on the application context and stay registered until release.
     */
    private void registerReceivers() {
        packageRemovedReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    // The scheme-specific part of the intent data serves as the package name;
                    // packages not in autoInstallPackages are ignored.
                    String schemeSpecificPart = intent.getData().getSchemeSpecificPart();
                    if (autoInstallPackages.contains(schemeSpecificPart)) {
                        // Launch comes before removal and before releaseIfIdle, which may
                        // unregister this very receiver.
                        AppUtils3.launchApp(context, schemeSpecificPart);
                        autoInstallPackages.remove(schemeSpecificPart);
                        releaseIfIdle();
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        intentFilter.addDataScheme(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        appContext.registerReceiver(packageRemovedReceiver, intentFilter);
        downloadCompleteReceiver = new BroadcastReceiver() {

            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                    // -1 is the fallback when the intent carries no download id.
                    long longExtra = intent.getLongExtra(StringDecoder.decode(new byte[]{},
                            new byte[]{}), -1);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(longExtra);
                    String str2 = null;
                    Cursor cursor = null;
                    // A failed query is printed and swallowed, and the cursor is closed in finally
                    // either way.
                    try {
                        cursor = downloadManager.query(query);
                        if (cursor.moveToFirst()) {
                            str2 = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // Only a non-null column value leads to installation, but the package
                    // bookkeeping below runs in both cases.
                    if (str2 != null) {
                        AppHelper.installApk(str2, appContext);
                    }
                    // For an id that was never tracked, str3 is null and removing it from the list
                    // changes nothing.
                    String str3 = downloadIdToPackage.get(longExtra);
                    pendingPackages.remove(str3);
                    releaseIfIdle();
                }
            }
        };
        appContext.registerReceiver(downloadCompleteReceiver, new IntentFilter(StringDecoder.decode(new byte[]{},
                new byte[]{})));
    }

    /**
     * Called after each receiver step that shrinks a list; it releases only when no download is
     * pending and no launch is awaited.
     */
    private void releaseIfIdle() {
        if (pendingPackages.isEmpty() && autoInstallPackages.isEmpty()) {
            release();
        }
    }

    public static ApkDownloadManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ApkDownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new ApkDownloadManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Releases only a live instance; once releaseIfIdle has run, sInstance is null and this does
     * nothing.
     */
    public static void destroy() {
        if (sInstance != null) {
            sInstance.release();
        }
    }

    /**
     * Each call starts its own thread, so the method returns before the request is enqueued and
     * several setups can run at once.
     */
    public void enqueueDownload(final String fileName, final String downloadUrl, final String packageName, final boolean autoInstall) {
        new Thread(new Runnable() {
            public void run() {
                startDownloadTask(fileName, downloadUrl, packageName, autoInstall);
            }
        }).start();
    }
}
