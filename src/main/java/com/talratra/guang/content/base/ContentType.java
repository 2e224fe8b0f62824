package com.talratra.guang.content.base;

/** The content network an info-feed item comes from. */
public enum ContentType {
    BAIDU
}
