// Plain compile-only stand-in for an internal type of the Google Mobile Ads SDK used by
// src/main/java/e/c/b/b/f/a (no ad server or SDK here).
package e.c.b.b.f.a;

import android.os.IBinder;
import android.os.Parcel;

public class mf2 {
    public mf2(IBinder binder, String descriptor) {
    }

    public final Parcel g0() {
        return null;
    }

    public final Parcel k1(int code, Parcel data) {
        return null;
    }
}
