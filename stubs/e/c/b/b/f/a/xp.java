// Plain compile-only stand-in for an internal type of the Google Mobile Ads SDK used by
// src/main/java/e/c/b/b/f/a (no ad server or SDK here).
package e.c.b.b.f.a;

import android.content.Context;
import android.os.IBinder;

public class xp {

    public interface b {
        Object a(IBinder binder);
    }

    public static Object a(Context context, String className, b creator) throws zp {
        return null;
    }
}
