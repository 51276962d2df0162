// Plain compile-only stand-in for an internal type of the Google Mobile Ads SDK used by
// src/main/java/e/c/b/b/f/a (no ad server or SDK here).
package e.c.b.b.c.l.l;

import android.os.Parcel;

public class b_2 {
    public static int s(Parcel parcel) {
        return 0;
    }

    public static int m(Parcel parcel) {
        return 0;
    }

    public static int j(int header) {
        return 0;
    }

    public static String e(Parcel parcel, int header) {
        return null;
    }

    public static void r(Parcel parcel, int header) {
    }

    public static void i(Parcel parcel, int end) {
    }
}
