// Stand-in for the AdMob SDK: no ad service here, so no ad to serve.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
