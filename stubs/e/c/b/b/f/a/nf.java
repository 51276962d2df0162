// Plain compile-only stand-in for an internal type of the Google Mobile Ads SDK used by
// src/main/java/e/c/b/b/f/a (no ad server or SDK here).
package e.c.b.b.f.a;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface nf {
    if_ s0(IObjectWrapper wrappedContext, cc creator, int version) throws RemoteException;
}
