/*
 * Launches MainActivity under Robolectric with the placeholder AppLovin classes. It then calls the
 * ad classes as the game does and checks what shows: banner visibility, full-screen dialogs, the
 * reward count and the retry times posted to the main looper. Each test gets a fresh activity, but
 * the ad objects come from getInstance and the reward count is static.
 */
package com.dorbenor.friutsbreak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAdListener;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Launches the game's start and calls the ads as the game does. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dorbenor.friutsbreak")
public class MainActivityTest {
    private MainActivity activity;
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void launch() {
        // setup drives create, start and resume, so onCreate has made all three ads before a test
        // body runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Treats the first child of the first view under the content frame as the banner, so a change
     * in how the banner is added breaks every banner check.
     */
    private View bannerView() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /** Closes the shown placeholder, as the user would, and lets its callback run. */
    private void close(Dialog ad) {
        assertTrue(ad.isShowing());
        ad.dismiss();
        // Dialog delivers its dismiss callback through the main looper, which Robolectric keeps
        // paused, so onAdHidden runs only on this idle.
        main.idle();
    }

    @Test
    public void start() {
        assertEquals(View.GONE, bannerView().getVisibility());
        assertTrue(AppLovinBannerAd.getInstance().hasBanner());
        assertTrue(AppLovinVideoAd.getInstance().hasVideoAd());
    }

    @Test
    public void banner() {
        AppLovinBannerAd ad = AppLovinBannerAd.getInstance();
        ad.showBanner();
        assertEquals(View.VISIBLE, bannerView().getVisibility());
        ad.hideBanner();
        assertEquals(View.GONE, bannerView().getVisibility());

        ad.onAdLoadFailed("banner", null);
        assertFalse(ad.hasBanner());
        // That answer asked for a new load, which succeeds.
        assertTrue(ad.hasBanner());
    }

    @Test
    public void interstitial() {
        AppLovinInterstitialAd ad = AppLovinInterstitialAd.getInstance();
        ad.showInterstitialAd("level");
        // No dialog has shown yet in this test, so null proves the first request showed nothing.
        assertNull(ShadowDialog.getLatestDialog());
        ad.showInterstitialAd("level");
        Dialog first = ShadowDialog.getLatestDialog();
        close(first);

        // Closing loaded the next ad, so the next second request shows it.
        ad.showInterstitialAd("level");
        ad.showInterstitialAd("level");
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        close(second);

        main.idleFor(Duration.ofSeconds(180));
        ad.showInterstitialAd("level");
        // Had no new dialog appeared, the latest would still be the dismissed second one, so
        // isShowing proves a fresh show after 180 s idle.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewarded() {
        // The count may carry over from earlier tests, hence the baseline.
        int paid = LongAdSDK.m_nVideoRewardCount;
        AppLovinVideoAd ad = AppLovinVideoAd.getInstance();
        ad.showVideoAd("shop");
        // The placeholder rewards at once on show, so this close is what the test expects to pay.
        close(ShadowDialog.getLatestDialog());
        assertEquals(paid + 1, LongAdSDK.m_nVideoRewardCount);

        // A close with no onUserRewarded before it pays nothing.
        ad.onAdHidden(null);
        assertEquals(paid + 1, LongAdSDK.m_nVideoRewardCount);
    }

    @Test
    public void loadFailureRetriesWithBackOff() {
        // Clears what launch left queued, so the last scheduled task is the retry this test posts.
        main.idle();
        for (MaxAdListener ad : new MaxAdListener[] {
                AppLovinInterstitialAd.getInstance(), AppLovinVideoAd.getInstance() }) {
            // The looper clock moves only when the test idles it, so the retry time can be matched
            // exactly.
            long now = SystemClock.uptimeMillis();
            ad.onAdLoadFailed("unit", null);
            assertEquals(now + 2000, main.getLastScheduledTaskTime().toMillis());
            for (int i = 0; i < 6; i++)
                ad.onAdLoadFailed("unit", null);
            // After seven failures in a row, the retry is still expected 64 s out.
            assertEquals(now + 64000, main.getLastScheduledTaskTime().toMillis());

            // The reloads run and succeed, so the next failure starts again at 2 s.
            main.idleFor(Duration.ofSeconds(64));
            now = SystemClock.uptimeMillis();
            ad.onAdLoadFailed("unit", null);
            assertEquals(now + 2000, main.getLastScheduledTaskTime().toMillis());
            // Runs this reload before the next ad is checked, so its task cannot be the last one
            // scheduled.
            main.idleFor(Duration.ofSeconds(2));
        }
    }
}
