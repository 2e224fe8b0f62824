/*
 * Specializes KsInterstitialLoader so that it reports the INTERACTION ad source type and shows its
 * ad as soon as an activity is attached. The constructor passes every argument to the superclass
 * unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class InteractionAdLoader extends KsInterstitialLoader{

    public InteractionAdLoader(Context context, BaseController controller, PositionConfigBean.PositionConfigItem config, AdLoaderListener listener, NativeAdState stateSetter, String logTag) {
        super(context, controller, config, listener, stateSetter, logTag);
    }

    public void onActivityAttached(Activity activity) {
        long methodStartTime = System.currentTimeMillis();
        // The ad is shown synchronously with the attached activity, so the caller must invoke this
        // on a thread that may touch that activity.
        showAd(activity);
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1706686904781L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public AdSourceType getAdSourceType() {

        long methodStartTime = System.currentTimeMillis();

        // The type is constant, so every instance reports INTERACTION whatever its position config
        // says.
        AdSourceType adSourceType = AdSourceType.INTERACTION;

        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1706686904781L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
