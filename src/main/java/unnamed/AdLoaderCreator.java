package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** An ad source's loader factory: makes the loader for an ad type of a position. */
public interface AdLoaderCreator {
    AdLoader createLoader(Context context, BaseController controller, PositionConfigBean.PositionConfigItem item,
                          AdLoaderListener listener, NativeAdState state, String tag);
}
