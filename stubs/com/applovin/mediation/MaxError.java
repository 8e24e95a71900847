/* Stand-in for the AppLovin MAX SDK: no network, no real ads. See README.md. */
package com.applovin.mediation;

/** Why a load or a display failed. */
public interface MaxError {
}
