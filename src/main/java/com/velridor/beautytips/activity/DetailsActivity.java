/*
 * Shows a swipeable pager of tip pages for one of three data shapes, picked by the "type" extra
 * ("0", "1" or "2"). The data arrives as a JSON string in the "list" extra and is parsed with
 * Gson. init parses the data, builds the adapter, opens the page given by "sub_id", and keeps the
 * toolbar title in step with the current page using the subcategory name and the language stored
 * under "LANUGUAGE". The share, targeted-send and copy buttons each build an HTML message from the
 * current page plus getShareFooter and turn it into plain text with toPlainText. When an
 * interstitial is loaded, share and send show it and record the pending action in clickAction, and
 * the ad's close listener then carries that action out and reloads the ad.
 */
package com.velridor.beautytips.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.velridor.beautytips.R;
import com.velridor.beautytips.pojo.MainCat;
import com.velridor.beautytips.pojo.MainCategory;
import com.velridor.beautytips.pojo.Weather;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import app.category.adapter.CategoryPagerAdapter;
import app.database.DatabaseManager;
import com.app.core.util.AppPreferences;

public class DetailsActivity extends BaseActivity {

    public TextView titleView;
    public ImageView backButton, copyButton, shareButton, whatsappButton;
    /**
     * Index of the page to open first, read from the "sub_id" extra.
     */
    public Integer subId;
    public ViewPager viewPager;
    public CategoryPagerAdapter pagerAdapter;
    /**
     * At most one of these three models is set by init, the one matching type. The other two stay
     * null, and every branch reads only the model for its own type.
     */
    public MainCategory mainCategory;
    public MainCat mainCat;
    public Weather weather;
    /**
     * type picks the data shape and every later branch; subTitle is read only for type "0" and
     * otherwise stays "".
     */
    public String type, subTitle = "";
    public DatabaseManager databaseManager;

    public InterstitialAd interstitialAd;
    /**
     * Code of the action held back behind an interstitial: 100 opens the share chooser and 101 the
     * targeted send. 103, set on scroll-state changes, matches no case in onAdClosed, so closing
     * that ad only reloads it. The value stays 0 until the first share, send or scroll.
     */
    public int clickAction;
    public AppPreferences preferences;

