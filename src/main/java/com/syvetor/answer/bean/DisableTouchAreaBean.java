package com.syvetor.answer.bean;

import androidx.annotation.Keep;

/**
 * A page area (dp) whose touches are not forwarded to the video view.
 */
@Keep
public class DisableTouchAreaBean {
    public int x;
    public int y;
    public int w;
    public int h;
}
