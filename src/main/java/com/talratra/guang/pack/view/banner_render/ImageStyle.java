package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** How an ad image is fitted: 1 = landscape 16:9, 2 = portrait 9:16 (ImageBannerRenderer). */
@Retention(RetentionPolicy.SOURCE)
public @interface ImageStyle {
    int LANDSCAPE = 1;
    int PORTRAIT = 2;
}
