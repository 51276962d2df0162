/*
 * Drives the home screen: a three-image slider, eight care cards and four category cards each open
 * another activity through an Intent carrying a "data" or "cat_id" extra and a "name" title. Every
 * tap except the settings icon passes through a counter stored in preferences under
 * "INTERTIAL_AD_MANAGE", which decides whether an interstitial ad is shown first. When the ad is
 * shown, the tap handler only records a target code in selectedId, and the ad's onAdClosed
 * callback later builds the matching Intent and loads the next ad. Labels and promo-card
 * visibility follow the value stored under "LANUGUAGE".
 */
package com.velridor.beautytips.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.velridor.beautytips.R;
import com.app.core.util.AppPreferences;

import java.util.ArrayList;

/**
 * Two pieces of state tie the click handlers to the ad callback. The first is selectedId, written
 * just before an ad is shown and read after it closes. The second is the shared tap counter in
 * preferences, which every card and slide reads and writes under one key.
 */
public class MainActivity extends BaseActivity {

    /**
     * Tappable card containers. The first eight open CareActivity and the last four open
     * SubCategoryActivity. They stay null until init runs, so setClickListeners must come after
     * it.
     */
    public LinearLayout faceCard, eyesCard, lipsCard, nailsCard, hairCard, legsCard, teethCard, handsCard,mackupCard,fashionCard,dailyCard,beautyCard;
    /**
     * Labels on the eight care cards. updateTextByLanguage rewrites them with either the eng_
     * strings or the plain ones, depending on the stored language.
     */
    public TextView eyesText, lipsText, faceText, hairText, nailsText, legsText, teethText,handText;
    /**
     * The only handling these cards get here is visibility: hidden for English, and left as the
     * layout sets them for any value other than English or Hindi.
     */
    public CardView mackupPromoCard, fashionPromoCard, dailyPromoCard, beautyPromoCard;
    /**
     * Reused as the settings button. init makes it visible with the settings icon, and its click
     * offers the ad without going through the tap counter.
     */
    public ImageView backImage;
    /**
     * Slider at the top of the screen. Its click listener maps slide positions 0, 1 and 2 to the
     * winter, summer and monsoon screens.
     */
    public ImageSlider imageSlider;
    /**
     * Shared store for the two keys read throughout this class: the language string and the tap
     * counter that spaces out interstitial ads. It is assigned first in onCreate because init and
     * every click handler read it.
     */
    public AppPreferences preferences;
    /**
     * Slide list in display order. setupSlider adds winter, summer and monsoon, and the position
     * checks in the slider's click listener depend on that exact order.
     */
    public ArrayList<SlideModel> sliderItems;

    /**
     * Google Mobile Ads Interstitial Ad
     */
    public InterstitialAd interstitialAd;
    // Screen to open once the interstitial ad is closed
    public int selectedId;

