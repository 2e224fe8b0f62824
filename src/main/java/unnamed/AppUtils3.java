/*
 * Static helpers over PackageManager, ActivityManager and NotificationManager that answer
 * questions about installed packages, running tasks and processes, and that launch activities or
 * show a short notification. They keep no shared state. Most catch exceptions and return a
 * fallback such as false, 0, null or an empty string instead of throwing. getProcessName tries
 * several sources in turn, and getProcessNameViaReflection is its last one.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

/**
 * App相关工具类
 */
public class AppUtils3 {

    /**
     * 打开app
     *
     * @param context     Context
     * @param packageName app的包名
     * @return 是否打开成功
     */
    public static boolean launchApp(Context context, String packageName) {
        // getLaunchIntentForPackage gives null for a package with no launch entry. Success is
        // reported only if startActivity returns without throwing.
        boolean success = true;
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    /**
     * 显示通知bar
     *
     * @param smallIcon 需要显示的图标资源
     * @param context   Context
     * @param title     标题
     * @param content   内容
     */
    public static void showNotification(@DrawableRes int smallIcon, final Context context, String title, String content) {
        try {
            final NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The notification has high priority and clears itself when tapped.
            Notification notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build();
            // The app name string is the tag. Together with the fixed id 65670 it identifies this
            // notification, so a second call replaces the first rather than stacking.
            String tag = context.getString(R.string.app_name);
            int id = 65670;
            manager.notify(tag, id, notification);
            // Reports the posted notification to the tracking helper using the same manager, tag,
            // id and notification.
            PushAutoTrackHelper.onNotify(manager,tag,id,notification);
            // A background thread waits about 2 seconds and then cancels the notification, so it
            // is shown only briefly. The cancel must use the same tag and id as notify, or it
            // removes nothing.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    manager.cancel(context.getString(R.string.app_name), 65670);
                }
            }).start();
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * 获取APP的版本号
     *
     * @param context     Context
     * @param packageName app的包名
     * @return app的版本号，失败为0
     */
    public static int getVersionCode(Context context, String packageName) {
        int versionCode = 0;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(packageName, 0);
            // Read with flags 0 because no extra package data is needed. A not-found package
            // throws, and versionCode stays 0.
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 让当前app处于前台
     *
     * @param context Context
     */
    public static void bringToFront(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Scans up to 50 running tasks and moves the first one whose top activity belongs to this
        // package to the front. If none matches, nothing moves.
        List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(context.getPackageName())) {
                manager.moveTaskToFront(info.id, 0);
                return;
            }
        }
    }


    /**
     * 获取APP的名字
     *
     * @param context     Context
     * @param packageName app包名
     * @return app名，失败为null
     */
    public static String getAppName(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo.loadLabel(packageManager).toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 安全的启动Activity
     *
     * @param context Context
     * @param intent  Intent
     * @return 是否启动成功
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is
            // added. The flag is set on the caller's own intent object.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取当前位于最前显示界面的类名
     *
     * @param context Context
     * @return 当前位于最前显示界面的类名
     */
    public static String getTopActivityName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(10);
        String packageName = context.getPackageName();
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            // position starts at 0. It becomes the first of up to 10 tasks whose top or base
            // activity belongs to this package. If none matches, the top activity of the first
            // task in the list is returned, even when it belongs to another app. A null or empty
            // list gives null.
            int position = 0;
            for (int i = 0; i < size; i++) {
                if (list.get(i).topActivity.getPackageName().equals(packageName) || list.get(i).baseActivity.getPackageName().equals(packageName)) {
                    position = i;
                    break;
                }
            }
            return list.get(position).topActivity.getClassName();
        }
        return null;
    }

    /**
     * 判断当前app是否在前台
     *
     * @param context Context
     * @return true: 在前台
     * fale: 未在前台
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
            // Only a process with this app's process name at exactly foreground importance counts.
            // Lower importances, such as visible, give false.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 根据包名来获得对应的app图标
     *
     * @param context     Context
     * @param packageName 包名
     * @return 成功返回app图标，失败返回null
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        // A null context or empty name returns null before PackageManager is touched. A failed
        // lookup also gives null.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            return ai.loadIcon(pm);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 获取进程名称
     *
     * @param context Context
     * @return 进程名称
     */
    public static String getProcessName(Context context) {
        // Sources are tried in order: Application.getProcessName on API 28 and later, then the
        // first line of a file named after the current pid, then the ActivityManager process list.
        // Each later source is used only when the earlier one fails or gives an empty name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        try {
            // Only the first line is read and trimmed. A missing file or empty content throws, the
            // exception is printed, and control falls through to the next source.
            File file = new File(StringDecoder.decode(new byte[]{}
                    , new byte[]{}) + android.os.Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            String processName = bufferedReader.readLine().trim();
            bufferedReader.close();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
        // Returns the entry whose pid equals this process's pid. The reflection fallback runs only
        // when the list itself is null. A non-null list with no matching pid returns null.
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        } else {
            return getProcessNameViaReflection();
        }
        return null;
    }

    /**
     * 反射获取进程名称
     */
    public static String getProcessNameViaReflection() {
        try {
            // Loads a class by name without initializing it and calls a no-argument static method
            // on it with access checks suppressed. The result is kept only if it is a String. Any
            // Throwable, such as a missing class or method, yields null.
            Class<?> reflectedClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            Method declaredMethod = reflectedClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            Object result = declaredMethod.invoke(null);
            if (result instanceof String) {
                return (String) result;
            }
        } catch (Throwable e) {
        }
        return null;
    }


    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }

        // A not-found package makes getPackageInfo throw, which leaves packageInfo null and the
        // answer false.
        PackageInfo packageInfo = null;

        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (Exception e) {
        }
        return packageInfo != null;
    }

    public static Boolean isApkFileValid(Context context, String path) {
        // The archive at path is parsed with activity info. It counts as valid only if parsing
        // yields a non-empty package name, so a null result or a parse failure returns false.
        String packageName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo info = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            if (info != null) {
                packageName = info.applicationInfo.packageName;
            }
        } catch (Exception e) {
        }
        return !TextUtils.isEmpty(packageName);
    }

    /**
     * 判断app是否在最上层
     */
    public static boolean isAppOnTop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Uses the same 50-task scan as bringToFront but only reports whether any task's top
        // activity is from this package. That task need not be the one in front.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取APP的versionName
     *
     * @param context     Context
     * @param packageName app的包名
     * @return app的versionName，失败为空字符串
     */
    public static String getVersionName(Context context, String packageName) {
        String versionName = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(packageName, 0);
            // The empty-string default covers only failures. versionName can itself be null when
            // the package declares none, so callers may still receive null.
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
