/*
 * Shows full-screen interstitial ads through the AppLovin MAX SDK, limited so that not every
 * request displays one. createInterstitialAd sets up the ad and starts the first load.
 * showInterstitialAd applies the limit, then shows a ready ad or requests another load. The
 * listener callbacks reload after every close or display failure, retry failed loads with growing
 * delays, and record when an ad was last displayed.
 */
package com.dorbenor.friutsbreak;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

public class AppLovinInterstitialAd implements MaxAdListener{

    private static AppLovinInterstitialAd m_Instance = new AppLovinInterstitialAd();
    private MainActivity   m_Activity = null;

    private MaxInterstitialAd interstitialAd;
    private int retryAttempt;

    private int  m_nShowCount  = 0;
    private String m_PageName = "";
    private long   m_lShowTime = 0;
    public AppLovinInterstitialAd() { }

    public static AppLovinInterstitialAd getInstance() { return m_Instance; }
    public void createInterstitialAd( MainActivity activity )
    {
        m_Activity = activity;
        // Starting the timer at creation means the 180-second rule counts from setup until the
        // first ad is displayed.
        m_lShowTime = System.currentTimeMillis();
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", m_Activity);
        interstitialAd.setListener(this);

        interstitialAd.loadAd();
    }
    public void showInterstitialAd(String pagename )
    {
        m_PageName = pagename;
        if( interstitialAd == null )
            return;

        long lNow = System.currentTimeMillis();
        int nSecond = (int)((lNow-m_lShowTime)/1000);
        ++m_nShowCount;
        // Show only every second request or after 180 seconds since the last display
        if( m_nShowCount < 2 && nSecond  < 180 )
        {
            return;
        }

        if(interstitialAd.isReady())
        {
            m_nShowCount = 0;
            interstitialAd.showAd(m_Activity);

        }
        else
        {
            interstitialAd.loadAd();
            return;
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        retryAttempt = 0;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

        m_lShowTime = System.currentTimeMillis();
    }

    @Override
    public void onAdHidden(MaxAd ad) {

        interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

        // Retry with exponential backoff, capped at 64 seconds
        retryAttempt++;
        // Attempts 1 to 6 wait 2, 4, 8, 16, 32 and 64 seconds, and every later attempt waits 64;
        // onAdLoaded resets the counter to zero.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)) );

        new Handler().postDelayed( new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        interstitialAd.loadAd();

    }
}
