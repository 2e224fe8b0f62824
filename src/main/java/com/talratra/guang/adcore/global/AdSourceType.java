package com.talratra.guang.adcore.global;

/** The kind of ad a loader brings: feed, interstitial, splash, reward video, full-screen video, ... */
public enum AdSourceType {
    ERROR,
    OTHER,
    REWARD_VIDEO,
    FULL_VIDEO,
    FEED,
    INTERACTION,
    SPLASH,
    BANNER,
    NOTIFICATION
}
