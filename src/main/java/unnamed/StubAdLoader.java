package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The loader of a platform or ad type no factory supports: it fails at once. */
public class StubAdLoader extends AdLoader {
    public StubAdLoader(Context context, BaseController adSource, PositionConfigBean.PositionConfigItem item,
                        AdLoaderListener listener, NativeAdState state, String sessionKey) {
        super(context, adSource, item, listener, state, sessionKey);
    }

    @Override
    public void doLoad() {
        loadFailed("unsupported: " + getDescription());
    }

    @Override
    public void showAd(Activity activity) {
        setFailReason("unsupported: " + getDescription());
    }
}
