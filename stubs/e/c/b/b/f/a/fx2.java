// Plain compile-only stand-in for an internal type of the Google Mobile Ads SDK used by
// src/main/java/e/c/b/b/f/a (no ad server or SDK here).
package e.c.b.b.f.a;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface fx2 {
    IBinder C1(IObjectWrapper wrappedContext, String str, cc creator, int i);
}
