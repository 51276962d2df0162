/*
 * Shared base for screens that show an adaptive banner ad. A subclass calls setupAdBanner after
 * setContentView. That method finds the container and, once the container has been laid out,
 * stores the unit id from resources and calls loadAd, which sizes the banner through createAdSize.
 * prefs and adUnitId are static, so every subclass instance shares them.
 */
package com.velridor.beautytips.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.velridor.beautytips.R;

import com.app.core.util.AppPreferences;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BaseActivity extends AppCompatActivity {

    public AdView adView;
    public static AppPreferences prefs;
    public FrameLayout adContainer;
    public static String adUnitId = "";

    public static String setAdUnitId(String adUnitId) {
        BaseActivity.adUnitId = adUnitId;
        return adUnitId;
    }

    /**
     * Needs adContainer to be assigned first, because it reads the container's current width.
     */
    public final AdSize createAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // This is zero before the first layout, and the fallback below then uses the full screen
        // width.
        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to density-independent pixels: a 1080 px container on a density 2.75
        // screen gives (int)(1080 / 2.75) = 392.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Each call builds a fresh AdView and removes whatever the container held, so repeated calls
     * replace the banner instead of stacking banners.
     */
    public void loadAd() {
        adView = new AdView(this);
        adView.setAdUnitId(adUnitId);
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdSize adSize = createAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void setupAdBanner(final int containerId) {
        adContainer = findViewById(R.id.ad_view_container);

        // Posting delays the load until after the container's layout pass, so createAdSize can
        // read its real width instead of falling back to the screen width.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                setAdUnitId(getResources().getString(R.string.admob_banner));
                loadAd();
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reassigned by the onCreate of every activity built on this base, since the field is
        // static.
        prefs = AppPreferences.getInstance(this);
    }
}
