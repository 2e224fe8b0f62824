/*
 * Produces random identifiers: an MD5 device id built from the Android ID, a UUID and two clock
 * readings, and a nine-digit random code.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

public final class IdGenerator {
    public static String generateDeviceId() {        long startTime = System.currentTimeMillis();
        String androidId = "";
        // Any failure reading the Android ID is swallowed, and the hash input then holds only the
        // UUID and the two clock values, so an id is still returned.
        try {
            androidId = DeviceInfoReader.getAndroidId((ModuleRegistry.getModule(SdkInfo.class)).getApplication());
        } catch (Exception e) {
        }

        String deviceId = Md5Util.md5(androidId + UUID.randomUUID().toString() + System.currentTimeMillis() + SystemClock.elapsedRealtimeNanos());        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1706686905050L) {
            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }        return deviceId;
    }

    // Nine-digit random number
    public static int randomCode() {        long startTime = System.currentTimeMillis();
        // nextInt(899999999) yields 0 to 899999998, and adding 100000000 gives 100000000 to
        // 999999998. The result is therefore always nine digits and never 999999999.
        int code = new Random(System.nanoTime()).nextInt(899999999) + 100000000;        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1706686905050L) {
            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }        return code;
    }
}
