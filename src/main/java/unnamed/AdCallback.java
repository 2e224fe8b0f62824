package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** Answer of an ad-position config request. */
public interface AdCallback {
    void onSuccess(PositionConfigBean bean);

    void onError(int code, String message);
}
