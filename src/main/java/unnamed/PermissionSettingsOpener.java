/*
 * Opens a system settings screen chosen by the device manufacturer, then shows a toast.
 * Build.MANUFACTURER is compared by exact equality against a chain of decoded names. The first
 * match sets either an explicit component or an action on a single intent. No match falls back to
 * an action plus a URI built from a decoded scheme and this app's package name. Any exception from
 * building or starting the intent is logged, and a second intent with a decoded action is started
 * instead.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

public class PermissionSettingsOpener {

    /**
     * 按手机厂商打开对应的设置界面
     */
    public static void openSettings(Context context) {
        Intent intent = new Intent();
        try {
            // NEW_TASK is required because the context may not be an Activity; starting an
            // activity from a non-Activity context without it throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + getManufacturer());
            // equals is case-sensitive, so a manufacturer string that differs only in case falls
            // through to the default branch; getManufacturer is read again for each test.
            if (getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Explicit package and class pair; if that activity does not exist on the device,
                // startActivity throws and the catch path runs instead.
                ComponentName componentName = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setComponent(componentName);
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // unflattenFromString parses a package/class string and returns null when the
                // string has no slash, in which case the intent gets no explicit component.
                ComponentName componentName = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setComponent(componentName);
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ComponentName componentName = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setComponent(componentName);
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ComponentName componentName = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setComponent(componentName);
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ComponentName componentName = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setComponent(componentName);
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ComponentName componentName = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setComponent(componentName);
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ComponentName componentName = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setComponent(componentName);
            } else {
                // 其他手机品牌
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Default branch: an action plus a URI whose scheme-specific part is this app's
                // package name and whose fragment is null.
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }
            // 启动
            context.startActivity(intent);
            // The toast appears only after startActivity has returned without throwing.
            ToastHelper.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getLocalizedMessage());
            // The fallback also carries NEW_TASK; an exception thrown here is not caught and
            // propagates to the caller.
            context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * <p>获取手机厂商
     *
     * @return 手机厂商
     */
    public static String getManufacturer() {
        // Returned unmodified, so every comparison in openSettings depends on its exact case.
        return Build.MANUFACTURER;
    }
}
