package com.bytedance.msdk.api.reward;

/**
 * Stand-in for GroMore's SDK (com.bytedance.msdk), in stubs/: the reward a played video verified.
 */
public class RewardItem {

    public boolean rewardVerify() {
        return true;
    }
}
