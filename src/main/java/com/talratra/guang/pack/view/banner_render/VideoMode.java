package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** How an ad video view is fitted: 0 = fit the height to the view, 1 = fit the size (ImageBannerRenderer). */
@Retention(RetentionPolicy.SOURCE)
public @interface VideoMode {
    int FIT_HEIGHT = 0;
    int FIT_SIZE = 1;
}
