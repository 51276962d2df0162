/*
 * Checks SettingsActivity and LanguagesActivity under Robolectric, choosing the language by
 * writing the LANUGUAGE preference before the activity is built. Each settings row is clicked and
 * the started intent or shown dialog is read back through Robolectric's shadows. Labels are
 * compared with the eng_ strings under ENGLISH and the unprefixed strings under HINDI. The rate-us
 * test registers handlers with the shadow package manager and turns on activity checking, so a
 * view intent starts only when something can handle it.
 */
package com.velridor.beautytips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.app.core.util.AppPreferences;
import com.velridor.beautytips.activity.LanguagesActivity;
import com.velridor.beautytips.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The share text must end with this store page, and the rate-us fallback must open it; its
     * package id matches the market URI used later.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.velridor.beautytips";

    /**
     * setup() runs create, start and resume, so the language has to be stored first for the
     * screen's first labels to follow it.
     */
    private ActivityController<SettingsActivity> start(String language) {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).putString("LANUGUAGE", language);
        return Robolectric.buildActivity(SettingsActivity.class).setup();
    }

    private static String text(SettingsActivity settings, int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsOpenTheirScreensAndLabelsFollowTheLanguage() {
        ActivityController<SettingsActivity> controller = start("ENGLISH");
        SettingsActivity settings = controller.get();
        assertEquals(settings.getString(R.string.eng_settings), text(settings, R.id.tv_toolbar));
        assertEquals(settings.getString(R.string.eng_rate_us), text(settings, R.id.tv_rate_us));

        settings.findViewById(R.id.li_share_apps).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only what
        // the following click started.
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the share text is checked, so wording before the store link can change
        // without breaking this test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));

        settings.findViewById(R.id.li_disclaimer).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.disclaimer_details),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        settings.findViewById(R.id.li_privacy_policy).performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // Only the host of the privacy page is checked, not its full path.
        assertEquals("docs.google.com", privacy.getData().getHost());

        settings.findViewById(R.id.li_language).performClick();
        assertEquals(LanguagesActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Pausing, storing HINDI and resuming shows the labels are refreshed on resume, not only
        // at creation: the toolbar switches from eng_settings to settings.
        controller.pause();
        AppPreferences.getInstance(settings).putString("LANUGUAGE", "HINDI");
        controller.resume();
        assertEquals(settings.getString(R.string.settings), text(settings, R.id.tv_toolbar));
        assertEquals(settings.getString(R.string.disclaimer), text(settings, R.id.tv_disclaimer));

        settings.findViewById(R.id.imgback).performClick();
        // The back image is expected to finish the activity.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rateUsAsksTheMarketAndFallsBackToTheWebPage() {
        SettingsActivity settings = start("HINDI").get();
        // With activity checking on, starting an intent that nothing resolves throws, so the
        // handlers registered below decide which intent can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page resolves at first, so the click is expected to fall back to it after
        // the market intent cannot start.
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);

        settings.findViewById(R.id.li_rate_us).performClick();
        assertEquals(Uri.parse(STORE), shadowOf(settings).getNextStartedActivity().getData());

        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "market";
        market.activityInfo.name = "Market";
        Uri marketUri = Uri.parse("market://details?id=com.velridor.beautytips");
        // Once a market handler exists, the same click is expected to open the market URI instead
        // of the web page.
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, marketUri), market);
        settings.findViewById(R.id.li_rate_us).performClick();
        assertEquals(marketUri, shadowOf(settings).getNextStartedActivity().getData());
    }

    @Test
    public void languagesMovesTheCheckMarkAndTitleOnlyForTheOtherLanguage() {
        AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("LANUGUAGE", "ENGLISH");
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        TextView title = languages.findViewById(R.id.tv_toolbar);
        assertEquals(View.VISIBLE, languages.findViewById(R.id.img_english).getVisibility());
        assertEquals(languages.getString(R.string.eng_languages), title.getText().toString());

        languages.findViewById(R.id.li_english).performClick();
        assertEquals("ENGLISH", prefs.getString("LANUGUAGE", ""));
        assertEquals(View.GONE, languages.findViewById(R.id.img_hindi).getVisibility());

        languages.findViewById(R.id.li_hindi).performClick();
        assertEquals("HINDI", prefs.getString("LANUGUAGE", ""));
        assertEquals(View.GONE, languages.findViewById(R.id.img_english).getVisibility());
        assertEquals(View.VISIBLE, languages.findViewById(R.id.img_hindi).getVisibility());
        assertEquals(languages.getString(R.string.languages), title.getText().toString());
    }
}
