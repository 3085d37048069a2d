// Stand-in for the AdMob SDK, which no reachable registry serves: the callbacks an ad may make.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
