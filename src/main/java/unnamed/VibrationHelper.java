package unnamed;

import android.content.Context;
import android.os.Vibrator;

public class VibrationHelper {

    /**
     * 震动，以pattern 的方式
     * @param context 上下文
     * @param pattern 震动的模式
     * @param isRepeat 是否重复
     * @param index 重复的时候，从pattern的第index 个位置上开始
     */
    public static void vibratePattern(Context context,long[] pattern,boolean isRepeat,int index) {
        Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // -1不重复，非-1为从pattern的指定下标开始重复
        vibrator.vibrate(pattern, isRepeat ? index : -1);
    }

    /**
     * 按指定时长震动
     * @param context 上下文
     * @param val 震动的时间
     */
    public static void vibrate2(Context context,long val) {
        Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        vibrator.vibrate(val);
    }
}
