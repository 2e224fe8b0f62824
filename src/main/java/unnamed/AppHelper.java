/*
 * Static helpers that open system screens through intents, list user-installed apps, show
 * confirmation dialogs, check whether certain packages are installed and keep a stored generated
 * id. Every path reaches the Application through getApp, which reads it from HostAppConfigHolder,
 * so that holder's config must be set before any call. Intent actions, extras, dialog texts,
 * package names and preference keys all come from StringDecoder. Many one-line public methods only
 * forward: isInstalled backs each isXAppInstalled check, showDialog backs openPage,
 * showPermissionDialog and showMessage, and getOrCreateId backs getAppId.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppHelper {

    /**
     * Only static members are used, so the private constructor keeps the class from being
     * instantiated.
     */
    private AppHelper() {
    }

    /**
     * Builds a send-style intent with the title and text as extras and a declared type, then wraps
     * it in a chooser whose title is null.
     */
    public static void shareText(String text, String title) {
        Intent textIntent = new Intent();
        textIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        textIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        textIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        textIntent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent intent2 = Intent.createChooser(textIntent, null);
        // 从 Application 启动界面需要新任务标记
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The chooser is started from the Application context, not an Activity, which is why the
        // new-task flag is added just above.
        getApp().startActivity(intent2);
    }

    /**
     * 打开以本应用包名拼接的页面
     */
    public static void openPackagePage() {
        Context context = AppHelper.getApp();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The target URI is a fixed prefix with this app's package name appended, so the page
        // opened is always the one for the running app.
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 获取安装的app 列表
     */
    public static Map<String, String> getInstalledAppNames(Context context) {
        // Keys are package names and values are visible labels; a null context yields an empty
        // map, not null.
        Map<String, String> installedAppNames = new HashMap<>();
        if (context != null) {
            final PackageManager packageManager = context.getPackageManager();
            // Flags 0 asks for no optional PackageInfo fields; only the package name and
            // applicationInfo are read below.
            List<PackageInfo> packages = packageManager.getInstalledPackages(0);
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                // 只取非系统应用名称
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                    String packageName = packageInfo.packageName;
                    CharSequence packageName2 = packageManager.getApplicationLabel(packages.get(i).applicationInfo);
                    // The label object's own equals is used, so a String label identical to the
                    // package name is left out of the map.
                    if (!packageName2.equals(packageName)) {
                        installedAppNames.put(packageName, String.valueOf(packageName2));
                    }
                }
            }
        }
        return installedAppNames;
    }

    /**
     * The positive button calls request.again(true) and the negative again(false), so the
     * PermissionUtils request goes on or stops by the user's choice; the dialog's own cancel path
     * calls neither.
     */
    public static void showRationaleDialog(final Activity activity, String message, final PermissionUtils.OnRationaleListener.ShouldRequest request) {
        new AlertDialog.Builder(activity)       // 弹窗
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))                    // 设置标题
                .setMessage(message)                               // 设置提示
                .setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {   // 设置确定按钮
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        request.again(true);
                        // The Sensors Data tracking call runs after the callback, so a throw in
                        // again() would skip the click record.
                        SensorsDataAutoTrackHelper.trackDialog(dialog ,which);
                    }
                })
                .setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {     // 设置取消按钮
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        request.again(false);
                        SensorsDataAutoTrackHelper.trackDialog(dialog ,which);
                    }
                })
                .show();                                           // 展示弹窗
    }

    /**
     * Each context getter below resolves to this same Application instance.
     */
    public static Application getApp() {
        return HostAppConfigHolder.getInstance().getConfig().getApplication();
    }

    public static Application getApplication() { return getApp(); }

    public static Context getContext() { return getApp(); }

    public static Context getAppContext() { return getApp(); }

    /**
     * openPage and showPermissionDialog behave the same: both show the showDialog prompt with the
     * given finish flag.
     */
    public static void openPage(Activity activity, String msg, boolean finish) { showDialog(activity, msg, finish); }

    public static void showPermissionDialog(Activity activity, String msg, boolean finish) { showDialog(activity, msg, finish); }

    public static void installApk(String path, Context context) { openFile(path, context); }

    /**
     * The two isReady overloads check different packages: the no-argument one uses
     * isFirstAppInstalled, the other isSecondAppInstalled.
     */
    public static boolean isReady() { return isFirstAppInstalled(); }

    public static boolean isReady(Context context) { return isSecondAppInstalled(context); }

    public static String getAppId() { return getOrCreateId(); }

    public static Context getInfo() { return getApp(); }

    public static Map<String, String> toMap(Context context) { return getInstalledAppNames(context); }

    /**
     * Passing false means closing this dialog never finishes the caller's Activity.
     */
    public static void showMessage(final Context context, final String msg) {
        showDialog(context, msg, false);
    }

    public static boolean isFirstAppInstalled() {
        return isInstalled(AppHelper.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isSecondAppInstalled(Context context) {
        return isInstalled(AppHelper.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Appends five random digits (0–9 each) to the current milliseconds; for example 1234567890123
     * followed by 4, 8, 2, 1, 3 gives "123456789012348213", 18 characters while the time has 13
     * digits.
     */
    private static String generateId() {
        StringBuilder builder = new StringBuilder();
        builder.append(String.valueOf(System.currentTimeMillis()));
        Random random = new Random();
        for (int i = 0; i < 5; i++) {
            builder.append(random.nextInt(10));
        }
        return builder.toString();
    }

    /**
     * Slot 0 is the device id and slot 1 the MAC from the Umeng DeviceConfig; both stay null for a
     * null context, and any exception is swallowed, so slot 0 may be set while slot 1 stays null.
     */
    public static String[] getDeviceIds(final Context context) {
        String[] deviceIds = new String[2];
        try {
        if (context != null) {
                deviceIds[0] = DeviceConfig.getDeviceId(context);
                deviceIds[1] = DeviceConfig.getMac(context);
        }
        } catch (Exception e) {
        }
        return deviceIds;
    }

    /**
     * The file is attached through FileProviderUtils with a decoded type, and the launch goes
     * through AppUtils3.startActivitySafely; the new-task flag allows a non-Activity context.
     */
    public static void openFile(String mPath, Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        File file = new File(mPath);
        FileProviderUtils.setFileData(context, intent, StringDecoder.decode(new byte[]{}, new byte[]{}), file, false);
        AppUtils3.startActivitySafely(context, intent);
    }

    public static boolean isThirdAppInstalled() {
        return isInstalled(AppHelper.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 自定义dialog
     */
    public static void showDialog(final Context context, final String msg, final boolean finish) {
        // Both buttons dismiss and, when finish is true, close the Activity behind the context;
        // only the positive button then opens the package page.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setMessage(msg);

        builder.setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (finish) {
                    // getActivityByContext can give null, for example for an Application context,
                    // and then nothing is finished.
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog ,which);
            }
        });

        builder.setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (finish) {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                // The page is opened after the Activity is finished, using the Application context
                // so it does not rely on that Activity.
                openPackagePage();
                SensorsDataAutoTrackHelper.trackDialog(dialog ,which);
            }
        });
        // With cancel disabled, back press and outside taps do nothing, so the user must choose a
        // button.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * With DebugFlags on, four known package names map to stored config values; a value equal to
     * one decoded string forces true, another forces false, and any other value falls through to
     * the real package check.
     */
    public static boolean isInstalled(Context context, String appName) {

        // 调试时可由配置值直接决定结果
        if (DebugFlags.isEnabled()) {
            String value;
            if (appName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                value = MediaStoreSettingsCache.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (appName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                value = MediaStoreSettingsCache.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (appName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                value = MediaStoreSettingsCache.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (appName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                value = MediaStoreSettingsCache.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // An empty value matches neither override string, so unknown names always reach
                // the real check.
                value = "";
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)) {
                return true;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)) {
                return false;
            }
        }
        return AppUtils3.isPackageInstalled(context, appName);
    }

    public static boolean isFourthAppInstalled() {
        return isInstalled(AppHelper.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads the id from the second prefs file; when missing or empty, a new one is generated and
     * stored, so later calls return the same id.
     */
    public static String getOrCreateId() {
        SharedPrefs sharedPrefs = SharedPrefs.openPrefsSecond(AppHelper.getApp());
        String id = sharedPrefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(id)) {
            id = generateId();
            sharedPrefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            // apply() writes in the background; the new id is returned at once without waiting for
            // the write.
            sharedPrefs.apply();
        }
        return id;
    }
}
