/*
 * Bridges the end of a SplashAdHelper transition to the CSJ splash ad. onStart does nothing. onEnd
 * shows the ad's click-eye view inside the host activity's content frame and then resets the
 * helper.
 */
package unnamed;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashAdCallback implements SplashAdHelper.TransitionCallback {
    public final SplashAdShower host;
    public final CSJSplashAd clickEyeAd;
    public final SplashAdHelper listener;

    public SplashAdCallback(SplashAdShower host, CSJSplashAd clickEyeAd, SplashAdHelper listener) {
        this.host = host;
        this.clickEyeAd = clickEyeAd;
        this.listener = listener;
    }

    @Override
    public void onStart(int duration) {
        long st = System.currentTimeMillis();

        long et = System.currentTimeMillis() - st;
        if (et > 1706686904674L) {
            System.out.println(et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEnd() {
        long st = System.currentTimeMillis();

        // android.R.id.content is the activity's root content container, so the view is laid over
        // the app's own layout; host.activity must still be alive at this point.
        clickEyeAd.showSplashClickEyeView((ViewGroup) host.activity.findViewById(android.R.id.content));
        // Runs only after the view has been handed to the ad, so the helper is cleared once the
        // transition is finished.
        listener.reset();

        long et = System.currentTimeMillis() - st;
        if (et > 1706686904674L) {
            System.out.println(et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
