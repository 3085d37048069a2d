// Stand-in for the AdMob SDK, which no reachable registry serves: with no ad network here, an interstitial never loads and says so to its listener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdFailedToLoad(2);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
