/*
 * Shows one banner ad in a given layout. It tries one ad network first and the other once if the
 * first fails to load. The order comes from the config's showAdmobFirst flag, and a boolean passed
 * down each loader allows exactly one fallback, so two failures stop instead of looping. The
 * owning activity forwards resume, pause and destroy to tie the views to its lifecycle.
 */
package studio.jaldano.hacklol.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MyBanner {

    private final Activity activity;
    private final AdConfig config;
    private final RelativeLayout container;
    private AdView admobView;
    private com.facebook.ads.AdView fanView;

    public MyBanner(Activity activity, AdConfig config, RelativeLayout container) {
        this.activity = activity;
        this.config = config;
        this.container = container;
    }

    public void loadAd() {
        if (config.showAdmobFirst)
            loadAdmob(true);
        else
            loadFan(true);
    }

    /**
     * thenFan is true only on the first attempt; the fallback call passes false, so a second
     * failure ends the chain.
     */
    private void loadAdmob(final boolean thenFan) {
        admobView = new AdView(activity);
        admobView.setAdSize(AdSize.BANNER);
        admobView.setAdUnitId(config.admobID);
        admobView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (thenFan)
                    loadFan(false);
            }
        });
        // Clearing first keeps at most one banner in the container, so a failed first banner is
        // replaced by the fallback instead of being stacked under it.
        container.removeAllViews();
        container.addView(admobView);
        admobView.loadAd(admobRequest(config));
    }

    private void loadFan(final boolean thenAdmob) {
        addFanTestDevice(config);
        fanView = new com.facebook.ads.AdView(activity, config.fanID, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        fanView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                if (thenAdmob)
                    loadAdmob(false);
            }
        });
        container.removeAllViews();
        container.addView(fanView);
        fanView.loadAd();
    }

    /**
     * The interstitial also uses this, so both formats build requests the same way; an empty or
     * null hash adds no test device.
     */
    static AdRequest admobRequest(AdConfig config) {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (!TextUtils.isEmpty(config.admobTestDeviceHash))
            builder.addTestDevice(config.admobTestDeviceHash);
        return builder.build();
    }

    static void addFanTestDevice(AdConfig config) {
        if (!TextUtils.isEmpty(config.fanTestDeviceHash))
            AdSettings.addTestDevice(config.fanTestDeviceHash);
    }

    /**
     * Only the AdMob view is resumed and paused; the other network's view is only destroyed.
     */
    public void onResume() {
        if (admobView != null)
            admobView.resume();
    }

    public void onPause() {
        if (admobView != null)
            admobView.pause();
    }

    public void onDestroy() {
        if (admobView != null)
            admobView.destroy();
        if (fanView != null)
            fanView.destroy();
    }
}
