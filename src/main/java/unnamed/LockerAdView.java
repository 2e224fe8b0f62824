package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/** Ad style 55: the lock-screen ad card (title, description, image, button), in its own layout. */
public class LockerAdView extends NativeAdDefaultView {
    public LockerAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_locker;
    }
}
