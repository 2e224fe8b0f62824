package com.talratra.guang.content.base.info;

/** What an info-feed item is: an ad or a piece of content. */
public enum InfoType {
    AD,
    CONTENT
}