    /**
     * Reads the intent extras, parses the matching model, wires the pager and sets the starting
     * title, then registers the page, back, share, send and copy listeners. It runs from onCreate
     * after setContentView, because every findViewById here needs the inflated layout.
     */
    public final void init() {

        preferences = AppPreferences.getInstance(DetailsActivity.this);
        // A missing "sub_id" gives 0, so the pager opens on its first page.
        subId = getIntent().getIntExtra("sub_id", 0);

        type = getIntent().getStringExtra("type");
        // Only type "0" carries a ready-made title extra. Types "1" and "2" build their title from
        // the page data further down.
        if (type.equalsIgnoreCase("0")){
            subTitle = getIntent().getStringExtra("sub_title");
        }

        //Getting list data

        if (type.equals("0")) {

            // Gson maps the "list" JSON onto MainCategory; its subCategories list feeds the
            // adapter and the share and copy text.
            mainCategory = new Gson().fromJson(getIntent().getStringExtra("list"), MainCategory.class);

        } else if (type.equals("1")) {

            mainCat = new Gson().fromJson(getIntent().getStringExtra("list"), MainCat.class);

        } else if (type.equals("2")) {

            weather = new Gson().fromJson(getIntent().getStringExtra("list"), Weather.class);

        }

        //Basic Layout Related Model-----------

            backButton = findViewById(R.id.imgback);
            copyButton = findViewById(R.id.imgCopy);
            shareButton = findViewById(R.id.imgShare);
            whatsappButton = findViewById(R.id.imgwapppshare);
            titleView = findViewById(R.id.tv_toolbar);
            viewPager = findViewById(R.id.viewpager);

        if (type.equals("0")){
            // The adapter takes three list slots by position, with exactly one filled for the
            // current type, plus the type string itself.
            pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), mainCategory.subCategories, null, null, "0", preferences);
        } else if (type.equals("1")){
            pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), null, mainCat.subcat, null, "1", preferences);
        } else if (type.equals("2")){
            pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), null, null, weather.mainCats, "2", preferences);
        }

        // The adapter must be in place before setCurrentItem, so that the index is applied against
        // this adapter's pages.
        viewPager.setAdapter(pagerAdapter);
        // ViewPager clamps the index to the page count; for example, sub_id 7 with 5 pages opens
        // index 4.
        viewPager.setCurrentItem(subId);
        if (type.equals("0")){
            titleView.setText(subTitle);
        }else if(type.equals("1")){
            // The title comes from the current page's subcategory_name, compared without regard to
            // case. "ENGLISH" picks the eng_ string and "HINDI" the other one. Any other name or
            // language value leaves the title as it was, which at start is whatever the layout
            // holds.
            if (mainCat.subcat.get(viewPager.getCurrentItem()).subcategory_name.equalsIgnoreCase("REMEDY")){
                if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                    titleView.setText(getResources().getString(R.string.eng_remedy));
                }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                    titleView.setText(getResources().getString(R.string.remedy));
                }
            }else if (mainCat.subcat.get(viewPager.getCurrentItem()).subcategory_name.equalsIgnoreCase("DIET")){
                if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                    titleView.setText(getResources().getString(R.string.eng_diet));
                }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                    titleView.setText(getResources().getString(R.string.diet));
                }
            }else if (mainCat.subcat.get(viewPager.getCurrentItem()).subcategory_name.equalsIgnoreCase("EXERCISE")){
                if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                    titleView.setText(getResources().getString(R.string.eng_exercise));
                }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                    titleView.setText(getResources().getString(R.string.exercise));
                }
            }

        }else if (type.equals("2")){

            // The same scheme as for type "1", with the WINTER, SUMMER and MONSOON names.
            if (weather.mainCats.get(viewPager.getCurrentItem()).subcategory_name.equalsIgnoreCase("WINTER")){
                if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                    titleView.setText(getResources().getString(R.string.eng_winter_seassion));
                }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                    titleView.setText(getResources().getString(R.string.winter_seassion));
                }
            }else if (weather.mainCats.get(viewPager.getCurrentItem()).subcategory_name.equalsIgnoreCase("SUMMER")){
                if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                    titleView.setText(getResources().getString(R.string.eng_summer_seassion));
                }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                    titleView.setText(getResources().getString(R.string.summer_seassion));
                }
            }else if (weather.mainCats.get(viewPager.getCurrentItem()).subcategory_name.equalsIgnoreCase("MONSOON")){
                if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                    titleView.setText(getResources().getString(R.string.eng_monsoon_seassion));
                }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                    titleView.setText(getResources().getString(R.string.monsoon_seassion));
                }
            }

        }


        // The listener repeats the title logic on each page change and counts scroll-state changes
        // so that an interstitial is offered at intervals.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // This repeats the start-up title branches exactly, so the toolbar follows each newly
            // selected page. Any change to the titles must be made in both places.
            @Override
            public void onPageSelected(int position) {
                if (type.equals("0")){
                    titleView.setText(subTitle);
                }else if(type.equals("1")){
                    if (mainCat.subcat.get(viewPager.getCurrentItem()).subcategory_name.equalsIgnoreCase("REMEDY")){
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                            titleView.setText(getResources().getString(R.string.eng_remedy));
                        }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                            titleView.setText(getResources().getString(R.string.remedy));
                        }
                    }else if (mainCat.subcat.get(viewPager.getCurrentItem()).subcategory_name.equalsIgnoreCase("DIET")){
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                            titleView.setText(getResources().getString(R.string.eng_diet));
                        }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                            titleView.setText(getResources().getString(R.string.diet));
                        }
                    }else if (mainCat.subcat.get(viewPager.getCurrentItem()).subcategory_name.equalsIgnoreCase("EXERCISE")){
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                            titleView.setText(getResources().getString(R.string.eng_exercise));
                        }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                            titleView.setText(getResources().getString(R.string.exercise));
                        }
                    }

                }else if (type.equals("2")){

                    if (weather.mainCats.get(viewPager.getCurrentItem()).subcategory_name.equalsIgnoreCase("WINTER")){
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                            titleView.setText(getResources().getString(R.string.eng_winter_seassion));
                        }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                            titleView.setText(getResources().getString(R.string.winter_seassion));
                        }
                    }else if (weather.mainCats.get(viewPager.getCurrentItem()).subcategory_name.equalsIgnoreCase("SUMMER")){
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                            titleView.setText(getResources().getString(R.string.eng_summer_seassion));
                        }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                            titleView.setText(getResources().getString(R.string.summer_seassion));
                        }
                    }else if (weather.mainCats.get(viewPager.getCurrentItem()).subcategory_name.equalsIgnoreCase("MONSOON")){
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                            titleView.setText(getResources().getString(R.string.eng_monsoon_seassion));
                        }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                            titleView.setText(getResources().getString(R.string.monsoon_seassion));
                        }
                    }

                }

            }

            // ViewPager reports every state change (dragging, settling, idle), so one swipe
            // usually runs this two or three times and advances the counter on each call.
            @Override
            public void onPageScrollStateChanged(int state) {
                // Marks the ad as scroll-triggered, so that onAdClosed performs no share or send
                // for it.
                clickAction = 103;

                // The counter is kept in preferences and so carries across launches of this
                // screen. Example: a stored 0 (first run) or 15 becomes 1 and an ad is tried.
                // Later calls raise it 2, 3 … 15, and the call after that resets it and tries
                // again, which comes to one attempt every 15 calls.
                int scrollCount = preferences.getInt("SCROLL_AD_MANAGE", 0);
                if (scrollCount == 0 || scrollCount == 15) {
                    scrollCount = 1;
                    preferences.putInt("SCROLL_AD_MANAGE", scrollCount);

                    // The counter resets even when no ad is ready, so an unloaded ad skips that
                    // cycle and nothing is shown until the next reset.
                    if (interstitialAd != null) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }
                } else {
                    scrollCount++;
                    preferences.putInt("SCROLL_AD_MANAGE", scrollCount);
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Share defers to a loaded interstitial and otherwise shares at once. The ad path rebuilds
        // the same message in onAdClosed, from whatever page is current when the ad closes.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This must be set before show(), because onAdClosed reads it to decide what to
                // do.
                clickAction = 100;
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {

                    String head="";

                    // Type "0" uses subCatname whatever the language. Types "1" and "2" take
                    // language entry 0 for ENGLISH and entry 1 for HINDI. With any other language
                    // value the head stays "".
                    if (type.equals("0")){
                        head = mainCategory.subCategories.get(viewPager.getCurrentItem()).subCatname+" :";
                    }
                    else if (type.equals("1")){
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                            head = mainCat.subcat.get(viewPager.getCurrentItem()).language.get(0).name+" :";
                        }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                            head = mainCat.subcat.get(viewPager.getCurrentItem()).language.get(1).name+" :";
                        }
                    }
                    else {
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                            head = weather.mainCats.get(viewPager.getCurrentItem()).language.get(0).name+" :";
                        }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                            head = weather.mainCats.get(viewPager.getCurrentItem()).language.get(1).name+" :";
                        }
                    }
                    String header = head;

                    String message = "";

                    if (type.equals("0")){
                        // The message is head, two breaks, body, then the footer. Example: head
                        // "Glow :" and body "Drink water" give "Glow :<br><br>Drink
                        // water<br><br>…", which toPlainText turns into lines separated by blank
                        // lines.
                        message = header + "<br><br>" + mainCategory.subCategories.get(viewPager.getCurrentItem()).getMessage() + getShareFooter();
                    }
                    else if (type.equals("1")){
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                            message = header + "<br><br>" + mainCat.subcat.get(viewPager.getCurrentItem()).language.get(0).description + getShareFooter();
                        }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                            message = header + "<br><br>" + mainCat.subcat.get(viewPager.getCurrentItem()).language.get(1).description + getShareFooter();
                        }
                    }
                    else if (type.equals("2")){
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                            message = header + "<br><br>" + weather.mainCats.get(viewPager.getCurrentItem()).language.get(0).description + getShareFooter();
                        }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                            message = header + "<br><br>" + weather.mainCats.get(viewPager.getCurrentItem()).language.get(1).description + getShareFooter();
                        }
                    }

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The MIME type says HTML, but EXTRA_TEXT holds the plain text after
                    // conversion.
                    intent.setType("text/html");
                    intent.putExtra(Intent.EXTRA_TEXT, toPlainText(message));
                    // The chooser lets the user pick any app that accepts ACTION_SEND, under the
                    // string_ShareApp title.
                    startActivity(Intent.createChooser(intent, getString(R.string.string_ShareApp)));

                }
            }
        });

        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 101 makes onAdClosed run this targeted send instead of the general chooser.
                clickAction = 101;
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    String head="";

                    if (type.equals("0")){
                        head = mainCategory.subCategories.get(viewPager.getCurrentItem()).subCatname+" :";
                    }
                    else if (type.equals("1")){
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                            head = mainCat.subcat.get(viewPager.getCurrentItem()).language.get(0).name+" :";
                        }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                            head = mainCat.subcat.get(viewPager.getCurrentItem()).language.get(1).name+" :";
                        }
                    }
                    else {
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                            head = weather.mainCats.get(viewPager.getCurrentItem()).language.get(0).name+" :";
                        }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                            head = weather.mainCats.get(viewPager.getCurrentItem()).language.get(1).name+" :";
                        }
                    }
                    String header = head;

                    String message = "";

                    if (type.equals("0")){
                        message = header + "<br><br>" + mainCategory.subCategories.get(viewPager.getCurrentItem()).getMessage() + getShareFooter();
                    }
                    else if (type.equals("1")){
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                            message = header + "<br><br>" + mainCat.subcat.get(viewPager.getCurrentItem()).language.get(0).description + getShareFooter();
                        }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                            message = header + "<br><br>" + mainCat.subcat.get(viewPager.getCurrentItem()).language.get(1).description + getShareFooter();
                        }
                    }
                    else if (type.equals("2")){
                        if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                            message = header + "<br><br>" + weather.mainCats.get(viewPager.getCurrentItem()).language.get(0).description + getShareFooter();
                        }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                            message = header + "<br><br>" + weather.mainCats.get(viewPager.getCurrentItem()).language.get(1).description + getShareFooter();
                        }
                    }

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/html");
                    intent.putExtra(Intent.EXTRA_TEXT, toPlainText(message));
                    // setPackage limits the intent to the one app with this package, so no chooser
                    // is shown.
                    intent.setPackage("com.whatsapp");

                    // If that app is missing, startActivity throws ActivityNotFoundException, and
                    // the catch shows a toast instead of crashing.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(DetailsActivity.this, R.string.string_whatsappnotinstalled, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        databaseManager = DatabaseManager.getInstance(DetailsActivity.this);
        // openDatabase is called on the shared DatabaseManager instance once the other views are
        // wired.
        databaseManager.openDatabase();

        // Copy never waits for an ad. It builds the same message as share and also a clip label
        // from the page name.
        copyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String head="";
                if (type.equals("0")){
                        head = mainCategory.subCategories.get(viewPager.getCurrentItem()).subCatname+" :";
                }
                else if (type.equals("1")){
                    if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                        head = mainCat.subcat.get(viewPager.getCurrentItem()).language.get(0).name+" :";
                    }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                        head = mainCat.subcat.get(viewPager.getCurrentItem()).language.get(1).name+" :";
                    }
                }
                else {
                    if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                        head = weather.mainCats.get(viewPager.getCurrentItem()).language.get(0).name+" :";
                    }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                        head = weather.mainCats.get(viewPager.getCurrentItem()).language.get(1).name+" :";
                    }
                }
                String header = head;
                String message = "";
                // name becomes the ClipData label; for type "0" it comes from getSubCatname, for
                // the others from the chosen language entry.
                String name = "";

                if (type.equals("0")){
                    message = header + "<br><br>" + mainCategory.subCategories.get(viewPager.getCurrentItem()).getMessage() + getShareFooter();
                    name = mainCategory.subCategories.get(viewPager.getCurrentItem()).getSubCatname();
                }
                else if (type.equals("1")){
                    if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                        message = header + "<br><br>" + mainCat.subcat.get(viewPager.getCurrentItem()).language.get(0).description + getShareFooter();
                        name = mainCat.subcat.get(viewPager.getCurrentItem()).language.get(0).name;
                    }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                        message = header + "<br><br>" + mainCat.subcat.get(viewPager.getCurrentItem()).language.get(1).description + getShareFooter();
                        name = mainCat.subcat.get(viewPager.getCurrentItem()).language.get(1).name;
                    }else {
                        return;
                    }
                }
                else if (type.equals("2")){
                    if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                        message = header + "<br><br>" + weather.mainCats.get(viewPager.getCurrentItem()).language.get(0).description + getShareFooter();
                        name = weather.mainCats.get(viewPager.getCurrentItem()).language.get(0).name;
                    }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                        message = header + "<br><br>" + weather.mainCats.get(viewPager.getCurrentItem()).language.get(1).description + getShareFooter();
                        name = weather.mainCats.get(viewPager.getCurrentItem()).language.get(1).name;
                    }else {
                        return;
                    }
                }
                else {
                    // An unknown type also ends without copying, even though the head branch above
                    // has already read weather for it.
                    return;
                }
                copyText(name, message);
            }
        });
    }

    /**
     * The text is stored as plain text after HTML conversion, with title as the clip label. The
     * toast text is a literal rather than a string resource.
     */
    public final void copyText(String title, String message) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(title, toPlainText(message));
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, "Copy to clipboard successfully", Toast.LENGTH_SHORT).show();
    }

    /**
     * The order matters: the layout must be inflated before init looks up views, and setupAds runs
     * last, so interstitialAd stays null while init registers listeners. The null checks in those
     * listeners cover that gap.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        init();
        setupAds();
    }

    /**
     * Clearing after super drops everything the framework just saved, including fragment and view
     * state, so a recreated instance rebuilds wholly from the intent extras in init.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    /* Function to write the Share footer data */

    public final String getShareFooter() {
        // The footer opens with two breaks that set it apart from the body. Its store link ends
        // with getPackageName, so it always names the running app's own id.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<br><br>")
                .append("Here You can get your skin care tips and fashion style to make yourself up to date : ")
                .append("https://play.google.com/store/apps/details?id=")
                .append(getPackageName());
        return stringBuilder.toString();
    }

    /* AD Configuration Methods */
    public final void setupAds() {

        setupAdBanner(R.id.ad_view_container);

        // loadAd only starts an async load, and isLoaded stays false until it completes. Taps made
        // before then share directly.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_inter));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // The listener is attached after loadAd; only onAdClosed is overridden, so it is enough
        // that it is in place before the ad is shown.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // The action runs only after the ad is dismissed, and it rebuilds the text from
                // the page that is current at that moment. Any other value, such as 103 from
                // scrolling or the initial 0, does nothing but reload.
                switch (clickAction) {
                    case 100:
                                                    String head="";

                        if (type.equals("0")){
                            head = mainCategory.subCategories.get(viewPager.getCurrentItem()).subCatname+" :";
                        }
                        else if (type.equals("1")){
                            if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                                head = mainCat.subcat.get(viewPager.getCurrentItem()).language.get(0).name+" :";
                            }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                                head = mainCat.subcat.get(viewPager.getCurrentItem()).language.get(1).name+" :";
                            }
                        }
                        else {
                            if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                                head = weather.mainCats.get(viewPager.getCurrentItem()).language.get(0).name+" :";
                            }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                                head = weather.mainCats.get(viewPager.getCurrentItem()).language.get(1).name+" :";
                            }
                        }
                        String header = head;

                        String message = "";

                        if (type.equals("0")){
                            message = header + "<br><br>" + mainCategory.subCategories.get(viewPager.getCurrentItem()).getMessage() + getShareFooter();
                        }
                        else if (type.equals("1")){
                            if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                                message = header + "<br><br>" + mainCat.subcat.get(viewPager.getCurrentItem()).language.get(0).description + getShareFooter();
                            }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                                message = header + "<br><br>" + mainCat.subcat.get(viewPager.getCurrentItem()).language.get(1).description + getShareFooter();
                            }
                        }
                        else if (type.equals("2")){
                            if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                                message = header + "<br><br>" + weather.mainCats.get(viewPager.getCurrentItem()).language.get(0).description + getShareFooter();
                            }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                                message = header + "<br><br>" + weather.mainCats.get(viewPager.getCurrentItem()).language.get(1).description + getShareFooter();
                            }
                        }

                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/html");
                        intent.putExtra(Intent.EXTRA_TEXT, toPlainText(message));
                        startActivity(Intent.createChooser(intent, getString(R.string.string_ShareApp)));

                        break;

                    // The same targeted send as the whatsappButton listener, including the toast
                    // when no app handles the package.
                    case 101:

                        String head1="";

                        if (type.equals("0")){
                            head1 = mainCategory.subCategories.get(viewPager.getCurrentItem()).subCatname+" :";
                        }
                        else if (type.equals("1")){
                            if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                                head1 = mainCat.subcat.get(viewPager.getCurrentItem()).language.get(0).name+" :";
                            }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                                head1 = mainCat.subcat.get(viewPager.getCurrentItem()).language.get(1).name+" :";
                            }
                        }
                        else {
                            if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                                head1 = weather.mainCats.get(viewPager.getCurrentItem()).language.get(0).name+" :";
                            }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                                head1 = weather.mainCats.get(viewPager.getCurrentItem()).language.get(1).name+" :";
                            }
                        }
                        String header1 = head1;

                        String message1 = "";

                        if (type.equals("0")){
                            message1 = header1 + "<br><br>" + mainCategory.subCategories.get(viewPager.getCurrentItem()).getMessage() + getShareFooter();
                        }
                        else if (type.equals("1")){
                            if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                                message1 = header1 + "<br><br>" + mainCat.subcat.get(viewPager.getCurrentItem()).language.get(0).description + getShareFooter();
                            }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                                message1 = header1 + "<br><br>" + mainCat.subcat.get(viewPager.getCurrentItem()).language.get(1).description + getShareFooter();
                            }
                        }
                        else if (type.equals("2")){
                            if (preferences.getString("LANUGUAGE", "").equals("ENGLISH")){
                                message1 = header1 + "<br><br>" + weather.mainCats.get(viewPager.getCurrentItem()).language.get(0).description + getShareFooter();
                            }else if(preferences.getString("LANUGUAGE", "").equals("HINDI")){
                                message1 = header1 + "<br><br>" + weather.mainCats.get(viewPager.getCurrentItem()).language.get(1).description + getShareFooter();
                            }
                        }

                        Intent wapIntent = new Intent(Intent.ACTION_SEND);
                        wapIntent.setType("text/html");

                        wapIntent.putExtra(Intent.EXTRA_TEXT, toPlainText(message1));
                        wapIntent.setPackage("com.whatsapp");
                        try {
                            startActivity(wapIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(DetailsActivity.this, R.string.string_whatsappnotinstalled, Toast.LENGTH_SHORT).show();
                        }

                        break;
                }
                // A shown interstitial cannot be shown again, so a fresh load is started after
                // every close, whether or not an action ran.
                reloadAd();
            }
        });
    }

    /**
     * This replaces the current ad content with a new request on the same InterstitialAd and ad
     * unit.
     */
    public final void reloadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * On API 24 and above the flag-taking fromHtml is used, and older devices fall back to the
     * one-argument form. In both cases toString drops styling and keeps the text, with each <br>
     * turned into a newline.
     */
    public String toPlainText(String htmlText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY).toString();
        }
        return Html.fromHtml(htmlText).toString();
    }

}
