/*
 * Starts the ads when Android creates the activity, passing the activity to each ad class in turn.
 */
package com.dorbenor.friutsbreak;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity Android starts. It creates the banner, interstitial and rewarded ads.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        // Must come first, since Android throws if an activity skips super.onCreate.
        super.onCreate( savedInstanceState );

        AppLovinBannerAd.getInstance().createBannerAd( this );
        AppLovinInterstitialAd.getInstance().createInterstitialAd( this );
        AppLovinVideoAd.getInstance().createRewardedAd( this );
    }
}
