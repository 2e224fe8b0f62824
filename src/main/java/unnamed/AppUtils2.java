/*
 * Wraps PackageManager, Intent and process queries in static helpers that mostly turn failures
 * into null, false, 0 or empty-string results, though a few launch methods let exceptions from
 * startActivity reach the caller. Every method records a start time and, on each return path,
 * prints the elapsed milliseconds with a decoded suffix only when they exceed a fixed constant.
 * Launch helpers go through startActivitySafely, startFileIntent chains createFileIntent into it,
 * and getProcessName can fall back to getReflectiveString. The only shared state is the cached
 * first install time, which getFirstInstallTime fills on its first successful lookup.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** 应用相关 */
public class AppUtils2 {

    // 缓存首次安装时间，避免重复查询
    private static long cachedFirstInstallTime = 0;

    // 通过反射调用静态方法获取字符串
    public static String getReflectiveString() {
        long startTime = System.currentTimeMillis();
        try {
            // Loads a class by decoded name through the loader that loaded Application, passing
            // false so its static initializers are not run here; a missing class or any other
            // failure lands in the Throwable catch and yields null.
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            // Looks up a declared no-argument method by decoded name; setAccessible lets a
            // non-public method be called, and invoke with a null receiver works only for a static
            // method, so an instance method throws and the result is null.
            Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            Object result = method.invoke(null);
            // A null or non-String result is mapped to null, so callers receive either a String or
            // null and never another type.
            return result instanceof String ? (String) result : null;
        } catch (Throwable ignored) {
            return null;
        } finally {
            // Runs in finally so the elapsed time is taken whether the try returned a value or the
            // catch returned null; the print happens only when the difference in milliseconds is
            // larger than the constant.
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 获取外部存储路径
    public static String getExternalStoragePath() {
        long startTime = System.currentTimeMillis();
        // The storage state is compared case-insensitively with a decoded value; any other state
        // returns null instead of a path, so callers must check for null.
        if (Environment.getExternalStorageState().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String path = Environment.getExternalStorageDirectory().toString();
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return path;
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    // 获取应用图标
    public static Drawable getAppIcon(Context context, ApplicationInfo info) {
        long startTime = System.currentTimeMillis();
        // A null context or info returns null before the PackageManager is touched.
        if (context == null || info == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905052L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // loadIcon sits outside any try, so an exception or OutOfMemoryError while loading the
        // drawable reaches the caller, unlike getPackageIcon.
        Drawable drawable = info.loadIcon(context.getPackageManager());
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905052L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return drawable;
    }

    // 获取启动Intent
    public static Intent getLaunchIntent(String packageName, Context context) {
        long startTime = System.currentTimeMillis();
        if (packageName == null || context == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905052L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // getLaunchIntentForPackage returns null when the package has no launcher entry, so a null
        // result here can mean either bad input or no launchable activity.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905052L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return launchIntent;
    }

    // 以本应用包名拼接Uri启动Intent，失败时换用备用Uri
    public static void openOwnPackageUri(Context context) {
        long startTime = System.currentTimeMillis();
        // The data URI is a decoded prefix followed by this app's own package name; openPackageUri
        // repeats the same steps for any given package.
        Uri packageURI = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(packageURI);
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may be a non-Activity context, from
        // which Android refuses to start an activity without it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Resolving first means startActivity is only attempted when some activity can handle the
        // intent, so the fallback URI below is tried instead of failing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            // Only the data is swapped, to a second decoded prefix plus the package name, keeping
            // the same action; if that also has no handler nothing starts, and the void return
            // gives the caller no signal.
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                // The boolean from startActivitySafely is discarded, so a failed start is only
                // visible in the printed stack trace.
                startActivitySafely(context, intent);
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 检测是否安装应用
    public static boolean isPackageInstalled(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        // Null input is reported as not installed rather than throwing.
        if (context == null || packageName == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        PackageInfo packageInfo = null;
        try {
            // Flags 0 asks for basic package data only; NameNotFoundException for an absent
            // package, or any other exception, leaves packageInfo null and so reads as not
            // installed.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception ignore) {}
        boolean result = packageInfo != null;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    // 获取所有用户应用包名
    public static List<String> getUserPackageNames(Context context) {
        long startTime = System.currentTimeMillis();
        // Returns null for a null context but an empty list when no user apps are found, so
        // callers must handle both.
        if (context == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905052L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
        List<String> packageNameList = new ArrayList<>();

        for (PackageInfo pi : packageInfoList) {
            // Keeps a package only when the FLAG_SYSTEM bit is clear: flags 0x81 has bit 0x1 set
            // and is skipped, while flags 0x80 gives 0 after masking and is added.
            if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                packageNameList.add(pi.packageName);
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905052L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return packageNameList;
    }

    // 获取应用首次安装时间
    public static long getFirstInstallTime(final Context context) {
        // The cached value 0 doubles as "not fetched yet"; a failed lookup leaves it 0, so later
        // calls query the PackageManager again until one succeeds.
        long startTime = System.currentTimeMillis();
        // 如果已经获取过，直接返回缓存的值
        if (cachedFirstInstallTime != 0) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905052L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return cachedFirstInstallTime;
        }

        PackageManager pm = context.getPackageManager();
        try {
            // Queries this app's own package; firstInstallTime is in milliseconds since the epoch,
            // and lastUpdateTime is only logged, not cached.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            long firstInstallTime = packageInfo.firstInstallTime;
            // 添加调试信息
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + firstInstallTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageInfo.lastUpdateTime);
            // 缓存结果
            cachedFirstInstallTime = firstInstallTime;
        } catch (Exception e) {
            // On failure the method still returns the cache, which is 0 on a first call, so 0
            // means the time is unknown.
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905052L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return cachedFirstInstallTime;
    }

    // 获取应用名称
    public static String getAppLabel(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        try {
            // No null checks here: a null context or an unknown package throws inside the try and
            // the method returns an empty string.
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            String label = pm.getApplicationLabel(ai).toString();
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return label;
        } catch (Exception e) {
            e.printStackTrace();
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
    }

    // 以新任务直接启动固定action的Intent
    public static void startDefaultIntent(Context context) {
        long startTime = System.currentTimeMillis();
        // Unlike startDefaultIntentWithFlags, startActivity is called directly, so
        // ActivityNotFoundException or any other failure propagates; addFlags on a fresh intent
        // gives the same flags as setFlags.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905052L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 获取当前进程名
    public static String getProcessName(Context context) {
        long startTime = System.currentTimeMillis();
        // Android 9.0+ 直接调用官方 API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return processName;
            }
        }

        // 通过 /proc 文件系统获取
        try {
            // The path is a decoded prefix, the current pid and a decoded suffix, and only the
            // first line is read; on an empty file readLine returns null and trim throws, which
            // the catch absorbs so the next fallback runs.
            BufferedReader reader = new BufferedReader(new FileReader(new File(StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 通过 ActivityManager 遍历获取
        int pid = android.os.Process.myPid();
        // The system service name is decoded at run time and the result is cast directly to
        // ActivityManager.
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        // Only a null process list reaches the reflective fallback; a non-null list with no entry
        // for this pid returns null without trying it.
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                // Matches the entry whose pid equals this process's pid, the first such entry
                // wins.
                if (info.pid == pid) {
                    String processName = info.processName;
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return processName;
                }
            }
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        // Last resort when the process list is null; the reflective call returns null on any
        // failure, so this path can also end in null.
        String reflectiveString = getReflectiveString();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return reflectiveString;
    }

    // 安全启动 Activity
    public static boolean startActivitySafely(Context context, Intent intent) {
        long startTime = System.currentTimeMillis();
        try {
            // Returns true once startActivity returns without throwing; it does not wait for or
            // confirm that the activity actually appeared.
            context.startActivity(intent);
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } catch (Exception e) {
            // Any exception, such as ActivityNotFoundException when nothing handles the intent, is
            // printed and turned into false; errors are not caught.
            e.printStackTrace();
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }

    // 创建指向文件的Intent
    public static Intent createFileIntent(Context context, File file) {
        long startTime = System.currentTimeMillis();
        Intent fileIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read a content URI it could not
        // otherwise open, and NEW_TASK is required because startFileIntent starts this intent from
        // the application context.
        fileIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);

        // If context is null or the file is missing or a directory, the intent is still returned
        // with only action and flags and no data, so a non-null result does not mean a file was
        // attached.
        if (context != null && file.exists() && file.isFile()) {
            Uri fileUri;
            // Android 7.0+
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus a decoded suffix and must match a
                // FileProvider declared in the manifest; otherwise getUriForFile throws
                // IllegalArgumentException, which is not caught here.
                String authority = context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                fileUri = FileProvider.getUriForFile(context, authority, file);
            } else {
                fileUri = Uri.fromFile(file);
            }
            // setDataAndType sets the URI and a decoded MIME type together, since calling setData
            // alone would clear any type already set.
            fileIntent.setDataAndType(fileUri, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905052L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return fileIntent;
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905052L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return fileIntent;
    }

    // 获取APP图标资源id
    public static int getAppIconResId(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        // Null input returns 0, the same value used for every failure below.
        if (context == null || packageName == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        try {
            // The id refers to resources in the named package, not in this app, so it cannot be
            // resolved against this app's own Resources.
            int icon = context.getPackageManager().getApplicationInfo(packageName, 0).icon;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return icon;
        } catch (OutOfMemoryError e) {
            // 内存不足时返回默认值
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;
        } catch (Exception e) {
            // After a non-memory exception control falls through to the final return, so callers
            // get 0 for both failures and a package without an icon id.
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return 0;
    }

    // 按应用信息获取APP名称
    public static String getAppLabelFromInfo(Context context, ApplicationInfo info) {
        long startTime = System.currentTimeMillis();
        // Null input yields an empty string, matching the failure value of getAppLabel.
        if (context == null || info == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905052L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        PackageManager packageManager = context.getPackageManager();
        CharSequence charSequence = info.loadLabel(packageManager);
        // The null check keeps the result a non-null String even if loadLabel returned null.
        String label = charSequence != null ? charSequence.toString() : "";
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905052L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return label;
    }

    // 以新任务安全启动固定action的Intent
    public static void startDefaultIntentWithFlags(Context context) {
        long startTime = System.currentTimeMillis();
        // Same decoded action as startDefaultIntent, but routed through startActivitySafely so a
        // failure is printed instead of thrown; the boolean is discarded.
        Intent main = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, main);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905052L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 获取应用的versionName
    public static String getVersionName(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            // versionName can be null when the package declares none, in which case null is
            // returned rather than the empty string used for exceptions.
            String versionName = packageInfo.versionName;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
    }

    // 判断固定Uri的Intent是否有Activity可处理
    public static boolean canResolveUriIntent(Context context) {
        long startTime = System.currentTimeMillis();
        // Builds a fixed decoded URI and action and only checks for a handler; nothing is started,
        // and a null context throws.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent resolveIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        boolean canResolve = resolveIntent.resolveActivity(context.getPackageManager()) != null;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return canResolve;
    }

    // 已授权则启动Intent，否则在Activity中请求权限
    public static void requestPermissionIfNeeded(Context context) {
        long startTime = System.currentTimeMillis();
        // The permission name is decoded at run time; a granted result starts the intent at once.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This startActivity is not wrapped, so a missing handler throws to the caller.
            context.startActivity(intent);
        } else if (context instanceof Activity) {
            // Only possible from an Activity; the answer arrives later in that Activity's
            // onRequestPermissionsResult with request code 1001, not here. A non-Activity context
            // without the permission does nothing.
            ActivityCompat.requestPermissions(
                    (Activity) context,
                    new String[]{},
                    1001
            );
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905052L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 判断指定ComponentName是否能被系统解析
    public static boolean isComponentResolvable(Context context, ComponentName component) {
        long startTime = System.currentTimeMillis();
        if (context == null || component == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent();
            // An explicit component is set, so queryIntentActivities matches only that activity;
            // services and receivers with the name are never found.
            intent.setComponent(component);
            // 只检查Activity
            List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null or empty match list reads as not resolvable.
            return list != null && !list.isEmpty();
        } catch (Exception e) {
            // Exceptions fall through to the final return false.
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    // 以给定地址启动Intent
    public static boolean openUri(Context context, String uriString) {
        long startTime = System.currentTimeMillis();
        // A null string returns false; a null context is not checked here but its failure is
        // caught by the try below.
        if (uriString == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        Uri uri = Uri.parse(uriString);
        boolean opened = false;
        if (uri != null) {
            // Uses a decoded action with the parsed URI; ActivityNotFoundException when nothing
            // handles it is caught and leaves opened false.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                opened = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return opened;
    }

    // 获取指定包名应用的versionCode
    public static int getVersionCode(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            // Reads the int versionCode field; any failure leaves the initial 0, so 0 also means
            // unknown.
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return versionCode;
    }

    // 为文件创建并启动Intent
    public static boolean startFileIntent(Context context, File file) {
        long startTime = System.currentTimeMillis();
        // The intent may have no data if the file was unusable, yet it is still passed on to be
        // started.
        Intent fileIntent = createFileIntent(context, file);
        // The application context works here only because createFileIntent added
        // FLAG_ACTIVITY_NEW_TASK.
        boolean started = startActivitySafely(context.getApplicationContext(), fileIntent);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905052L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return started;
    }

    // 启动指定包名的应用
    public static boolean launchPackage(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        boolean launched = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            // Any exception from the lookup or from starting the returned intent is caught,
            // leaving launched false.
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            launched = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return launched;
    }

    // 以指定包名拼接Uri启动Intent，失败时换用备用Uri
    public static void openPackageUri(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        // Same two-step resolve and fallback as openOwnPackageUri, for a given package; a null
        // packageName is appended as the text "null".
        Uri packageURI = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(packageURI);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                // As with the first attempt, the result of startActivitySafely is ignored and the
                // caller learns nothing.
                startActivitySafely(context, intent);
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 获取Activity图标
    public static Drawable getActivityIcon2(Context context, ComponentName componentName) {
        long startTime = System.currentTimeMillis();
        if (context == null || componentName == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        try {
            // getActivityIcon throws NameNotFoundException for an unknown component, which the
            // generic catch below turns into null.
            Drawable drawable = context.getPackageManager().getActivityIcon(componentName);
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return drawable;
        } catch (OutOfMemoryError e) {
            // 内存不足时返回null
            long endTime = System.currentTimeMillis() - startTime;
            // Out of memory while decoding the icon returns null without a stack trace, unlike the
            // generic catch.
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    // 获取应用图标
    public static Drawable getPackageIcon(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            // Looks the package up first, so an unknown package throws NameNotFoundException and
            // returns null rather than a default icon.
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            // Loading the icon through the same PackageManager may decode a large drawable, which
            // is why OutOfMemoryError is caught separately and mapped to null.
            Drawable drawable = appInfo.loadIcon(pm);
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return drawable;
        } catch (OutOfMemoryError e) {
            // 内存不足时返回null
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905051L) System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }
}
