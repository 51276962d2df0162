/*
 * Robolectric tests of the reading screen reached from tip lists, care pages and seasonal lists.
 * Its pager opens at the tapped item and its title follows the type and the language. The copy,
 * share and WhatsApp buttons send the current page's name, plain-text body and a fixed footer, and
 * pager scroll states feed a stored counter that decides when an interstitial shows. The helpers
 * start a screen, tap a row and then build the DetailsActivity that the tap launched, so each test
 * follows the same path a user does.
 */
package com.velridor.beautytips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.core.util.AppPreferences;
import com.velridor.beautytips.activity.CareActivity;
import com.velridor.beautytips.activity.DetailsActivity;
import com.velridor.beautytips.activity.SubCareActivity;
import com.velridor.beautytips.activity.SubCategoryActivity;
import com.velridor.beautytips.activity.WeatherActivity;

import app.database.DatabaseManager;
import app.fragment.ReadingFragment;
import app.fragment.RemedyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    /**
     * Expected tail of every copied or shared text.
     */
    private static final String FOOTER = "Here You can get your skin care tips and fashion style to make yourself up to date : "
            + "https://play.google.com/store/apps/details?id=com.velridor.beautytips";

    /**
     * Resets the database singleton and forces English so titles and texts match the expected
     * strings.
     */
    @Before
    public void english() {
        DatabaseManager.instance = null;
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).putString("LANUGUAGE", "ENGLISH");
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps row {@code row} of a list and returns the DetailsActivity it opens. */
    private static DetailsActivity open(Activity from, RecyclerView list, int row) {
        list.getChildAt(row).performClick();
        return start(DetailsActivity.class, shadowOf(from).getNextStartedActivity());
    }

    private static DetailsActivity openTip(int catId, String name, int row) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class)
                .putExtra("cat_id", catId).putExtra("name", name);
        SubCategoryActivity tips = start(SubCategoryActivity.class, intent);
        return open(tips, tips.findViewById(R.id.rvMainCategory), row);
    }

    /**
     * The pager page is set and the looper idled before the fragment is fetched, so its list has
     * rows to tap.
     */
    private static DetailsActivity openCareTip(String data, int position, int page, int row) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCareActivity.class)
                .putExtra("data", data).putExtra("position", position);
        SubCareActivity sub = start(SubCareActivity.class, intent);
        ViewPager pager = sub.findViewById(R.id.container);
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        RemedyFragment fragment = (RemedyFragment) pager.getAdapter().instantiateItem(pager, page);
        return open(sub, fragment.recyclerView, row);
    }

    private static ReadingFragment page(DetailsActivity details) {
        ViewPager pager = details.viewPager;
        // instantiateItem returns the fragment already attached at that position, so its views can
        // be read.
        return (ReadingFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    private static String title(DetailsActivity details) {
        return ((TextView) details.findViewById(R.id.tv_toolbar)).getText().toString();
    }

    @Test
    public void readingPagerOpensAtTheTappedItemForEachType() {
        DetailsActivity tip = openTip(5, "Beauty tips", 2);
        // Category 5 has four tips, so there are four pages, and the pager opens at the tapped row
        // 2.
        assertEquals(4, tip.viewPager.getAdapter().getCount());
        assertEquals(2, tip.viewPager.getCurrentItem());
        assertEquals("Beauty tips", title(tip));
        ReadingFragment tipPage = page(tip);
        assertEquals(tip.mainCategory.subCategories.get(2).subCatname, tipPage.catname_txt.getText().toString());
        // Tips have no image block; their message is loaded as HTML into the WebView.
        assertEquals(View.GONE, tipPage.li_image.getVisibility());
        assertEquals(tip.mainCategory.subCategories.get(2).message,
                shadowOf(tipPage.webView).getLastLoadDataWithBaseURL().data);

        DetailsActivity remedy = openCareTip("eyecare", 0, 0, 1);
        // Page 0 of eyecare entry 0 has two remedies, and row 1 opens page 1 titled with the
        // English remedy string; remedies show the image and hide the category title.
        assertEquals(2, remedy.viewPager.getAdapter().getCount());
        assertEquals(1, remedy.viewPager.getCurrentItem());
        assertEquals(remedy.getString(R.string.eng_remedy), title(remedy));
        assertEquals(View.VISIBLE, page(remedy).li_image.getVisibility());
        assertEquals(View.GONE, page(remedy).cat_title.getVisibility());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherActivity.class)
                .putExtra("data", "seasonal care").putExtra("name", "Monsoon");
        WeatherActivity weather = start(WeatherActivity.class, intent);
        DetailsActivity season = open(weather, weather.findViewById(R.id.rvMainCategory), 2);
        // Row 2 of the Monsoon list opens page 2, with the season string as the title.
        assertEquals(2, season.viewPager.getCurrentItem());
        assertEquals(season.getString(R.string.eng_monsoon_seassion), title(season));
        assertEquals("Dry your hair", page(season).catname_txt.getText().toString());

        // The title is worked out again from the saved language on each page change, so switching
        // to Hindi and moving to page 0 gives the Hindi season string.
        AppPreferences.getInstance(season).putString("LANUGUAGE", "HINDI");
        season.viewPager.setCurrentItem(0, false);
        assertEquals(season.getString(R.string.monsoon_seassion), title(season));
    }

    @Test
    public void copySharesAndWhatsAppSendTheCurrentPage() {
        DetailsActivity details = openCareTip("eyecare", 0, 0, 1);
        String name = details.mainCat.subcat.get(1).language.get(0).name;
        // The expected body is the description passed through the activity's own plain-text
        // conversion.
        String body = details.toPlainText(details.mainCat.subcat.get(1).language.get(0).description);

        details.findViewById(R.id.imgCopy).performClick();
        ClipData clip = ((ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals(name, clip.getDescription().getLabel().toString());
        String text = clip.getItemAt(0).getText().toString();
        // The copied text is the name, then " :", then the body, then the footer; the clip label
        // is the name alone, and copying shows no interstitial.
        assertTrue(text.startsWith(name + " :"));
        assertTrue(text.contains(body.trim()));
        assertTrue(text.endsWith(FOOTER));
        assertEquals(0, details.interstitialAd.shownCount);

        details.findViewById(R.id.imgShare).performClick();
        // Share first shows the loaded interstitial, then opens a chooser that wraps ACTION_SEND
        // with the same text.
        assertEquals(1, details.interstitialAd.shownCount);
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));

        // With no ad loaded, share goes straight to the chooser and the shown count stays at 1.
        details.interstitialAd.loaded = false;
        details.findViewById(R.id.imgShare).performClick();
        assertEquals(1, details.interstitialAd.shownCount);
        Intent direct = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, direct.getStringExtra(Intent.EXTRA_TEXT));

        // Makes Robolectric resolve intents against registered activities, so with nothing to
        // handle the WhatsApp intent the screen shows a toast and starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        details.findViewById(R.id.imgwapppshare).performClick();
        assertEquals(details.getString(R.string.string_whatsappnotinstalled), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());

        Intent whatsApp = new Intent(Intent.ACTION_SEND).setType("text/html").setPackage("com.whatsapp");
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.whatsapp";
        app.activityInfo.name = "Send";
        // Registers an activity for an ACTION_SEND text/html intent aimed at package com.whatsapp,
        // so the direct send now resolves.
        shadowOf(details.getPackageManager()).addResolveInfoForIntent(whatsApp, app);
        details.interstitialAd.loaded = true;
        details.findViewById(R.id.imgwapppshare).performClick();
        // With an ad loaded, the WhatsApp button shows it as well, then sends the same text
        // straight to that package without a chooser.
        assertEquals(2, details.interstitialAd.shownCount);
        Intent sent = shadowOf(details).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(text, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Each fake drag reports two scroll states (dragging, settling). */
    private static void swipe(DetailsActivity details) {
        // A 50-pixel fake drag to the left; idling lets the pager settle so both scroll states are
        // reported.
        details.viewPager.beginFakeDrag();
        details.viewPager.fakeDragBy(-50);
        details.viewPager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scrollStatesCountTowardsAnInterstitialAtZeroAndFifteen() {
        DetailsActivity details = openTip(1, "Makeup steps", 0);
        AppPreferences prefs = AppPreferences.getInstance(details);
        swipe(details);
        // On the first swipe the counter is 0 when the first state arrives, so an interstitial
        // shows; the two states leave SCROLL_AD_MANAGE at 2.
        assertEquals(1, details.interstitialAd.shownCount);
        assertEquals(2, prefs.getInt("SCROLL_AD_MANAGE", 0));
        for (int i = 0; i < 6; i++) {
            swipe(details);
        }
        assertEquals(1, details.interstitialAd.shownCount);
        // Six more swipes add 12 states, so the counter reaches 2 + 12 = 14 with no further ad.
        assertEquals(14, prefs.getInt("SCROLL_AD_MANAGE", 0));
        swipe(details);
        assertEquals(2, details.interstitialAd.shownCount);
        // The next swipe takes the counter to 15, which shows the second ad and restarts the
        // count, so the swipe's other state leaves it at 1.
        assertEquals(1, prefs.getInt("SCROLL_AD_MANAGE", 0));
        // Showing the ad does not open another screen.
        assertNull(shadowOf(details).getNextStartedActivity());
    }
}
