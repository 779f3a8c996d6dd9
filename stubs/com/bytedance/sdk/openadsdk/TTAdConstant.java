/*
 * Stand-in for the ad network SDK, which no package registry serves: the scenes an ad is shown in.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
