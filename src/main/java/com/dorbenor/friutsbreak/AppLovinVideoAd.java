/*
 * Offers rewarded video ads through the AppLovin MAX SDK and reports an earned reward to LongAdSDK
 * when the ad closes. createRewardedAd obtains the ad and starts the first load. hasVideoAd
 * reports whether an ad is ready and starts a load when none is, while showVideoAd shows the ad
 * only if it is ready. m_bPlayVideoCompleted links the callbacks: showVideoAd clears it,
 * onUserRewarded sets it, and onAdHidden reads it to decide whether to call LongAdSDK.videoOK()
 * before clearing it and loading the next ad.
 */
package com.dorbenor.friutsbreak;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.concurrent.TimeUnit;

public class AppLovinVideoAd implements MaxRewardedAdListener{

    private static AppLovinVideoAd m_Instance = new AppLovinVideoAd();
    private MainActivity   m_Activity = null;

    private String m_PageName = "";

    private MaxRewardedAd rewardedAd;
    private int retryAttempt;
    boolean m_bPlayVideoCompleted = false;
    public AppLovinVideoAd() { }

    public static AppLovinVideoAd getInstance() { return m_Instance; }
    public void createRewardedAd( MainActivity activity )
    {
        m_Activity = activity;


        rewardedAd = MaxRewardedAd.getInstance( "YOUR_REWARDED_AD_UNIT_ID", m_Activity);
        rewardedAd.setListener(this);

        rewardedAd.loadAd();

    }
    public boolean hasVideoAd()
    {
        if( rewardedAd == null )
            return false;

        if( rewardedAd.isReady() )
            return true;
        else
        {
            rewardedAd.loadAd();
            return false;
        }
    }
    public void showVideoAd(String pagename )
    {
        m_PageName = pagename;
        // Clearing the flag before showing keeps a reward from an earlier display from being
        // reported for this one.
        m_bPlayVideoCompleted = false;
        if( rewardedAd == null )
            return;

        if( rewardedAd.isReady() )
        {
            rewardedAd.showAd(m_Activity);

        }

    }
    @Override
    public void onAdLoaded(MaxAd ad) {

        retryAttempt = 0;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The reward is reported only if onUserRewarded ran during this display; if the SDK did
        // not grant the reward, the flag stays false and nothing is reported.
        if( m_bPlayVideoCompleted )
            LongAdSDK.videoOK();

        m_bPlayVideoCompleted = false;
        rewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

        // Retry with exponential backoff, capped at 64 seconds
        retryAttempt++;
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt) ));
        // new Handler() binds to the looper of the thread running this callback, and that thread
        // runs the delayed load.
        new Handler().postDelayed( new Runnable() {
            @Override
            public void run() {
                rewardedAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

        rewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        m_bPlayVideoCompleted = true;        // Rewarded ad was displayed and user should receive the reward
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
        // Rewarded ad video started
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Rewarded ad video completed
    }

}
