package com.talratra.guang.debugtools.model;

/**
 * What one line of a debug model shows.
 */
public interface IDebugModelItemSetting {
    String getTitle();
}
