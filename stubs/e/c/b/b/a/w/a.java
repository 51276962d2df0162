package e.c.b.b.a.w;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import e.c.b.b.a.l_2;
import e.c.b.b.a.n;

/**
 * Stand-in for the Google Mobile Ads SDK's app-open ad (no ad server here): a load fills at once
 * with a blank ad; b() shows it, which calls shown and then dismissed.
 */
public class a {

    public static abstract class a_2 {

        public void b(n loadAdError) {
        }

        public void c(a ad) {
        }
    }

    public static void a(Context context, String adUnitId, AdRequest adRequest, int orientation, a_2 callback) {
        callback.c(new a());
    }

    public void b(Activity activity, l_2 callback) {
        callback.c();
        callback.a();
    }
}
