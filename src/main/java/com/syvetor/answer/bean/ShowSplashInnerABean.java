package com.syvetor.answer.bean;

import androidx.annotation.Keep;

/**
 * Texts (HTML) and progress time of the in-page ad overlay.
 */
@Keep
public class ShowSplashInnerABean {
    public String title;
    public String desc;
    public long progressTimeMillis;
}
