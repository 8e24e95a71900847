/* Stand-in for the AppLovin MAX SDK: no network, no real ads. See README.md. */
package com.applovin.mediation;

/** The reward that a rewarded ad grants. */
public interface MaxReward {
}
