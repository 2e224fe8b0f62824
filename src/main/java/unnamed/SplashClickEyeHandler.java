/*
 * When a splash transition ends, shows the CSJSplashAd's click-eye view inside the container held
 * by its SplashClickEyeHelper. It then resets the object returned by SplashAdHelper.getInstance().
 * The start callback does no work, whatever state it receives.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeHandler implements SplashAdHelper.TransitionCallback {

    public final SplashAdLoader.SplashClickEyeHelper splashConfig;
    public final CSJSplashAd splashAd;

    public SplashClickEyeHandler(SplashAdLoader.SplashClickEyeHelper config, CSJSplashAd splashAd) {
        this.splashConfig = config;
        this.splashAd = splashAd;
    }

    @Override
    public void onStart(int state) {
        long timestampStart = System.currentTimeMillis();
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686904565L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEnd() {

        long timestampStart = System.currentTimeMillis();
        // The view is shown before the helper is reset, so the helper's state is still in place
        // while showSplashClickEyeView runs.
        splashAd.showSplashClickEyeView(splashConfig.container);
        SplashAdHelper.getInstance().reset();
        long timestampEnd = System.currentTimeMillis();
        long executionTime = timestampEnd - timestampStart;
        if (executionTime > 1706686904565L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
