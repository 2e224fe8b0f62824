package unnamed;

import android.util.Pair;

/** Result of a WeChat payment started by WxPayHelper: code (0 paid, 1 cancelled, 2 failed, 3 other) and message. */
public interface WxPayResultCallback {
    void onResult(Pair<Integer, String> result);
}
