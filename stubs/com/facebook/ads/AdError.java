// Stand-in for the Audience Network SDK: no ad service here, so no ad to serve.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
