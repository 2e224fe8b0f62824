// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): constants the code names.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int INTERACTION_TYPE_DOWNLOAD = 4;

    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
