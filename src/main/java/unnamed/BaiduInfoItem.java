/*
 * Wraps a BaiduInfoData so it can act both as a list entry with a view type and as an InfoData.
 * Nearly every getter, and the impression call, forwards straight to the wrapped object. The one
 * piece of its own logic is getItemType, which inspects the underlying IBasicCPUData to pick one
 * of three layout codes: video first, when the type string matches, then multi-image or
 * single-image by counting image URLs. Clicks go to the data first and are then recorded by the
 * Sensors Data auto-tracker.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

public class BaiduInfoItem implements MultiItemEntity, InfoData {

    /**
     * Layout codes returned by getItemType; multi-image also serves as the fallback when no other
     * rule matches.
     */
    public static final int TYPE_MULTI_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_SINGLE_IMAGE = 2;

    /**
     * The single backing object; it is final, so each item stays bound to the data it was built
     * with.
     */
    private final BaiduInfoData data;

    public BaiduInfoItem(BaiduInfoData data) {
        this.data = data;
    }

    public List<String> getImages() {
        return data.getImages();
    }

    public InfoType getInfoType() {
        return data.getInfoType();
    }

    public String getAppPermissionUrl() {
        return data.getAppPermissionUrl();
    }

    public BaiduInfoData getData() {
        return data;
    }

    public int getVideoDuration() {
        return data.getVideoDuration();
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        // The data's own click handling runs before the tracker records the view click.
        data.onClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public String getAppPackageName() {
        return data.getAppPackageName();
    }

    public String getLabel() {
        return data.getLabel();
    }

    public String getAuthor() {
        return data.getAuthor();
    }

    public int getVideoPlayCount() {
        return data.getVideoPlayCount();
    }

    public int getItemType() {
        // getmNative and its getType must both return non-null values, or the equals call below
        // throws NullPointerException.
        IBasicCPUData mData = data.getmNative();
        String type = mData.getType();
        List<String> images = mData.getImageUrls();
        List<String> smallImages = mData.getSmallImageUrls();
        // Video wins over any image count; the second alternative also requires a non-empty video
        // URL before it counts as video.
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !TextUtils.isEmpty(mData.getVUrl()))) {
            return TYPE_VIDEO;
        }
        // Either list alone can meet the threshold. For example, 1 small image and 3 large images
        // gives multi-image, because the large list reaches 3.
        if (((smallImages != null) && ((smallImages.size() >= 3))) || (null != images && images.size() >= 3)) {
            return TYPE_MULTI_IMAGE;
        } else if ((smallImages != null && smallImages.size() == 1) || (null != images && images.size() == 1)) {
            return TYPE_SINGLE_IMAGE;
        }
        return TYPE_MULTI_IMAGE;
    }

    public String getHotTitle() {
        return data.getHotTitle();
    }

    public String getAppBrandName() {
        return data.getAppBrandName();
    }

    public String getAppPublisher() {
        return data.getAppPublisher();
    }

    public String getAppVersion() {
        return data.getAppVersion();
    }

    public String getVideoThumbImage() {
        return data.getVideoThumbImage();
    }

    public long getHotCount() {
        return data.getHotCount();
    }

    public void onImpression(View v) {
        data.onImpression(v);
    }

    public String getTitle() {
        return data.getTitle();
    }

    public boolean isAppDownload() {
        return data.isAppDownload();
    }

    public List<String> getSmallImages() {
        return data.getSmallImages();
    }

    public int getCommentCount() {
        return data.getCommentCount();
    }

    public String getUpdateTime() {
        return data.getUpdateTime();
    }

    public ContentType getType() {
        return data.getType();
    }

    public String getHotImage() {
        return data.getHotImage();
    }

    public String getAppPrivacyUrl() {
        return data.getAppPrivacyUrl();
    }
}
