package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (no ad server here): an ad request, built empty.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
