/*
 * Each method takes two back-to-back clock readings and prints their difference with a decoded
 * suffix only when it is above the fixed threshold. Neither method reads its arguments, and
 * measureDuration always returns an empty string.
 */
package unnamed;

import android.content.Context;

public class TimingUtils {
    public static void logDuration(Context context, String event) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long e = endTime - startTime;
        if(e > 1706686906177L){
            System.out.println(e + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static String measureDuration(Context context) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long d = endTime - startTime;
        if(d > 1706686906177L){
            System.out.println(d + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return "";
    }
}
