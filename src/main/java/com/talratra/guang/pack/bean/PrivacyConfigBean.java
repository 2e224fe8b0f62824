package com.talratra.guang.pack.bean;

/**
 * One entry of the privacy text asset: the category it answers (categoryIn), the category name shown
 * (categoryOut) and its text (content). Parsed with fastjson.
 */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
