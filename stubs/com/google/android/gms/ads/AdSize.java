// Stand-in for the AdMob SDK: no ad service here, so no ad to serve.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
