/*
 * Shows the ad SDK's open-or-install app dialog, stores its return code in a shared static field,
 * and routes the user's button choice to a callback, reporting each state to StatsReporter.
 * showAppDialogAndHandle has to run first, because it sets appDialogResult, reports the code with
 * action -100, and calls the callback with NO_APP immediately when the code is 0. A later click on
 * button 1 goes through runInstallOrOpen to onAction, and any other button goes through
 * runInstallOrOpenAlt to onActionAlt. Both paths pick INSTALL when the stored code is 1 and OPEN
 * otherwise, reporting state 1 or 2 with action 0 or 1.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInstallOpenHelper {

    /**
     * Holds the last dialog return code, with -100 meaning no dialog has been shown yet. Because
     * the field is static, every caller shares it, and a second dialog overwrites the code that a
     * click on the first dialog will read.
     */
    private static int appDialogResult = -100;

    /**
     * Any code other than 1, including the initial -100 or 0, leads to OPEN with state 2. For
     * example, code 2 gives onAction(OPEN) and then reportAppState(2, 0).
     */
    private static void doInstallOrOpen(InstallOpenCallback callback) {
        long startTime = System.currentTimeMillis();
        if (appDialogResult == 1) {
            callback.onAction(GdtApkType.Type.INSTALL);
            reportAppState(1, 0);
        } else {
            callback.onAction(GdtApkType.Type.OPEN);
            reportAppState(2, 0);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904915L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void runInstallOrOpenAlt(InstallOpenCallback callback) {
        long startTime = System.currentTimeMillis();
        doInstallOrOpenAlt(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904915L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void runInstallOrOpen(InstallOpenCallback callback) {
        long startTime = System.currentTimeMillis();
        doInstallOrOpen(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904915L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors doInstallOrOpen but calls onActionAlt and reports action 1, so the two button paths
     * can be told apart in the stats. For example, code 1 gives onActionAlt(INSTALL) and then
     * reportAppState(1, 1).
     */
    private static void doInstallOrOpenAlt(InstallOpenCallback callback) {
        long startTime = System.currentTimeMillis();
        if (appDialogResult == 1) {
            callback.onActionAlt(GdtApkType.Type.INSTALL);
            reportAppState(1, 1);
        } else {
            callback.onActionAlt(GdtApkType.Type.OPEN);
            reportAppState(2, 1);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904915L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showAppDialogAndHandle(InstallOpenCallback callback) {
        long startTime = System.currentTimeMillis();
        // The click listener reads appDialogResult when it fires rather than using the value
        // returned here, so it acts on whatever the field holds at click time.
        appDialogResult = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int button) {
                long clickStartTime = System.currentTimeMillis();
                // Button 1 takes the onAction path, and every other button value takes the
                // onActionAlt path.
                if (button == 1) {
                    runInstallOrOpen(callback);
                } else {
                    runInstallOrOpenAlt(callback);
                }
                long clickElapsed = System.currentTimeMillis() - clickStartTime;
                if (clickElapsed > 1706686904915L) {
                    System.out.println(clickElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Codes 1 and 2 are only reported here and leave the callback to the later click. Code 0
        // calls the callback at once, and action -100 marks the report as made when the dialog was
        // shown rather than on a click. Any other code reports nothing.
        switch (appDialogResult) {
            // 没有安装应用
            case 0:
                callback.onActionAlt(GdtApkType.Type.NO_APP);
                reportAppState(0, -100);
                break;
            case 1:
                reportAppState(1, -100);
                break;
            case 2:
                reportAppState(2, -100);
                break;
            default:
                break;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904915L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a JSON object with two fields, state and action, and dispatches it under one event
     * name through the StatsReporter for the application. A JSONException from put is printed and
     * the event is dropped instead of reaching the caller.
     */
    private static void reportAppState(int appState, int action) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appState);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            StatsReporter.getInstance(AppSdk.getApplication())
                    .dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904915L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
