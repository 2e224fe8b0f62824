/*
 * Reads the app's version name from PackageManager once and derives cached major, minor and build
 * numbers from its separated components, plus a combined major-minor string. Every value lives in
 * a static field, where -1 or null means not yet computed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppVersion {
    private static int majorVersion = -1;
    private static int minorVersion = -1;
    private static int buildNumber = -1;
    private static String fullVersion;
    private static String versionName;

    /**
     * Cached once non-empty. A -1 part appears when the version name has too few components.
     */
    public static String getFullVersion(Context context) {
        if ((fullVersion == null) || (fullVersion.equals(""))) {
            fullVersion = getMajorVersion(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMinorVersion(context);
        }
        return fullVersion;
    }

    public static int getBuildNumber(Context context) {
        if (buildNumber == -1) {
            String[] parts = getVersionName(context).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With fewer than three components the value stays -1, so the split is repeated on
            // later calls. A non-numeric part makes parseInt throw to the caller.
            if (parts.length >= 3) {
                buildNumber = Integer.parseInt(parts[2]);
            }
        }
        return buildNumber;
    }

    public static String getVersionName(Context context) {
        if (versionName == null) {
            PackageManager packageManager = context.getPackageManager();
            try {
                versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A failed lookup is not cached, so the next call queries PackageManager again; until then
        // callers get an empty string.
        if (versionName == null) {
            return "";
        }
        return versionName;
    }

    private static int getMinorVersion(Context context) {
        if (minorVersion == -1) {
            String[] parts = getVersionName(context).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (parts.length >= 2) {
                minorVersion = Integer.parseInt(parts[1]);
            }
        }
        return minorVersion;
    }

    private static int getMajorVersion(Context context) {
        if (majorVersion == -1) {
            String[] parts = getVersionName(context).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An empty version name splits into one empty part, which parseInt rejects with an
            // exception.
            if (parts.length != 0) {
                majorVersion = Integer.parseInt(parts[0]);
            }
        }
        return majorVersion;
    }
}
