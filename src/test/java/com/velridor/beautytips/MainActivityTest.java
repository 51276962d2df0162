/*
 * Robolectric tests of the home screen. Its cards, slides and settings icon follow the saved
 * language and open care lists, category tips, seasonal care or settings with the right extras,
 * while a stored tap counter decides which taps show an interstitial first. The tap helper
 * compares the intent opened through an ad with the one opened directly, so both paths are checked
 * to lead to the same screen.
 */
package com.velridor.beautytips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.core.util.AppPreferences;
import com.velridor.beautytips.activity.CareActivity;
import com.velridor.beautytips.activity.MainActivity;
import com.velridor.beautytips.activity.SettingsActivity;
import com.velridor.beautytips.activity.SubCategoryActivity;
import com.velridor.beautytips.activity.WeatherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * These arrays run in parallel: index i pairs a care key with its card and its English and
     * Hindi names, so reordering one means reordering all of them.
     */
    private static final String[] CARE_KEYS = {"facecare", "eyecare", "lipscare", "haircare", "nailscare", "legscare", "teethcare", "handcare"};
    private static final int[] CARE_CARDS = {R.id.card_face, R.id.card_eyes, R.id.card_lips, R.id.card_hair, R.id.card_nails, R.id.card_legs, R.id.card_teeth, R.id.card_hands};
    private static final int[] ENGLISH_NAMES = {R.string.eng_face_care, R.string.eng_eye_care, R.string.eng_lips_care, R.string.eng_hair_care,
            R.string.eng_nails_care, R.string.eng_legs_care, R.string.eng_teeth_care, R.string.eng_hand_care};
    private static final int[] HINDI_NAMES = {R.string.face_care, R.string.eye_care, R.string.lips_care, R.string.hair_care, R.string.nails_care, R.string.legs_care, R.string.teeth_care, R.string.hand_care};
    /**
     * These cards wrap the four category cards and are visible only in Hindi.
     */
    private static final int[] PROMO_CARDS = {R.id.card_mackup1, R.id.card_fashion1, R.id.card_daily1, R.id.card_beauty1};

    private MainActivity start(String language) {
        // The language must be saved before setup, because the home screen reads it while building
        // its views.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).putString("LANUGUAGE", language);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private Intent next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps once through the interstitial (counter 0) and once directly (counter 1): both open the same screen. */
    private Intent tap(MainActivity main, View card) {
        // A counter of 0 makes the first tap show an interstitial and move the counter to 1, so
        // the second tap opens the screen directly.
        AppPreferences.getInstance(main).putInt("INTERTIAL_AD_MANAGE", 0);
        card.performClick();
        Intent viaAd = next(main);
        card.performClick();
        Intent direct = next(main);
        assertEquals(direct.getComponent(), viaAd.getComponent());
        assertEquals(direct.getExtras().keySet(), viaAd.getExtras().keySet());
        for (String key : direct.getExtras().keySet()) {
            // Every extra value is compared, not just the keys, so both paths must send identical
            // data.
            assertEquals(direct.getExtras().get(key), viaAd.getExtras().get(key));
        }
        return direct;
    }

    @Test
    public void homeFollowsLanguageAndLogsFailedTokenFetch() {
        MainActivity main = start("ENGLISH");
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgback).getVisibility());
        assertEquals(main.getString(R.string.eng_eye_care), ((TextView) main.findViewById(R.id.tv_eyes)).getText().toString());
        for (int card : PROMO_CARDS) {
            assertEquals(View.GONE, main.findViewById(card).getVisibility());
        }
        // The first log line under tag "==token" must report the failed token fetch.
        assertTrue(ShadowLog.getLogsForTag("==token").get(0).msg.contains("token failed"));

        AppPreferences.getInstance(main).putString("LANUGUAGE", "HINDI");
        // Calling onResume after changing the language is enough to redraw the names and show the
        // promo cards, so the language is applied again on resume.
        main.onResume();
        assertEquals(main.getString(R.string.hand_care), ((TextView) main.findViewById(R.id.tv_hand)).getText().toString());
        for (int card : PROMO_CARDS) {
            assertEquals(View.VISIBLE, main.findViewById(card).getVisibility());
        }
    }

    @Test
    public void careCardsOpenCareListWithKeyAndName() {
        MainActivity main = start("HINDI");
        for (int i = 0; i < CARE_CARDS.length; i++) {
            Intent intent = tap(main, main.findViewById(CARE_CARDS[i]));
            assertEquals(CareActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(CARE_KEYS[i], intent.getStringExtra("data"));
            // Names come from the Hindi resources because the saved language is Hindi.
            assertEquals(main.getString(HINDI_NAMES[i]), intent.getStringExtra("name"));
        }
    }

    @Test
    public void categoryCardsOpenTipsOfTheirCategory() {
        MainActivity main = start("HINDI");
        int[] cards = {R.id.card_mackup, R.id.card_fashion, R.id.card_daily, R.id.card_beauty};
        // Category ids paired with the cards by index, in card order.
        int[] ids = {1, 4, 8, 5};
        int[] names = {R.string.mackup_steps, R.string.fashion_tips, R.string.daily_tips, R.string.beauty_tips};
        for (int i = 0; i < cards.length; i++) {
            View promo = main.findViewById(PROMO_CARDS[i]);
            assertEquals(View.VISIBLE, promo.getVisibility());
            Intent intent = tap(main, promo.findViewById(cards[i]));
            assertEquals(SubCategoryActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(ids[i], intent.getIntExtra("cat_id", 0));
            assertEquals(main.getString(names[i]), intent.getStringExtra("name"));
        }
    }

    @Test
    public void slidesOpenSeasonalCare() {
        MainActivity main = start("ENGLISH");
        ViewGroup slider = main.findViewById(R.id.image_slider);
        String[] seasons = {"Winter", "Summer", "Monsoon"};
        for (int i = 0; i < seasons.length; i++) {
            // Slide i opens seasonal care with the English season name, in the order Winter,
            // Summer, Monsoon.
            Intent intent = tap(main, slider.getChildAt(i));
            assertEquals(WeatherActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("seasonal care", intent.getStringExtra("data"));
            assertEquals(seasons[i], intent.getStringExtra("name"));
        }
    }

    @Test
    public void interstitialShowsOnFirstTapAndEveryThirdThenOpensTheChosenScreen() {
        MainActivity main = start("ENGLISH");
        AppPreferences prefs = AppPreferences.getInstance(main);
        // Starting from 0, the counter runs 1, 2, 3 and back to 1, and an ad shows on taps 1, 4
        // and 7, that is, whenever the counter was 0 or 3 before the tap.
        boolean[] adShown = {true, false, false, true, false, false, true};
        int[] counter = {1, 2, 3, 1, 2, 3, 1};
        for (int tap = 0; tap < adShown.length; tap++) {
            int before = main.interstitialAd.shownCount;
            main.findViewById(CARE_CARDS[tap]).performClick();
            assertEquals(adShown[tap], main.interstitialAd.shownCount == before + 1);
            assertEquals(counter[tap], prefs.getInt("INTERTIAL_AD_MANAGE", 0));
            Intent intent = next(main);
            assertEquals(CARE_KEYS[tap], intent.getStringExtra("data"));
            assertEquals(main.getString(ENGLISH_NAMES[tap]), intent.getStringExtra("name"));
            // Each tap starts exactly one screen whether or not the ad showed, and the
            // interstitial still reports loaded afterwards.
            assertNull(next(main));
            assertTrue(main.interstitialAd.isLoaded());
        }
    }

    @Test
    public void settingsIconShowsAdOutsideTheCounterThenOpensSettings() {
        MainActivity main = start("ENGLISH");
        main.findViewById(R.id.imgback).performClick();
        // The settings icon shows the ad without touching the tap counter.
        assertEquals(1, main.interstitialAd.shownCount);
        assertEquals(0, AppPreferences.getInstance(main).getInt("INTERTIAL_AD_MANAGE", 0));
        assertEquals(SettingsActivity.class.getName(), next(main).getComponent().getClassName());

        main.interstitialAd.loaded = false;
        main.findViewById(R.id.imgback).performClick();
        Intent direct = next(main);
        assertEquals(SettingsActivity.class.getName(), direct.getComponent().getClassName());
        // Opened directly, settings still receives extras.
        assertFalse(direct.getExtras().isEmpty());
    }
}
