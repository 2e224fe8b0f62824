package unnamed;

import android.text.TextUtils;

/**
 * The user's test group: a digit worked out from the last character of the device id
 * (server configs list the groups a rule applies to).
 */
public final class CodeChecker {

    private CodeChecker() {
    }

    /** A digit character counts as its value; any other character as its code modulo 10. */
    public static int charCode(char c) {
        return Character.isDigit(c) ? c - '0' : c % 10;
    }

    public static int stringCode(String s) {
        return s == null ? 0 : s.length();
    }

    public static int currentDigit() {
        String deviceId = DeviceUtils.getDeviceId(AppHelper.getContext());
        if (TextUtils.isEmpty(deviceId)) {
            return 0;
        }
        return charCode(Character.toLowerCase(deviceId.charAt(deviceId.length() - 1)));
    }

    public static boolean containsCurrentDigit(String groups) {
        return groups != null && groups.contains(String.valueOf(currentDigit()));
    }
}
