/*
 * Lets the user switch between English and Hindi. The choice is stored under the "LANUGUAGE"
 * preference key, which SplashActivity and SettingsActivity also read. init marks the current
 * choice with a check image, sets the matching title, and wires each row to store its language.
 * Any stored value other than "ENGLISH", including no value, is shown as Hindi.
 */
package com.velridor.beautytips.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velridor.beautytips.R;

import com.app.core.util.AppPreferences;

public class LanguagesActivity extends BaseActivity {

    public LinearLayout englishLayout, hindiLayout;
    public ImageView englishCheck, hindiCheck, backButton;
    public AppPreferences preferences;
    public TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languages);
        preferences = AppPreferences.getInstance(this);

        setupAds();
        init();
    }

    public final void setupAds() {
        setupAdBanner(R.id.ad_view_container);
    }

    public final void init() {
        englishCheck = findViewById(R.id.img_english);
        hindiCheck = findViewById(R.id.img_hindi);
        englishLayout = findViewById(R.id.li_english);
        hindiLayout = findViewById(R.id.li_hindi);

        toolbarTitle = findViewById(R.id.tv_toolbar);
        backButton = findViewById(R.id.imgback);

        // The empty default sends a missing key to the Hindi branch.
        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
            englishCheck.setVisibility(View.VISIBLE);
            hindiCheck.setVisibility(View.GONE);
            toolbarTitle.setText(getResources().getString(R.string.eng_languages));
        } else {
            englishCheck.setVisibility(View.GONE);
            hindiCheck.setVisibility(View.VISIBLE);
            toolbarTitle.setText(getResources().getString(R.string.languages));
        }

        englishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already selected does nothing, so the preference is
                // written only on a real change.
                if (!getPrefs().getString("LANUGUAGE", "").equals("ENGLISH")) {
                    englishCheck.setVisibility(View.VISIBLE);
                    hindiCheck.setVisibility(View.GONE);
                    getPrefs().putString("LANUGUAGE", "ENGLISH");
                    toolbarTitle.setText(getResources().getString(R.string.eng_languages));
                }
            }
        });

        hindiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!getPrefs().getString("LANUGUAGE", "").equals("HINDI")) {
                    englishCheck.setVisibility(View.GONE);
                    hindiCheck.setVisibility(View.VISIBLE);
                    getPrefs().putString("LANUGUAGE", "HINDI");
                    toolbarTitle.setText(getResources().getString(R.string.languages));
                }
            }
        });

        // Back returns to the previous screen. SettingsActivity refreshes its labels in onResume,
        // so a change made here shows there.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved state is cleared, and init rebuilds the check marks from preferences anyway.
        outState.clear();
    }

    private AppPreferences getPrefs() {
        // The click listeners use this accessor, which reads the field at click time, after
        // onCreate has set it.
        return this.preferences;
    }

}
