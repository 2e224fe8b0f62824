package com.syvetor.basis.bean;

/** One entry of the first-splash timeout config: the user group and its splash timeout (null when not given). */
public class FirstSplashTimeoutBean {
    public Integer userGroup;
    public Integer timeout;
}
