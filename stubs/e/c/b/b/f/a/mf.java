// Plain compile-only stand-in for an internal type of the Google Mobile Ads SDK used by
// src/main/java/e/c/b/b/f/a (no ad server or SDK here).
package e.c.b.b.f.a;

import android.os.IBinder;

public class mf {
    public static nf H7(IBinder binder) {
        return null;
    }
}
