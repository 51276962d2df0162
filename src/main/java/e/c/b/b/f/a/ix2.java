/*
 * Proxy for the binder interface named in the constructor. C1 writes the wrapped context, string,
 * creator and int into a parcel and sends transaction code 1 through k1. It then reads the strong
 * binder from the reply, recycles the reply and returns the binder.
 */
package e.c.b.b.f.a;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ix2 extends mf2 implements fx2 {

    public ix2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    @Override
    public final IBinder C1(IObjectWrapper wrappedContext, String str, cc creator, int i) {
        Parcel data = g0();
        nf2.c(data, wrappedContext);
        data.writeString(str);
        nf2.c(data, creator);
        data.writeInt(i);
        Parcel reply = k1(1, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
