/*
 * First screen of the app. After initViews loads the views, the typeface from assets and the
 * preferences, onCreate checks the "LANUGUAGE" preference. When it is empty, the language choice
 * is shown, and a tap stores the choice and opens MainActivity. Otherwise the title animations
 * play, and MainActivity opens two seconds after the second animation ends. Both paths finish this
 * activity, so back from MainActivity does not return here.
 */
package com.velridor.beautytips.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.beautytips.R;

import com.app.core.util.AppPreferences;

/**
 * Splash screen which asks for the language on first start.
 */

public class SplashActivity extends AppCompatActivity {

    public Animation titleAnimation, subtitleAnimation;
    public TextView beautyText, careText, englishText, hindiText;
    public AppPreferences prefs;
    public LinearLayout languageLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // initViews must run first, because it sets prefs, which the check below reads.
        initViews();

        // A missing key reads as empty, so the language choice shows until a language has been
        // stored.
        if (prefs.getString("LANUGUAGE", "").isEmpty()) {
            languageLayout.setVisibility(View.VISIBLE);
        } else {
            // Only this branch animates; on first start the titles stay still while the user picks
            // a language.
            animateAndNavigate(true);
            languageLayout.setVisibility(View.GONE);
        }
    }

    public final void initViews() {
        languageLayout = findViewById(R.id.liLanguage);
        englishText = findViewById(R.id.tv_english);
        hindiText = findViewById(R.id.tv_hindi);
        beautyText = findViewById(R.id.txtBeauty);
        careText = findViewById(R.id.txtCare);
        prefs = AppPreferences.getInstance(this);

        // Loaded from the assets folder by file name; if the file is missing, createFromAsset
        // throws and the screen fails to open.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DancingScript-Regular.otf");
        careText.setTypeface(typeface);
        beautyText.setTypeface(typeface);


        englishText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice is stored before MainActivity starts, so the next launch skips the
                // choice and plays the animation.
                getPrefs().putString("LANUGUAGE", "ENGLISH");
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                SplashActivity.this.finish();
            }
        });

        hindiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPrefs().putString("LANUGUAGE", "HINDI");
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                SplashActivity.this.finish();
            }
        });
    }

    /**
     * The listener is attached only to the second animation, so navigation waits for that one.
     * With navigateToHome false, the animations play and nothing else happens.
     */
    public final void animateAndNavigate(final boolean navigateToHome) {
        titleAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_1);
        subtitleAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_2);

        beautyText.startAnimation(titleAnimation);
        careText.startAnimation(subtitleAnimation);

        subtitleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (navigateToHome) {
                    // The Handler is bound to the looper of the main thread, so the runnable runs
                    // on the UI thread 2000 ms after the animation ends.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Left with back during the wait: the home screen does not open.
                            if (isFinishing()) return;
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            startActivity(intent);
                            SplashActivity.this.finish();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private AppPreferences getPrefs() {
        return this.prefs;
    }

}
