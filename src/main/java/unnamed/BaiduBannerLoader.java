/*
 * Banner-slot loader whose load step always ends in failure: doLoad reports an error beginning
 * with -100 and then cancels the load timeout, and isValid always answers false. showAd only makes
 * the shared container visible, and destroy delegates to the base class. attachAdView hides the
 * container before placing adView in it at full size. Every method records the clock before and
 * after its work and prints the elapsed milliseconds only when they exceed the fixed threshold in
 * its comparison.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 百度 Banner 广告加载器
 */
@Deprecated
public class BaiduBannerLoader extends AdLoader {
    private AdView adView;
    private final AtomicBoolean loaded = new AtomicBoolean(false);

    public BaiduBannerLoader(Context context, BaseController controller, PositionConfigBean.PositionConfigItem param, AdLoaderListener controlListener, NativeAdState realAdListener, String sid) {
        super(context, controller, param, controlListener, realAdListener, sid);
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        // Fixed at false with no condition, so the base class never treats this loader as holding
        // a usable ad.
        boolean result = false;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        // The printed text is the elapsed millisecond count followed by the decoded suffix; below
        // the threshold nothing is printed.
        if (costTime > 0 + 1706686904991L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void attachAdView() {
        long startTime = System.currentTimeMillis();
        // The container is hidden before the view goes in, so the banner stays off screen until
        // showAd makes it visible.
        nativeAdState.getContainer().setVisibility(View.GONE);
        // -1 for both width and height is ViewGroup.LayoutParams.MATCH_PARENT, so the banner fills
        // the container.
        nativeAdState.getContainer().addView(adView, -1, -1);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686904991L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoad() {
        long startTime = System.currentTimeMillis();
        // The int -100 is concatenated with the decoded text, so the failure message always starts
        // with "-100".
        loadFailed(-100 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The timeout is stopped only after the failure has been reported.
        this.cancelTimeout();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686904991L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686904991L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Only the container's visibility changes here; the activity argument is not used.
        nativeAdState.getContainer().setVisibility(View.VISIBLE);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686904991L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
