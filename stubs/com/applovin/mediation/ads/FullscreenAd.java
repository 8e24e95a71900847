/* Stand-in for the AppLovin MAX SDK: no network, no real ads. See README.md. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/** What the interstitial and the rewarded ad share: a full-screen placeholder shown over the activity. */
abstract class FullscreenAd<L extends MaxAdListener> implements MaxAd {
    protected L listener;
    private boolean ready = false;

    public void setListener(L listener) {
        this.listener = listener;
    }

    /**
     * Reports a load at once and never fails; the real SDK loads over the network and answers
     * later through onAdLoaded or onAdLoadFailed.
     */
    public void loadAd() {
        ready = true;
        listener.onAdLoaded(this);
    }

    public boolean isReady() {
        return ready;
    }

    /** Closing the placeholder, by dismiss or back, answers onAdHidden. */
    public void showAd(Activity activity) {
        ready = false;
        TextView placeholder = new TextView(activity);
        placeholder.setText("Ad");
        placeholder.setTextColor(Color.WHITE);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(d -> listener.onAdHidden(this));
        dialog.show();
        listener.onAdDisplayed(this);
        played();
    }

    /** Called once the placeholder is shown. */
    protected void played() {
    }
}
