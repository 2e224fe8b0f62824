/*
 * Shows a splash ad held by the SplashAdHelper singleton over the host activity's content view,
 * and cleans up when its click-eye window closes. showSplashAd resets the helper and returns when
 * the helper is not running. Otherwise it reads the ad from the helper's soft reference. Only when
 * the ad, the content view and the helper's ad view all exist does it ask the helper to animate
 * the ad view into the content view. With a resulting view, it disables the activity transition
 * and attaches a SplashClickEyeHandler, whose close callback hides and detaches that view and then
 * resets the helper.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * 开屏广告展示器类
 * 功能：
 * 1. 从SplashAdHelper获取开屏广告
 * 2. 将广告视图与Activity内容视图进行融合
 * 3. 设置开屏广告的点击眼回调
 *
 */
public class SplashAdShower {

    /** 宿主Activity */
    public final Activity activity;

    /**
     * The activity is held strongly for this object's lifetime and reaches SplashAdCallback
     * through this.
     */
    public SplashAdShower(Activity activity) {
        this.activity = activity;
    }

    /**
     * 展示开屏广告
     * 流程：
     * 1. 检查广告是否可用
     * 2. 创建广告回调
     * 3. 执行融合动画
     * 4. 设置点击眼监听器
     */
    public void showSplashAd() {
        long currentTimeMillis = System.currentTimeMillis();
        SplashAdHelper helper = SplashAdHelper.getInstance();

        // 检查广告是否可用
        if (!helper.running) {
            // When the helper is not running, its state is reset and nothing is shown.
            helper.reset();
            long size = System.currentTimeMillis() - currentTimeMillis;
            // Same elapsed-time print used on every exit path: output only when the duration
            // exceeds the fixed threshold.
            if (size > 1706686904663L) {
                System.out.println(size + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        SplashAdHelper adTool = SplashAdHelper.getInstance();

        CSJSplashAd ad = null;
        if (adTool.adRef != null) {
            // A cleared soft reference yields null, which skips the animation and leads to the
            // early return below.
            ad = adTool.adRef.get();
        }

        ViewGroup animateView = null;
        if (ad != null) {
            // 获取Activity内容视图
            ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);

            // 创建广告回调处理器
            SplashAdCallback callback = new SplashAdCallback(this, ad, adTool);

            // 执行视图融合动画
            if (decorView != null && adTool.adView != null) {
                // A null result from animateToTarget is handled like a missing ad: the method
                // returns without registering any listener.
                animateView = adTool.animateToTarget(adTool.adView, decorView, callback);
            }
        }

        // 如果动画未执行，直接返回
        if (animateView == null) {
            long size = System.currentTimeMillis() - currentTimeMillis;
            if (size > 1706686904663L) {
                System.out.println(size + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 设置Activity切换动画
        activity.overridePendingTransition(0, 0);

        // The reference is read again; if it was cleared in between, the handler is built but
        // never registered.
        CSJSplashAd adRef = null;
        if (helper.adRef != null) {
            adRef = helper.adRef.get();
        }

        // 设置广告点击眼监听器，处理点击事件
        SplashClickEyeHandler splashClickEyeHandler = new SplashClickEyeHandler(animateView, adRef);
        if (adRef != null) {
            adRef.setSplashClickEyeListener(splashClickEyeHandler);
        }

        long size = System.currentTimeMillis() - currentTimeMillis;
        if (size > 1706686904663L) {
            System.out.println(size + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告点击眼监听类
     * 关闭时隐藏并移除广告视图，并重置SplashAdHelper
     */
    public static class SplashClickEyeHandler implements CSJSplashAd.SplashClickEyeListener {
        /** 持有广告视图的软引用 */
        public SoftReference<View> view;

        public SplashClickEyeHandler(View view, CSJSplashAd splashAd) {
            // Held softly, so the view can be collected under memory pressure; close then skips
            // removal but still resets the helper.
            this.view = new SoftReference<>(view);
            new SoftReference<>(splashAd);
        }

        @Override
        public void onSplashClickEyeClose() {
            long currentTimeMillis = System.currentTimeMillis();
            // 用户点击关闭按钮，清理广告视图
            if (view != null && view.get() != null) {
                view.get().setVisibility(View.GONE);
                ViewUtils.removeFromParent(view.get());
                // Nulling the field makes any later close call skip the hide-and-remove step.
                view = null;
            }
            // Runs whether or not the view was still present, so every close returns the helper to
            // its reset state.
            SplashAdHelper.getInstance().reset();


            long size = System.currentTimeMillis() - currentTimeMillis;
            if (size > 1706686904685L) {
                System.out.println(size + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            long currentTimeMillis = System.currentTimeMillis();
            // The click and ready-to-show callbacks only measure and conditionally print elapsed
            // time; they change no state.
            long size = System.currentTimeMillis() - currentTimeMillis;
            if (size > 1706686904685L) {
                System.out.println(size + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd splashAd) {
            long currentTimeMillis = System.currentTimeMillis();
            long size = System.currentTimeMillis() - currentTimeMillis;
            if (size > 1706686904685L) {
                System.out.println(size + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
