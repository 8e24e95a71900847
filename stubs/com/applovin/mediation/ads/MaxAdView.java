/* Stand-in for the AppLovin MAX SDK: no network, no real ads. See README.md. */
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

/** A banner: the view itself is the placeholder ad. */
public class MaxAdView extends RelativeLayout implements MaxAd {
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers onAdLoaded at once, unlike the real banner, which loads over the network.
     */
    public void loadAd() {
        listener.onAdLoaded(this);
    }

    /** The stand-in never refreshes, so starting and stopping it changes nothing. */
    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }
}
