/*
 * Loads one full-screen ad with the same one-fallback order as the banner, then shows it on demand
 * and runs a callback once the user moves on. showAd stores the callback and the dismiss listeners
 * call it. loadAd must therefore come first, and the callback is set before any shown ad can
 * close.
 */
package studio.jaldano.hacklol.ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class MyInterstitial {

    private final Activity activity;
    private final AdConfig config;
    private InterstitialAd admobAd;
    private com.facebook.ads.InterstitialAd fanAd;
    private AdCallback callback;

    public MyInterstitial(Activity activity, AdConfig config) {
        this.activity = activity;
        this.config = config;
    }

    public void loadAd() {
        if (config.showAdmobFirst)
            loadAdmob(true);
        else
            loadFan(true);
    }

    private void loadAdmob(final boolean thenFan) {
        admobAd = new InterstitialAd(activity);
        admobAd.setAdUnitId(config.admobID);
        admobAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (thenFan)
                    loadFan(false);
            }

            @Override
            public void onAdClosed() {
                callback.doNext();
            }
        });
        admobAd.loadAd(MyBanner.admobRequest(config));
    }

    private void loadFan(final boolean thenAdmob) {
        MyBanner.addFanTestDevice(config);
        fanAd = new com.facebook.ads.InterstitialAd(activity, config.fanID);
        fanAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                if (thenAdmob)
                    loadAdmob(false);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                callback.doNext();
            }
        });
        fanAd.loadAd();
    }

    /**
     * Whichever network has loaded is shown, with AdMob checked first. If neither has loaded,
     * doNext runs at once, so the caller continues whether or not an ad appears.
     */
    public void showAd(AdCallback callback) {
        this.callback = callback;
        if (admobAd != null && admobAd.isLoaded())
            admobAd.show();
        else if (fanAd != null && fanAd.isAdLoaded())
            fanAd.show();
        else
            callback.doNext();
    }

    /**
     * Only the other network's ad is released here.
     */
    public void onDestroy() {
        if (fanAd != null)
            fanAd.destroy();
    }
}
