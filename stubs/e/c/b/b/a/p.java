package e.c.b.b.a;

import android.content.Context;

import e.c.b.b.a.b0.b_2;
import e.c.b.b.a.b0.c_2;

/**
 * Stand-in for the Google Mobile Ads SDK entry point (no ad server here): a() initialises and
 * calls back at once, b() sets the request configuration.
 */
public class p {

    public static s requestConfiguration = new s.a().a();

    public static void a(Context context, c_2 listener) {
        listener.a(new b_2());
    }

    public static void b(s configuration) {
        requestConfiguration = configuration;
    }
}
