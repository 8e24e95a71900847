/*
 * Counts rewards from rewarded videos in a static counter that videoOK raises and the game reads.
 */
package com.dorbenor.friutsbreak;

/**
 * The game's side of the rewarded ad.
 */
public class LongAdSDK {

    /** Rewards earned by watching rewarded videos; the game reads it. */
    public static int m_nVideoRewardCount = 0;

    /** Pays one reward for a rewarded video that was watched to its reward. */
    public static void videoOK()
    {
        ++m_nVideoRewardCount;
    }
}
