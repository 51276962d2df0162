// Plain compile-only stand-in for an internal type of the Google Mobile Ads SDK used by
// src/main/java/e/c/b/b/f/a (no ad server or SDK here).
package e.c.b.b.c.p;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class c_2 {
    public static c_2 a(Context context) {
        return null;
    }

    public PackageInfo d(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return null;
    }
}