    /**
     * The order of steps matters. preferences must exist before init, which calls
     * updateTextByLanguage, and before any click. init must look up the views before
     * setClickListeners attaches listeners to them, or those calls would hit null fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        preferences = AppPreferences.getInstance(this);

        // Starts an asynchronous token request whose result only reaches the log; onCreate carries
        // on without waiting for it.
        fetchFcmToken();

        // Creates the interstitial and requests its first ad. Until that load finishes, isLoaded()
        // is false, and gated taps open their screens directly.
        initInterstitialAd();
        init();
        setClickListeners();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies labels and promo visibility each time the screen comes back to the front, so a
        // language value changed on another screen takes effect without recreating this one. On
        // first launch this runs right after the call made inside init.
        updateTextByLanguage();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clears the bundle after the superclass has written into it, so nothing, including view
        // and fragment state, is handed back on recreation. onCreate then rebuilds the whole
        // screen from its own code.
        outState.clear();
    }

    /**
     * Asks Firebase Messaging for the device's registration token and only logs it; nothing here
     * stores or sends the token. The listener runs later, when the task completes.
     */
    public void fetchFcmToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // A failed request logs the exception and stops here, because calling
                        // getResult() on a failed task would throw.
                        if (!task.isSuccessful()) {
                            Log.d("==token", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        Log.d("==fina", task.getResult());
                    }
                });
    }

    /**
     * Looks up every view from activity_main and applies the initial text, with the slider set up
     * before the cards. findViewById returns null when the layout has no matching id, which would
     * surface later as a crash in setClickListeners or updateTextByLanguage.
     */
    public final void init() {
        // Slider
        imageSlider = findViewById(R.id.image_slider);
        // Created here rather than at the field, and it must exist before setupSlider, which
        // appends to it. A second call to init starts again from an empty list.
        sliderItems = new ArrayList<>();
        setupSlider();

        // These ids must match activity_main. Each container found here gets exactly one listener
        // in setClickListeners.
        faceCard = findViewById(R.id.card_face);
        eyesCard = findViewById(R.id.card_eyes);
        lipsCard = findViewById(R.id.card_lips);
        hairCard = findViewById(R.id.card_hair);
        nailsCard = findViewById(R.id.card_nails);
        legsCard = findViewById(R.id.card_legs);
        teethCard = findViewById(R.id.card_teeth);
        handsCard = findViewById(R.id.card_hands);
        mackupCard=findViewById(R.id.card_mackup);
        fashionCard=findViewById(R.id.card_fashion);
        dailyCard=findViewById(R.id.card_daily);
        beautyCard=findViewById(R.id.card_beauty);

        eyesText = findViewById(R.id.tv_eyes);
        lipsText = findViewById(R.id.tv_lips);
        faceText = findViewById(R.id.tv_face);
        hairText = findViewById(R.id.tv_hair);
        nailsText = findViewById(R.id.tv_nails);
        legsText = findViewById(R.id.tv_leg);
        teethText = findViewById(R.id.tv_teeth);
        handText = findViewById(R.id.tv_hand);
        // Second set of cards, found by the ids ending in 1. updateTextByLanguage hides or shows
        // these, while the click listeners sit on the card_ containers above.
        mackupPromoCard = findViewById(R.id.card_mackup1);
        fashionPromoCard = findViewById(R.id.card_fashion1);
        dailyPromoCard = findViewById(R.id.card_daily1);
        beautyPromoCard = findViewById(R.id.card_beauty1);

        backImage = findViewById(R.id.imgback);
        // The settings icon is made visible and given its drawable here; its click handler is
        // attached later in setClickListeners.
        backImage.setVisibility(View.VISIBLE);
        backImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_setting));

        // Sets the labels straight away so the screen matches the stored language before it is
        // first drawn; onResume repeats the call afterwards.
        updateTextByLanguage();

    }

    /**
     * Sets up the banner area and a single reusable interstitial. Its listener is the second half
     * of every ad-gated tap: handlers set selectedId and call show(), and onAdClosed opens the
     * screen for that code. It then requests a new ad, because a shown interstitial of this type
     * has to be loaded again before it can show again.
     */
    public final void initInterstitialAd() {
        setupAdBanner(R.id.ad_view_container);

        // One InterstitialAd instance lives for the whole activity. Each loaded ad is shown at
        // most once and then replaced through reloadInterstitialAd.
        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the admob_inter string resource, so changing the unit only
        // needs a resource change.
        interstitialAd.setAdUnitId(getString(R.string.admob_inter));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Only onAdClosed is handled. If a load fails, isLoaded() stays false, and the tap
        // handlers then open screens directly.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                int cat_id;
                String name;
                // Stays null only on the default path, which returns before startActivity is
                // reached.
                Intent intent = null;
                // Codes follow the tap handlers: 100 is settings, 101 to 108 are the care cards in
                // face, eye, lips, hair, nails, legs, teeth, hand order, 109 to 112 are the
                // category cards, and 113 to 115 are the slides. Each case must build the same
                // Intent as the matching direct path in setClickListeners or setupSlider, so a
                // change to a target screen or its extras has to be made in both places.
                switch (selectedId) {
                    // After an ad started from the settings icon, settings opens with no extras.
                    case 100:
                        intent = new Intent(MainActivity.this, SettingsActivity.class);
                        break;
                    // Category screens get an int cat_id and a title. The four ids used here (1,
                    // 4, 8 and 5) must match the ones used by the card listeners for codes 109 to
                    // 112.
                    case 109:
                        intent = new Intent(MainActivity.this, SubCategoryActivity.class);
                        cat_id = 1;
                        name = getResources().getString(R.string.mackup_steps);
                        intent.putExtra("cat_id", cat_id);
                        intent.putExtra("name", name);
                        break;
                    case 110:
                        intent = new Intent(MainActivity.this, SubCategoryActivity.class);
                        cat_id = 4;
                        name = getResources().getString(R.string.fashion_tips);
                        intent.putExtra("cat_id", cat_id);
                        intent.putExtra("name", name);
                        break;
                    case 111:
                        intent = new Intent(MainActivity.this, SubCategoryActivity.class);
                        cat_id = 8;
                        name = getResources().getString(R.string.daily_tips);
                        intent.putExtra("cat_id", cat_id);
                        intent.putExtra("name", name);
                        break;
                    case 112:
                        intent = new Intent(MainActivity.this, SubCategoryActivity.class);
                        cat_id = 5;
                        name = getResources().getString(R.string.beauty_tips);
                        intent.putExtra("cat_id", cat_id);
                        intent.putExtra("name", name);
                        break;
                    // The three slide targets all send the same "seasonal care" data value and
                    // differ only in the title passed as name.
                    case 113:
                        intent = new Intent(MainActivity.this, WeatherActivity.class);
                        String data = "seasonal care";
                        name = getResources().getString(R.string.winter);
                        intent.putExtra("data", data);
                        intent.putExtra("name", name);
                        break;
                    case 114:
                        intent = new Intent(MainActivity.this, WeatherActivity.class);
                        // data was declared in case 113. All cases of a Java switch share one
                        // scope, so later cases assign it without declaring it again.
                        data = "seasonal care";
                        name = getResources().getString(R.string.summer);
                        intent.putExtra("data", data);
                        intent.putExtra("name", name);
                        break;
                    case 115:
                        intent = new Intent(MainActivity.this, WeatherActivity.class);
                        data = "seasonal care";
                        name = getResources().getString(R.string.monsoon);
                        intent.putExtra("data", data);
                        intent.putExtra("name", name);
                        break;
                    // Care screens get a fixed data key plus a title in the stored language. The
                    // comparison here is case-sensitive, unlike the one in updateTextByLanguage.
                    // When the value is neither ENGLISH nor HINDI, no name extra is added at all.
                    case 101:
                        intent = new Intent(MainActivity.this, CareActivity.class);
                        data = "facecare";
                        intent.putExtra("data", data);
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                            name = getResources().getString(R.string.eng_face_care);
                            intent.putExtra("name", name);
                        } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                            name = getResources().getString(R.string.face_care);
                            intent.putExtra("name", name);
                        }
                        break;
                    case 102:
                        intent = new Intent(MainActivity.this, CareActivity.class);
                        data = "eyecare";
                        intent.putExtra("data", data);
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                            name = getResources().getString(R.string.eng_eye_care);
                            intent.putExtra("name", name);
                        } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                            name = getResources().getString(R.string.eye_care);
                            intent.putExtra("name", name);
                        }
                        break;
                    case 103:
                        intent = new Intent(MainActivity.this, CareActivity.class);
                        data = "lipscare";
                        intent.putExtra("data", data);
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                            name = getResources().getString(R.string.eng_lips_care);
                            intent.putExtra("name", name);
                        } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                            name = getResources().getString(R.string.lips_care);
                            intent.putExtra("name", name);
                        }
                        break;
                    case 104:
                        intent = new Intent(MainActivity.this, CareActivity.class);
                        data = "haircare";
                        intent.putExtra("data", data);
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                            name = getResources().getString(R.string.eng_hair_care);
                            intent.putExtra("name", name);
                        } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                            name = getResources().getString(R.string.hair_care);
                            intent.putExtra("name", name);
                        }
                        break;
                    case 105:
                        intent = new Intent(MainActivity.this, CareActivity.class);
                        data = "nailscare";
                        intent.putExtra("data", data);
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                            name = getResources().getString(R.string.eng_nails_care);
                            intent.putExtra("name", name);
                        } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                            name = getResources().getString(R.string.nails_care);
                            intent.putExtra("name", name);
                        }
                        break;
                    case 106:
                        intent = new Intent(MainActivity.this, CareActivity.class);
                        data = "legscare";
                        intent.putExtra("data", data);
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                            name = getResources().getString(R.string.eng_legs_care);
                            intent.putExtra("name", name);
                        } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                            name = getResources().getString(R.string.legs_care);
                            intent.putExtra("name", name);
                        }
                        break;
                    case 107:
                        intent = new Intent(MainActivity.this, CareActivity.class);
                        data = "teethcare";
                        intent.putExtra("data", data);
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                            name = getResources().getString(R.string.eng_teeth_care);
                            intent.putExtra("name", name);
                        } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                            name = getResources().getString(R.string.teeth_care);
                            intent.putExtra("name", name);
                        }
                        break;
                    case 108:
                        intent = new Intent(MainActivity.this, CareActivity.class);
                        data = "handcare";
                        intent.putExtra("data", data);
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                            name = getResources().getString(R.string.eng_hand_care);
                            intent.putExtra("name", name);
                        } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                            name = getResources().getString(R.string.hand_care);
                            intent.putExtra("name", name);
                        }
                        break;
                    // Reached when selectedId holds no known code, such as its initial 0. The ad
                    // is still reloaded, but no screen opens.
                    default:
                        reloadInterstitialAd();
                        return;
                }
                // Starts the chosen screen first, then requests the next ad so that a later tap
                // which passes the counter can show it.
                startActivity(intent);
                reloadInterstitialAd();
            }
        });


    }

    /**
     * Attaches one listener per tappable view. All card listeners share the same counter key, so
     * taps on different cards advance one common count rather than one count per card.
     */
    public final void setClickListeners() {
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The settings icon skips the counter: it records code 100 and shows the ad
                // whenever one is loaded.
                selectedId = 100;
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    // show() returns before the ad closes; the settings screen is opened later by
                    // onAdClosed, under code 100.
                    interstitialAd.show();
                } else {
                    // Without a loaded ad, settings opens at once, with one int extra attached.
                    Intent intent = new Intent(MainActivity.this, SettingsActivity.class);

                    intent.putExtra("tv_free_all_tv_serials", 1);
                    startActivity(intent);
                }
            }
        });
        faceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recorded before any show(), so that onAdClosed, which runs after the user
                // dismisses the ad, knows to open face care.
                selectedId = 101;
                Intent intent;
                // Counter trace: a read of 0 on a fresh store shows the ad and writes 1. The next
                // two taps write 2 and 3 and open directly. A tap that reads 3 shows the ad again
                // and writes 1, so ads fall on taps 1, 4, 7 and so on.
                int tapCount = preferences.getInt("INTERTIAL_AD_MANAGE", 0);
                // Show the interstitial on the first tap and then on every third one
                if (tapCount == 0 || tapCount == 3) {
                    // The reset to 1 happens even when no ad is loaded. The ad slot is then used
                    // up, and the next ad chance comes on the third tap after this one.
                    preferences.putInt("INTERTIAL_AD_MANAGE", 1);
                    // isLoaded() is false while a load is pending, after a failed load, and
                    // between showing an ad and the completion of the reload request.
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        // The fallback builds the same Intent that case 101 in onAdClosed builds.
                        intent = new Intent(MainActivity.this, CareActivity.class);
                        String data = "facecare";
                        intent.putExtra("data", data);
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                            String name = getResources().getString(R.string.eng_face_care);
                            intent.putExtra("name", name);
                        } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                            String name = getResources().getString(R.string.face_care);
                            intent.putExtra("name", name);
                        }
                        startActivity(intent);
                    }
                } else {
                    // Non-ad taps just advance the count. Values this class writes stay within 1
                    // to 3, because a read of 3 resets the count to 1.
                    preferences.putInt("INTERTIAL_AD_MANAGE", tapCount + 1);

                    intent = new Intent(MainActivity.this, CareActivity.class);
                    String data = "facecare";
                    intent.putExtra("data", data);
                    if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                        String name = getResources().getString(R.string.eng_face_care);
                        intent.putExtra("name", name);
                    } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                        String name = getResources().getString(R.string.face_care);
                        intent.putExtra("name", name);
                    }
                    startActivity(intent);
                }


            }
        });

        // Same counter flow as the face card, with code 102 and the eyecare data key; both
        // branches mirror case 102 in onAdClosed.
        eyesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedId = 102;
                Intent intent;
                int tapCount = preferences.getInt("INTERTIAL_AD_MANAGE", 0);
                if (tapCount == 0 || tapCount == 3) {
                    preferences.putInt("INTERTIAL_AD_MANAGE", 1);
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        intent = new Intent(MainActivity.this, CareActivity.class);
                        String data = "eyecare";
                        intent.putExtra("data", data);
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                            String name = getResources().getString(R.string.eng_eye_care);
                            intent.putExtra("name", name);
                        } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                            String name = getResources().getString(R.string.eye_care);
                            intent.putExtra("name", name);
                        }
                        startActivity(intent);
                    }
                } else {
                    preferences.putInt("INTERTIAL_AD_MANAGE", tapCount + 1);

                    intent = new Intent(MainActivity.this, CareActivity.class);
                    String data = "eyecare";
                    intent.putExtra("data", data);
                    if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                        String name = getResources().getString(R.string.eng_eye_care);
                        intent.putExtra("name", name);
                    } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                        String name = getResources().getString(R.string.eye_care);
                        intent.putExtra("name", name);
                    }
                    startActivity(intent);
                }

            }
        });

        // Lips card: code 103 and the lipscare key, matched by case 103 in onAdClosed.
        lipsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedId = 103;
                Intent intent;
                int tapCount = preferences.getInt("INTERTIAL_AD_MANAGE", 0);
                if (tapCount == 0 || tapCount == 3) {
                    preferences.putInt("INTERTIAL_AD_MANAGE", 1);
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        intent = new Intent(MainActivity.this, CareActivity.class);
                        String data = "lipscare";
                        intent.putExtra("data", data);
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                            String name = getResources().getString(R.string.eng_lips_care);
                            intent.putExtra("name", name);
                        } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                            String name = getResources().getString(R.string.lips_care);
                            intent.putExtra("name", name);
                        }
                        startActivity(intent);
                    }
                } else {
                    preferences.putInt("INTERTIAL_AD_MANAGE", tapCount + 1);

                    intent = new Intent(MainActivity.this, CareActivity.class);
                    String data = "lipscare";
                    intent.putExtra("data", data);
                    if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                        String name = getResources().getString(R.string.eng_lips_care);
                        intent.putExtra("name", name);
                    } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                        String name = getResources().getString(R.string.lips_care);
                        intent.putExtra("name", name);
                    }
                    startActivity(intent);
                }

            }
        });

        // Hair card: code 104 and the haircare key. Its title follows the same case-sensitive
        // language check as the other care cards.
        hairCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedId = 104;
                Intent intent;
                int tapCount = preferences.getInt("INTERTIAL_AD_MANAGE", 0);
                if (tapCount == 0 || tapCount == 3) {
                    preferences.putInt("INTERTIAL_AD_MANAGE", 1);
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        intent = new Intent(MainActivity.this, CareActivity.class);
                        String data = "haircare";
                        intent.putExtra("data", data);
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                            String name = getResources().getString(R.string.eng_hair_care);
                            intent.putExtra("name", name);
                        } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                            String name = getResources().getString(R.string.hair_care);
                            intent.putExtra("name", name);
                        }
                        startActivity(intent);
                    }
                } else {
                    preferences.putInt("INTERTIAL_AD_MANAGE", tapCount + 1);

                    intent = new Intent(MainActivity.this, CareActivity.class);
                    String data = "haircare";
                    intent.putExtra("data", data);
                    if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                        String name = getResources().getString(R.string.eng_hair_care);
                        intent.putExtra("name", name);
                    } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                        String name = getResources().getString(R.string.hair_care);
                        intent.putExtra("name", name);
                    }
                    startActivity(intent);
                }

            }
        });

        // Nails card: code 105 and the nailscare key, with the same shared counter and fallback
        // layout.
        nailsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedId = 105;
                Intent intent;
                int tapCount = preferences.getInt("INTERTIAL_AD_MANAGE", 0);
                if (tapCount == 0 || tapCount == 3) {
                    preferences.putInt("INTERTIAL_AD_MANAGE", 1);
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        intent = new Intent(MainActivity.this, CareActivity.class);
                        String data = "nailscare";
                        intent.putExtra("data", data);
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                            String name = getResources().getString(R.string.eng_nails_care);
                            intent.putExtra("name", name);
                        } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                            String name = getResources().getString(R.string.nails_care);
                            intent.putExtra("name", name);
                        }
                        startActivity(intent);
                    }
                } else {
                    preferences.putInt("INTERTIAL_AD_MANAGE", tapCount + 1);

                    intent = new Intent(MainActivity.this, CareActivity.class);
                    String data = "nailscare";
                    intent.putExtra("data", data);
                    if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                        String name = getResources().getString(R.string.eng_nails_care);
                        intent.putExtra("name", name);
                    } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                        String name = getResources().getString(R.string.nails_care);
                        intent.putExtra("name", name);
                    }
                    startActivity(intent);
                }


            }
        });

        // Legs card: code 106 and the legscare key, mirrored by case 106 in onAdClosed.
        legsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedId = 106;
                Intent intent;
                int tapCount = preferences.getInt("INTERTIAL_AD_MANAGE", 0);
                if (tapCount == 0 || tapCount == 3) {
                    preferences.putInt("INTERTIAL_AD_MANAGE", 1);
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        intent = new Intent(MainActivity.this, CareActivity.class);
                        String data = "legscare";
                        intent.putExtra("data", data);
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                            String name = getResources().getString(R.string.eng_legs_care);
                            intent.putExtra("name", name);
                        } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                            String name = getResources().getString(R.string.legs_care);
                            intent.putExtra("name", name);
                        }
                        startActivity(intent);
                    }
                } else {
                    preferences.putInt("INTERTIAL_AD_MANAGE", tapCount + 1);

                    intent = new Intent(MainActivity.this, CareActivity.class);
                    String data = "legscare";
                    intent.putExtra("data", data);
                    if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                        String name = getResources().getString(R.string.eng_legs_care);
                        intent.putExtra("name", name);
                    } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                        String name = getResources().getString(R.string.legs_care);
                        intent.putExtra("name", name);
                    }
                    startActivity(intent);
                }

            }
        });
        // Teeth card: code 107 and the teethcare key.
        teethCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedId = 107;
                Intent intent;
                int tapCount = preferences.getInt("INTERTIAL_AD_MANAGE", 0);
                if (tapCount == 0 || tapCount == 3) {
                    preferences.putInt("INTERTIAL_AD_MANAGE", 1);
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        intent = new Intent(MainActivity.this, CareActivity.class);
                        String data = "teethcare";
                        intent.putExtra("data", data);
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                            String name = getResources().getString(R.string.eng_teeth_care);
                            intent.putExtra("name", name);
                        } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                            String name = getResources().getString(R.string.teeth_care);
                            intent.putExtra("name", name);
                        }
                        startActivity(intent);
                    }
                } else {
                    preferences.putInt("INTERTIAL_AD_MANAGE", tapCount + 1);

                    intent = new Intent(MainActivity.this, CareActivity.class);
                    String data = "teethcare";
                    intent.putExtra("data", data);
                    if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                        String name = getResources().getString(R.string.eng_teeth_care);
                        intent.putExtra("name", name);
                    } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                        String name = getResources().getString(R.string.teeth_care);
                        intent.putExtra("name", name);
                    }
                    startActivity(intent);
                }

            }
        });
        // Hands card: code 108 and the handcare key, the last of the care cards routed to
        // CareActivity.
        handsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedId = 108;
                Intent intent;
                int tapCount = preferences.getInt("INTERTIAL_AD_MANAGE", 0);
                if (tapCount == 0 || tapCount == 3) {
                    preferences.putInt("INTERTIAL_AD_MANAGE", 1);
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        intent = new Intent(MainActivity.this, CareActivity.class);
                        String data = "handcare";
                        intent.putExtra("data", data);
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                            String name = getResources().getString(R.string.eng_hand_care);
                            intent.putExtra("name", name);
                        } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                            String name = getResources().getString(R.string.hand_care);
                            intent.putExtra("name", name);
                        }
                        startActivity(intent);
                    }
                } else {
                    preferences.putInt("INTERTIAL_AD_MANAGE", tapCount + 1);

                    intent = new Intent(MainActivity.this, CareActivity.class);
                    String data = "handcare";
                    intent.putExtra("data", data);
                    if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")) {
                        String name = getResources().getString(R.string.eng_hand_care);
                        intent.putExtra("name", name);
                    } else if (preferences.getString("LANUGUAGE", "").equals("HINDI")) {
                        String name = getResources().getString(R.string.hand_care);
                        intent.putExtra("name", name);
                    }
                    startActivity(intent);
                }

            }
        });
        // Category cards use the same counter but open SubCategoryActivity with a numeric cat_id
        // and a title that does not depend on the language setting.
        mackupCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedId = 109;
                Intent intent;
                int tapCount = preferences.getInt("INTERTIAL_AD_MANAGE", 0);
                if (tapCount == 0 || tapCount == 3){
                    preferences.putInt("INTERTIAL_AD_MANAGE",1);
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        intent = new Intent(MainActivity.this, SubCategoryActivity.class);
                        int cat_id = 1;
                        String name = getResources().getString(R.string.mackup_steps);
                        intent.putExtra("cat_id", cat_id);
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                }else {
                    // Advances the shared count. A tap here moves the next ad slot for every card,
                    // since all of them read the same key.
                    preferences.putInt("INTERTIAL_AD_MANAGE",tapCount+1);

                    intent = new Intent(MainActivity.this, SubCategoryActivity.class);
                    int cat_id = 1;
                    String name = getResources().getString(R.string.mackup_steps);
                    intent.putExtra("cat_id", cat_id);
                    intent.putExtra("name", name);
                    startActivity(intent);
                }

            }
        });

        // Fashion card: code 110 with cat_id 4, the same values used by case 110 in onAdClosed.
        fashionCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedId = 110;
                Intent intent;
                int tapCount = preferences.getInt("INTERTIAL_AD_MANAGE", 0);
                if (tapCount == 0 || tapCount == 3){
                    preferences.putInt("INTERTIAL_AD_MANAGE",1);
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        intent = new Intent(MainActivity.this, SubCategoryActivity.class);
                        int cat_id = 4;
                        String name = getResources().getString(R.string.fashion_tips);
                        intent.putExtra("cat_id", cat_id);
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                }else {
                    preferences.putInt("INTERTIAL_AD_MANAGE",tapCount+1);

                    intent = new Intent(MainActivity.this, SubCategoryActivity.class);
                    int cat_id = 4;
                    String name = getResources().getString(R.string.fashion_tips);
                    intent.putExtra("cat_id", cat_id);
                    intent.putExtra("name", name);
                    startActivity(intent);
                }

            }
        });

        // Daily card: code 111 with cat_id 8.
        dailyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedId = 111;
                Intent intent;
                int tapCount = preferences.getInt("INTERTIAL_AD_MANAGE", 0);
                if (tapCount == 0 || tapCount == 3){
                    preferences.putInt("INTERTIAL_AD_MANAGE",1);
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        intent = new Intent(MainActivity.this, SubCategoryActivity.class);
                        int cat_id = 8;
                        String name = getResources().getString(R.string.daily_tips);
                        intent.putExtra("cat_id", cat_id);
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                }else {
                    preferences.putInt("INTERTIAL_AD_MANAGE",tapCount+1);

                    intent = new Intent(MainActivity.this, SubCategoryActivity.class);
                    int cat_id = 8;
                    String name = getResources().getString(R.string.daily_tips);
                    intent.putExtra("cat_id", cat_id);
                    intent.putExtra("name", name);
                    startActivity(intent);
                }

            }
        });
        // Beauty card: code 112 with cat_id 5, the last of the category cards.
        beautyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedId = 112;
                Intent intent;
                int tapCount = preferences.getInt("INTERTIAL_AD_MANAGE", 0);
                if (tapCount == 0 || tapCount == 3){
                    preferences.putInt("INTERTIAL_AD_MANAGE",1);
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        intent = new Intent(MainActivity.this, SubCategoryActivity.class);
                        int cat_id = 5;
                        String name = getResources().getString(R.string.beauty_tips);
                        intent.putExtra("cat_id", cat_id);
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                }else {
                    preferences.putInt("INTERTIAL_AD_MANAGE",tapCount+1);

                    intent = new Intent(MainActivity.this, SubCategoryActivity.class);
                    int cat_id = 5;
                    String name = getResources().getString(R.string.beauty_tips);
                    intent.putExtra("cat_id", cat_id);
                    intent.putExtra("name", name);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Requests a fresh ad into the same InterstitialAd object, so it must run only after
     * initInterstitialAd has created it. The request is asynchronous, so isLoaded() stays false
     * for a while after each close.
     */
    public final void reloadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load an ad.
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Fills the slider and wires slide taps into the same counter-and-ad flow as the cards, using
     * codes 113 to 115. init calls it right after creating sliderItems.
     */
    public final void setupSlider() {

        sliderItems.add(new SlideModel(R.drawable.winter, ScaleTypes.CENTER_CROP));
        sliderItems.add(new SlideModel(R.drawable.summer, ScaleTypes.CENTER_CROP));
        sliderItems.add(new SlideModel(R.drawable.monsoon, ScaleTypes.CENTER_CROP));


        // The list is handed over only after all three items have been added, with center-crop
        // applied to every slide.
        imageSlider.setImageList(sliderItems, ScaleTypes.CENTER_CROP);
        imageSlider.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemSelected(int position) {
                Intent intent;
                int tapCount;
                if (position == 0) {
                    // Winter slide: code 113, matched by case 113 in onAdClosed.
                    selectedId = 113;
                    tapCount = preferences.getInt("INTERTIAL_AD_MANAGE", 0);
                    if (tapCount == 0 || tapCount == 3) {
                        preferences.putInt("INTERTIAL_AD_MANAGE", 1);
                        if (interstitialAd != null && interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            intent = new Intent(MainActivity.this, WeatherActivity.class);
                            String data = "seasonal care";
                            String name = getResources().getString(R.string.winter);
                            intent.putExtra("data", data);
                            intent.putExtra("name", name);
                            startActivity(intent);
                        }
                    } else {
                        // Slide taps advance the same counter as the cards, so mixing slider and
                        // card taps still shows ads on the shared 1, 4, 7 pattern.
                        preferences.putInt("INTERTIAL_AD_MANAGE", tapCount + 1);

                        intent = new Intent(MainActivity.this, WeatherActivity.class);
                        String data = "seasonal care";
                        String name = getResources().getString(R.string.winter);
                        intent.putExtra("data", data);
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                } else if (position == 1) {
                    // Summer slide: code 114.
                    selectedId = 114;
                    tapCount = preferences.getInt("INTERTIAL_AD_MANAGE", 0);
                    if (tapCount == 0 || tapCount == 3) {
                        preferences.putInt("INTERTIAL_AD_MANAGE", 1);
                        if (interstitialAd != null && interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            intent = new Intent(MainActivity.this, WeatherActivity.class);
                            String data = "seasonal care";
                            String name = getResources().getString(R.string.summer);
                            intent.putExtra("data", data);
                            intent.putExtra("name", name);
                            startActivity(intent);
                        }
                    } else {
                        preferences.putInt("INTERTIAL_AD_MANAGE", tapCount + 1);

                        intent = new Intent(MainActivity.this, WeatherActivity.class);
                        String data = "seasonal care";
                        String name = getResources().getString(R.string.summer);
                        intent.putExtra("data", data);
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                } else if (position == 2) {
                    // Monsoon slide: code 115, the highest code the ad callback handles.
                    selectedId = 115;
                    tapCount = preferences.getInt("INTERTIAL_AD_MANAGE", 0);
                    if (tapCount == 0 || tapCount == 3) {
                        preferences.putInt("INTERTIAL_AD_MANAGE", 1);
                        if (interstitialAd != null && interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            intent = new Intent(MainActivity.this, WeatherActivity.class);
                            String data = "seasonal care";
                            String name = getResources().getString(R.string.monsoon);
                            intent.putExtra("data", data);
                            intent.putExtra("name", name);
                            startActivity(intent);
                        }
                    } else {
                        preferences.putInt("INTERTIAL_AD_MANAGE", tapCount + 1);

                        intent = new Intent(MainActivity.this, WeatherActivity.class);
                        String data = "seasonal care";
                        String name = getResources().getString(R.string.monsoon);
                        intent.putExtra("data", data);
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Applies the stored language to the eight care labels and the promo cards. Matching ignores
     * case, so "english" or "Hindi" count here. Any other value, or none stored, changes nothing
     * and leaves the layout's own texts and visibility.
     */
    public final void updateTextByLanguage() {
        if (preferences.getString("LANUGUAGE", "").equalsIgnoreCase("ENGLISH")) {
            // English hides the four promo cards, and the label strings come from the eng_
            // resources.
            mackupPromoCard.setVisibility(View.GONE);
            fashionPromoCard.setVisibility(View.GONE);
            dailyPromoCard.setVisibility(View.GONE);
            beautyPromoCard.setVisibility(View.GONE);
            eyesText.setText(getResources().getString(R.string.eng_eye_care));
            lipsText.setText(getResources().getString(R.string.eng_lips_care));
            faceText.setText(getResources().getString(R.string.eng_face_care));
            hairText.setText(getResources().getString(R.string.eng_hair_care));
            nailsText.setText(getResources().getString(R.string.eng_nails_care));
            legsText.setText(getResources().getString(R.string.eng_legs_care));
            teethText.setText(getResources().getString(R.string.eng_teeth_care));
            handText.setText(getResources().getString(R.string.eng_hand_care));
        } else if (preferences.getString("LANUGUAGE", "").equalsIgnoreCase("HINDI")) {
            // In Hindi all four promo cards show.
            mackupPromoCard.setVisibility(View.VISIBLE);
            fashionPromoCard.setVisibility(View.VISIBLE);
            dailyPromoCard.setVisibility(View.VISIBLE);
            beautyPromoCard.setVisibility(View.VISIBLE);
            eyesText.setText(getResources().getString(R.string.eye_care));
            lipsText.setText(getResources().getString(R.string.lips_care));
            faceText.setText(getResources().getString(R.string.face_care));
            hairText.setText(getResources().getString(R.string.hair_care));
            nailsText.setText(getResources().getString(R.string.nails_care));
            legsText.setText(getResources().getString(R.string.legs_care));
            teethText.setText(getResources().getString(R.string.teeth_care));
            handText.setText(getResources().getString(R.string.hand_care));
        }
    }
}
