// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): one content ("CPU") item.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getVUrl();

    String getTitle();

    String getAuthor();

    String getLabel();

    String getThumbUrl();

    int getDuration();

    int getPlayCounts();

    int getCommentCounts();

    String getUpdateTime();

    /** Hot-list items: the hot word, its picture and its heat. */
    String getHotWord();

    String getImage();

    long getScore();

    boolean isNeedDownloadApp();

    String getBrandName();

    String getAppPackageName();

    String getAppPublisher();

    String getAppVersion();

    String getAppPrivacyUrl();

    String getAppPermissionUrl();

    void onImpression(View view);

    void handleClick(View view);
}
