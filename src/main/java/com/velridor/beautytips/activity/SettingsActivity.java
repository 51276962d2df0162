/*
 * Settings screen with rows for rating, sharing, the disclaimer, language choice and the privacy
 * policy. init finds every row and label, wires each row's click to one of the action methods,
 * then calls updateTexts. onResume calls updateTexts again, so a language picked in
 * LanguagesActivity shows on return. The labels depend on the "LANUGUAGE" preference: "ENGLISH"
 * selects the eng_ strings, and any other value selects the others.
 */
package com.velridor.beautytips.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.velridor.beautytips.R;

import com.app.core.util.AppPreferences;

import java.util.ArrayList;

public class SettingsActivity extends BaseActivity {

    public LinearLayout shareLayout, rateUsLayout, disclaimerLayout, languageLayout, privacyLayout;
    public AppPreferences preferences;
    public TextView toolbarTitle, rateUsText, shareText, languagesText, disclaimerText, privacyText;
    public ArrayList<String> menuItems = new ArrayList<>();
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);
        // Must be set before init, because updateTexts reads the language from it.
        preferences = AppPreferences.getInstance(this);

        setupAds();
        init();
    }

    public final void setupAds() {
        setupAdBanner(R.id.ad_view_container);
    }

    public final void init() {
        rateUsLayout = findViewById(R.id.li_rate_us);
        shareLayout = findViewById(R.id.li_share_apps);
        disclaimerLayout = findViewById(R.id.li_disclaimer);
        languageLayout = findViewById(R.id.li_language);
        privacyLayout = findViewById(R.id.li_privacy_policy);

        rateUsText = findViewById(R.id.tv_rate_us);
        shareText = findViewById(R.id.tv_share_app);
        languagesText = findViewById(R.id.tv_languages);
        disclaimerText = findViewById(R.id.tv_disclaimer);
        privacyText = findViewById(R.id.tv_privacy_policy);

        toolbarTitle = findViewById(R.id.tv_toolbar);
        backButton = findViewById(R.id.imgback);


        // Each row forwards to a method below that either starts another activity or shows a
        // dialog.
        rateUsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateUs();
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp();
            }
        });

        disclaimerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDisclaimerDialog();
            }
        });

        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the language screen, and onResume here picks up whatever is chosen there.
                startActivity(new Intent(SettingsActivity.this, LanguagesActivity.class));
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            openPrivacyPolicy();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Sets the labels before the first display. onResume calls this again right after
        // onCreate, which only sets the same texts again.
        updateTexts();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nothing is kept across recreation, because init rebuilds the screen in onCreate.
        outState.clear();
    }

    public final void showDisclaimerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Beauty Care Disclaimer");

        builder.setMessage(getString(R.string.disclaimer_details));
        // The listener does nothing; the dialog closes on its own when the button is pressed.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {}
        });

        builder.show();
    }

    public final void openPrivacyPolicy() {
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW);
        launchBrowser.setData(Uri.parse("https://docs.google.com/document/d/PRIVACY_POLICY_DOC_ID/edit?usp=sharing"));
        // If no app handles ACTION_VIEW for this link, startActivity throws
        // ActivityNotFoundException.
        startActivity(launchBrowser);
    }

    public void rateUs() {
        String packageName = getPackageName();
        try {
            // The store app's market scheme is tried first. On a device with no handler for it,
            // the catch opens the store's web page for the same package.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public final void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The package name is appended to the store address, so the shared link follows the app id
        // of the installed build.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Here You can get your skin care tips and fashion style to make yourself up to date : https://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.setType("text/plain");
        // The system offers whichever apps accept plain text; no chooser title is set.
        startActivity(shareIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the labels each time the screen returns to view.
        updateTexts();
    }

    public final void updateTexts() {
        // A missing key reads as empty and selects the second set of strings, like any value other
        // than "ENGLISH".
        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
            rateUsText.setText(getResources().getString(R.string.eng_rate_us));
            shareText.setText(getResources().getString(R.string.eng_share_app));
            languagesText.setText(getResources().getString(R.string.eng_languages));
            disclaimerText.setText(getResources().getString(R.string.eng_disclaimer));
            toolbarTitle.setText(getResources().getString(R.string.eng_settings));
        } else {
            rateUsText.setText(getResources().getString(R.string.rate_us));
            shareText.setText(getResources().getString(R.string.share_app));
            languagesText.setText(getResources().getString(R.string.languages));
            disclaimerText.setText(getResources().getString(R.string.disclaimer));
            toolbarTitle.setText(getResources().getString(R.string.settings));
        }
    }
}
