package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (no ad server here): the listener an interstitial calls
 * back when it closes.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
