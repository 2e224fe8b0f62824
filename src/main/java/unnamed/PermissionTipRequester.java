/*
 * Asks for one fixed runtime permission, with a tip shown by PermissionTipManager and a one-day
 * settings redirect. The singleton loads two timestamps from preferences when it is constructed.
 * requestPermission runs onGranted at once if the permission is held. It opens the app's settings
 * page if lastSettingsTime is under a day old. Otherwise it stores the request time, shows the tip
 * and asks through PermissionUtils, dismissing the tip when the answer arrives.
 * applyPermissionMode posts state 1 or 2 to UserSessionManager depending on the API level.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.List;

public class PermissionTipRequester {
    private static PermissionTipRequester instance;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * recordAction shows the tip through this object and clearCache cancels it.
     */
    private PermissionTipManager store;          
    /**
     * Loaded from preferences at construction; markRequested updates it when it is called with one
     * fixed key.
     */
    private long lastDeniedTime;                
    /**
     * Read by requestPermission: a value that is non-zero and less than ONE_DAY_MILLIS old sends
     * the user to settings instead of asking. It is set from preferences and by markRequested with
     * a second fixed key.
     */
    private long lastSettingsTime;               
    /**
     * 86,400,000 ms; the int product stays well below Integer.MAX_VALUE.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    private PermissionTipRequester() {
        // The timestamps are read only here, so later changes reach the fields only through
        // markRequested, which writes preferences and fields together.
        SharedPrefsHelper sp = new SharedPrefsHelper(AppSdk.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        lastDeniedTime = sp.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lastSettingsTime = sp.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        store = new PermissionTipManager();
    }

    public static PermissionTipRequester getInstance() {
        long t = System.currentTimeMillis();
        try {
            // Creates the singleton on first use, taking the class lock only while instance is
            // still null.
            if (instance == null) {
                synchronized (PermissionTipRequester.class) {
                    if (instance == null) {
                        instance = new PermissionTipRequester();
                    }
                }
            }
            return instance;
        } finally {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1706686905505L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    
    public void clearCache() {
        long t = System.currentTimeMillis();
        store.cancelTip();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905505L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    public long getStoredTime(String permission) {
        long t = System.currentTimeMillis();
        SharedPrefsHelper sp = new SharedPrefsHelper(AppSdk.getApplication(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Opens a new SharedPrefsHelper on each call and reads the timestamp that markRequested
        // stored under the given key.
        long result = sp.getLong(permission);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905505L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    
    public void recordAction(String permissionGroup) {
        long t = System.currentTimeMillis();
        store.showTip(permissionGroup);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905505L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    public void requestPermission(Activity activity, String permissionKey, Runnable onGranted, Runnable onDenied) {
        long t = System.currentTimeMillis();
        // Checks one fixed permission regardless of permissionKey. When it is granted, onGranted
        // runs synchronously and nothing is stored or shown.
        if (ContextCompat.checkSelfPermission(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1706686905505L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Example: a settings time stored 3 hours ago gives 10,800,000 < 86,400,000, so the system
        // dialog is skipped. onDenied runs before the settings page opens.
        if (lastSettingsTime != 0
                && System.currentTimeMillis() - lastSettingsTime < ONE_DAY_MILLIS) {
            Logger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onDenied.run();
            ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1706686905505L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Stores the request time under a fixed key before asking, where getStoredTime can read
        // it.
        markRequested(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null or empty permissionKey falls back to a fixed tip group.
        recordAction(TextUtils.isEmpty(permissionKey)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : permissionKey); 
        // Taken just before the request so that onDenied can measure how quickly the answer came
        // back.
        final long requestTimestamp = System.currentTimeMillis();
        PermissionUtils.permission(PermissionConstants
                .getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity,
                                          ShouldRequest shouldRequest) {
                        long t2 = System.currentTimeMillis();
                        // Continues straight to the system request without showing a rationale
                        // screen of its own.
                        shouldRequest.again(true);
                        long elapsed2 = System.currentTimeMillis() - t2;
                        if (elapsed2 > 1706686905505L) {
                            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        long t3 = System.currentTimeMillis();
                        // The tip is dismissed on every answer, granted or denied, before the
                        // caller's runnable runs.
                        clearCache();
                        onGranted.run();
                        long elapsed3 = System.currentTimeMillis() - t3;
                        if (elapsed3 > 1706686905504L) {
                            System.out.println(elapsed3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever,
                                         List<String> permissionsDenied) {
                        long t4 = System.currentTimeMillis();
                        clearCache();
                        // Both lists non-empty and an answer within 500 ms of the request:
                        // send the user to the app's settings page.
                        boolean hasForeverDenied = permissionsDeniedForever != null
                                && permissionsDeniedForever.size() > 0;
                        boolean hasNormalDenied = permissionsDenied != null
                                && permissionsDenied.size() > 0;
                        // Example: an answer after 120 ms with one permission in each list opens
                        // settings; an answer after 800 ms only runs onDenied.
                        if (hasForeverDenied && hasNormalDenied
                                && System.currentTimeMillis() - requestTimestamp < 500) {
                            ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    activity.getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Starts from the outer activity parameter, not from the helper
                            // activity that PermissionUtils passes to rationale.
                            activity.startActivity(intent);
                        }
                        // onDenied runs whether or not the settings page was opened.
                        onDenied.run();
                        long elapsed4 = System.currentTimeMillis() - t4;
                        if (elapsed4 > 1706686905504L) {
                            System.out.println(elapsed4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(Activity activit) {
                        // The helper activity that PermissionUtils opens for the request is made
                        // full screen.
                        ScreenUtils.setFullScreen(activit);
                    }
                })
                .request();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905505L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    /**
     * Writes the current time under permissionKey in the preferences file the constructor reads.
     * If the key equals one of two fixed keys, the time is also copied into lastDeniedTime or
     * lastSettingsTime; any other key is only stored.
     */
    public void markRequested(String permissionKey) {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        SharedPrefsHelper sp = new SharedPrefsHelper(AppSdk.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        sp.putLong(permissionKey, now);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permissionKey)) {
            lastDeniedTime = now;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permissionKey)) {
            lastSettingsTime = now;
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905505L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void applyPermissionMode(Context context) {
        long t = System.currentTimeMillis();
        // Below API 23, permissions are granted at install time, so state 1 is posted and the
        // method returns early; from API 23 up, state 2 is posted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Logger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            UserSessionManager.getInstance().postStateChange(1);
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1706686905505L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        UserSessionManager.getInstance().postStateChange(2);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905505L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
