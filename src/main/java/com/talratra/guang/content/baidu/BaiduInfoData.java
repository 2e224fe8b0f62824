/*
 * Wraps one Baidu content-feed item and exposes its fields under the names the feed uses. Every
 * getter forwards to the wrapped IBasicCPUData with no caching. getInfoType is the only method
 * that derives a value, and onImpression and onClick pass view events back to the SDK.
 */
package com.talratra.guang.content.baidu;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

/** One item of Baidu's content feed: the SDK's item, read through the names the feed's views use. */
public class BaiduInfoData {
    /**
     * Set once by the constructor without a null check, so every method assumes a non-null item.
     */
    private final IBasicCPUData mNative;

    public BaiduInfoData(IBasicCPUData mNative) {
        this.mNative = mNative;
    }

    public IBasicCPUData getmNative() {
        return mNative;
    }

    public ContentType getType() {
        return ContentType.BAIDU;
    }

    public InfoType getInfoType() {
        // The literal comes first in the comparison, so a type of "ad" gives AD, while "news" or a
        // null type gives CONTENT rather than throwing.
        return "ad".equals(mNative.getType()) ? InfoType.AD : InfoType.CONTENT;
    }

    public String getTitle() {
        return mNative.getTitle();
    }

    public String getAuthor() {
        return mNative.getAuthor();
    }

    public String getLabel() {
        return mNative.getLabel();
    }

    public List<String> getImages() {
        return mNative.getImageUrls();
    }

    public List<String> getSmallImages() {
        return mNative.getSmallImageUrls();
    }

    public String getVideoThumbImage() {
        return mNative.getThumbUrl();
    }

    public int getVideoDuration() {
        return mNative.getDuration();
    }

    public int getVideoPlayCount() {
        return mNative.getPlayCounts();
    }

    public int getCommentCount() {
        return mNative.getCommentCounts();
    }

    public String getUpdateTime() {
        return mNative.getUpdateTime();
    }

    /**
     * The hot-list getters rename the SDK fields: hot word becomes the title, getImage the image
     * and getScore the count.
     */
    public String getHotTitle() {
        return mNative.getHotWord();
    }

    public String getHotImage() {
        return mNative.getImage();
    }

    /**
     * The score is returned as a long with no scaling.
     */
    public long getHotCount() {
        return mNative.getScore();
    }

    /**
     * True when the SDK marks the item as needing an app download; the getters below then describe
     * that app.
     */
    public boolean isAppDownload() {
        return mNative.isNeedDownloadApp();
    }

    public String getAppBrandName() {
        return mNative.getBrandName();
    }

    public String getAppPackageName() {
        return mNative.getAppPackageName();
    }

    public String getAppPublisher() {
        return mNative.getAppPublisher();
    }

    public String getAppVersion() {
        return mNative.getAppVersion();
    }

    public String getAppPrivacyUrl() {
        return mNative.getAppPrivacyUrl();
    }

    public String getAppPermissionUrl() {
        return mNative.getAppPermissionUrl();
    }

    /**
     * Passes the shown view to the SDK on each call; nothing here prevents a repeated report.
     */
    public void onImpression(View view) {
        mNative.onImpression(view);
    }

    public void onClick(View view) {
        // The click goes to the SDK's handleClick, which decides what opening the item does.
        mNative.handleClick(view);
    }
}
