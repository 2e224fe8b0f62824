/*
 * Builds Android intents from decoded action strings and caller URLs and starts them, turning a
 * launch failure into a false return instead of an exception. openUrl, openUri and
 * openMarketFallback construct an intent with a decoded action and hand it to startIntent.
 * openMarketFallback falls back to openUrl when its first launch fails. launchPackage and
 * startIntentForResult follow the same catch-and-report pattern.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

public class IntentLauncher {

    /**
     * Prepends a decoded prefix to url before parsing; returns false at once for a null context or
     * a null or empty url.
     */
    public static boolean openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }

        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{},
                new byte[]{}) + url);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                new byte[]{}), uri);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; setFlags
        // also replaces any flags set before.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return startIntent(context, intent);
    }

    public static boolean openUri(Context context, String uriString) {
        if (context == null || TextUtils.isEmpty(uriString)) {
            return false;
        }

        Uri uri = Uri.parse(uriString);
        if (uri != null) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                    new byte[]{}), uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            return startIntent(context, intent);
        }

        return false;
    }

    // The formatted string is built but not used.
    public static void formatShareUrl(String localPath, String channelId,
            boolean isThemeUrl, boolean isMDPIScreen,
            boolean isForegroundAdjust, boolean isFirstReceiverStart,
            boolean isThirdPartyUrl) {

        String format = StringDecoder.decode(new byte[]{},
                new byte[]{});

        // Any exception from the encoding or from a mismatch between format and arguments is
        // swallowed, so the method returns normally.
        try {
            String.format(
                    format,
                    URLEncoder.encode(
                            localPath,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{})),
                    channelId, Boolean.valueOf(isThemeUrl),
                    Boolean.valueOf(isMDPIScreen),
                    Boolean.valueOf(isForegroundAdjust),
                    Boolean.valueOf(isFirstReceiverStart),
                    Boolean.valueOf(isThirdPartyUrl));
        } catch (Exception e) {
        }
    }

    // Decodes a string and discards the result.
    public static void warmUp() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * context is not checked here: with null, startIntent catches the failure and returns false,
     * and openUrl then returns false too, so nothing starts.
     */
    public static void openMarketFallback(Context context) {
        String market = StringDecoder.decode(new byte[]{},
                new byte[]{});
        Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                new byte[]{}), Uri.parse(market));
        if (!startIntent(context, intent)) {
            String url = StringDecoder.decode(new byte[]{},
                    new byte[]{});

            openUrl(context, url);
        }
    }

    /**
     * A null context or any exception from the lookup or the launch is caught, its stack trace
     * printed, and reported as false.
     */
    public static boolean launchPackage(Context context, String packageName) {
        try {
            context.startActivity(context.getPackageManager()
                    .getLaunchIntentForPackage(packageName));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean startIntent(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The result arrives later in the activity's onActivityResult with this requestCode; true only
     * means the launch call did not throw.
     */
    public static boolean startIntentForResult(Activity activity, Intent intent,
            int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Decodes a string and discards the result.
    public static void warmUpSettings() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

}
