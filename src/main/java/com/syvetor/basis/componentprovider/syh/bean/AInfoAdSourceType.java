package com.syvetor.basis.componentprovider.syh.bean;

/** Ad type of an ad's info, as the ad core's AdSourceType. */
public enum AInfoAdSourceType {
    ERROR, OTHER, REWARD_VIDEO, FULL_VIDEO, FEED, INTERACTION, SPLASH, BANNER, NOTIFICATION
}
