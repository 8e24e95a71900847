/* Stand-in for the AppLovin MAX SDK: no network, no real ads. See README.md. */
package com.applovin.mediation;

/** An ad that a callback reports on. */
public interface MaxAd {
}
