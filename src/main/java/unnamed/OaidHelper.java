/*
 * Obtains a device OAID through the cn.shuzilm.core Main SDK and reports it through an
 * OaidCallback. init must run first: it creates a main-thread Handler, arms a 3000 ms timeout,
 * configures the SDK, and after 200 ms on a background thread requests the plain ID and, when
 * DeviceInfoReader.isHuaweiDevice() is true, also the HMS ID. Each SDK listener stores its answer
 * in a shared field and calls deliverResult. deliverResult waits until every requested answer has
 * arrived, prefers a non-empty HMS value, cancels the timeout and calls onSuccess or onFailure.
 * onTimeout reports failure and drops the callback, so a late result is not delivered.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

/**
 * OAID工具类
 * 用于获取设备的OAID（匿名设备标识符）
 */
public class OaidHelper {

    /**
     * OAID获取回调接口
     */
    public interface OaidCallback {
        /**
         * OAID获取成功
         *
         * @param oaid OAID值
         */
        void onSuccess(@NonNull String oaid);

        /**
         * OAID获取失败
         *
         * @param code 错误码
         */
        void onFailure(int code);
    }

    // 错误码
    public static final int CODE_FAILED = -1;
    // 默认基础延时时间
    public static final int DELAY_INIT_MS = 200;
    // 超时时回调的失败码
    public static final int DELAY_SHORT_MS = 500;
    // 超时时间
    private static final long TIMEOUT_MS = 3000;

    /**
     * Created in init and set back to null by deliverResult after it cancels the timeout;
     * deliverResult only touches the timeout while this is non-null.
     */
    private Handler mainHandler;
    private Runnable timeoutRunnable;
    /**
     * Written on the background thread before any request is made; tells deliverResult whether it
     * must also wait for hmsOaid.
     */
    private boolean hmsAvailable = false;
    /**
     * Overwritten by the plain-ID listener; deliverResult treats a value equal to UNKNOWN_OAID as
     * not yet answered.
     */
    private String oaid = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
    /**
     * Overwritten by the HMS listener; it is only waited for when hmsAvailable is true.
     */
    private String hmsOaid = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
    /**
     * Set to null by onTimeout, which makes any later deliverResult skip both of its callback
     * calls.
     */
    private OaidCallback callback;

    public OaidHelper(OaidCallback callback) {
        this.callback = callback;
    }

    /**
     * 初始化OAID获取
     *
     * @param context 上下文
     * @param appKey  应用Key
     */
    public void init(final Context context, String appKey) {
        long startTime = System.currentTimeMillis();
        // Bound to the main looper, so onTimeout runs on the main thread whichever thread calls
        // init.
        mainHandler = new Handler(Looper.getMainLooper());
        // 设置超时检测
        timeoutRunnable = () -> onTimeout();
        // If deliverResult does not remove this runnable within TIMEOUT_MS (3000 ms), onTimeout
        // reports failure.
        mainHandler.postDelayed(timeoutRunnable, TIMEOUT_MS);

        // 初始化SDK
        Main.init(context, appKey);
        // These calls follow Main.init; the ID requests only start after the DELAY_INIT_MS delay
        // below.
        Main.setConfig(l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        Main.setConfig(l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                l1iil1l.iIiil1(new byte[]{}, new byte[]{}));

        // The requests run DELAY_INIT_MS (200 ms) after init, while the timeout counts from init,
        // so the SDK has about 3000 - 200 = 2800 ms to answer.
        HandlerUtil.postBackgroundDelayed(new Runnable() {
            @Override
            public void run() {
                long runStartTime = System.currentTimeMillis();
                // Both fields are reassigned before any request is issued, so earlier answers are
                // not reused.
                oaid = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                hmsOaid = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                if (DeviceInfoReader.isHuaweiDevice()) {
                    // Set before either request, so deliverResult knows to wait for hmsOaid as
                    // well as oaid.
                    hmsAvailable = true;
                    // 获取 HMS OAID
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String s) {
                            long handlerStartTime = System.currentTimeMillis();
                            // Whichever listener answers first reaches deliverResult with the
                            // other field still unanswered and returns early; the second answer
                            // completes delivery.
                            hmsOaid = s;
                            deliverResult();
                            long elapsed = System.currentTimeMillis() - handlerStartTime;
                            if (elapsed > 1706686905392L) {
                                System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else {
                    hmsAvailable = false;
                }
                // 获取 OAID
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String result) {
                        long handlerStartTime = System.currentTimeMillis();
                        // On devices without the HMS request, this answer alone is enough for
                        // deliverResult to proceed.
                        oaid = result;
                        deliverResult();
                        long elapsed = System.currentTimeMillis() - handlerStartTime;
                        if (elapsed > 1706686905393L) {
                            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long runElapsed = System.currentTimeMillis() - runStartTime;
                if (runElapsed > 1706686905393L) {
                    System.out.println(runElapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }
        }, DELAY_INIT_MS);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905393L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marker compared against both ID fields; a field equal to it counts as not yet answered.
     */
    private static final String UNKNOWN_OAID = l1iil1l.iIiil1(new byte[]{}, new byte[]{});

    /**
     * 获取结果
     */
    private void deliverResult() {
        long startTime = System.currentTimeMillis();
        // Nothing is delivered until the plain-ID listener has answered.
        if (UNKNOWN_OAID.equals(oaid)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905393L) {
                System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return; // 结果尚未就绪，不处理
        }
        // With the HMS request in flight, delivery also waits for hmsOaid.
        if (hmsAvailable && UNKNOWN_OAID.equals(hmsOaid)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905393L) {
                System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return; // 华为设备的结果尚未就绪，不处理
        }
        // The local value shadows the field. For example, hmsOaid "abc" and oaid "xyz" yield
        // "abc", while a null, empty or unanswered hmsOaid falls back to the plain oaid.
        final String oaid = UNKNOWN_OAID.equals(hmsOaid) || TextUtils.isEmpty(hmsOaid) ? this.oaid : hmsOaid;
        // Cancels the pending timeout so onTimeout cannot report failure after this result;
        // clearing mainHandler makes a later call skip this block.
        if (mainHandler != null) {
            mainHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
            mainHandler = null;
        }
        // A null or empty value, or one matching any of the three compared strings, is reported as
        // failure with CODE_FAILED (-1) instead of success.
        if (TextUtils.isEmpty(oaid)
                || l1iil1l.iIiil1(new byte[]{}, new byte[]{}).equals(oaid)
                || l1iil1l.iIiil1(new byte[]{}, new byte[]{}).equals(oaid)
                || l1iil1l.iIiil1(new byte[]{}, new byte[]{}).equals(oaid)) {
            Logger.error(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + oaid);
            if (callback != null) {
                callback.onFailure(CODE_FAILED);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905393L) {
                System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger.error(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + oaid);
        // The callback is null here if the timeout already fired, so a late result is dropped
        // silently.
        if (callback != null) {
            callback.onSuccess(oaid);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905393L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 超时处理
     */
    private void onTimeout() {
        long startTime = System.currentTimeMillis();
        // Once a result has been handled elsewhere, or the timeout already ran, there is nothing
        // to report.
        if (callback == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905393L) {
                System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The code passed is DELAY_SHORT_MS (500), which separates a timeout from the CODE_FAILED
        // (-1) reported by deliverResult.
        callback.onFailure(DELAY_SHORT_MS);
        Logger.error(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        // Nulling the callback makes a later deliverResult deliver nothing.
        callback = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905393L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
