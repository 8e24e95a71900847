/*
 * Places a banner ad from the AppLovin MAX SDK at the bottom of the activity and lets the game
 * show, hide and query it through one shared instance. createBannerAd must run first: it builds
 * the view, starts a load and hides the banner at once. Until then adView is null, so the other
 * methods do nothing or return false. The listener callbacks keep bLoadAds in step with the latest
 * load result, which hasBanner reports, and showBanner and hideBanner switch visibility together
 * with auto-refresh.
 */
package com.dorbenor.friutsbreak;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class AppLovinBannerAd implements MaxAdViewAdListener{

    private static AppLovinBannerAd m_Instance = new AppLovinBannerAd();
    private MainActivity   m_Activity = null;
    private boolean bLoadAds = false;   //-- true once a banner has been loaded
    private MaxAdView adView;
    public AppLovinBannerAd() { }

    public static AppLovinBannerAd getInstance() { return m_Instance; }
    public void createBannerAd( MainActivity activity )
    {
        m_Activity = activity;

        // The footer fills the whole content area, so its bottom gravity is what pins the banner
        // to the bottom edge of the screen.
        LinearLayout footer = new LinearLayout( m_Activity );
        footer.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        m_Activity.addContentView (footer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));


        adView = new MaxAdView( "YOUR_BANNER_AD_UNIT_ID", m_Activity );

        adView.setListener( this );

// Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height comes from the banner_height dimension resource, converted to whole pixels for
        // the current screen density.
        int height = m_Activity.getResources().getDimensionPixelSize( R.dimen.banner_height );
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams (width, height);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        adView.setLayoutParams(adParams);

        adView.setGravity(Gravity.BOTTOM);
        // Set background color for banners
        adView.setBackgroundColor(Color.BLACK);
        footer.addView(adView);

        adView.loadAd();

        // The load above still runs while the banner is hidden, and it stays invisible until
        // showBanner is called.
        hideBanner();
    }

    //=================================================================================================================================
    public boolean hasBanner()
    {
        if (adView == null)
            return false;
        if (bLoadAds)
            return true;
        else
        {
            // When no banner has loaded yet, a new load is started and false is returned, so
            // repeated polling keeps retrying.
            adView.loadAd();
            return false;
        }
    }
    public void showBanner()
    {
        if( adView == null )
            return;

        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();
    }
    public void hideBanner()
    {
        if( adView == null )
            return;

        adView.setVisibility(View.GONE);
        // Stopping auto-refresh while hidden means no new banners are fetched for a view that
        // cannot be seen.
        adView.stopAutoRefresh();
    }
    //================== virtual function define
    @Override
    public void onAdLoaded(MaxAd ad) {
        bLoadAds = true;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        bLoadAds = false;
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
