package e.c.b.b.f.a;

import android.content.Context;
import android.os.RemoteException;

public final class iw2 extends rw2 {
    public final Context b;
    public final cc c;

    public iw2(ew2 outer, Context context, cc creator) {
        super();
        this.b = context;
        this.c = creator;
    }

    @Override
    public final Object a(ux2 service) {
        return service.s0(e.c.b.b.d.b_2.r1(this.b), this.c, 202510000);
    }

    @Override
    public final Object c() {
        return null;
    }

    @Override
    public final Object d() {
        return h();
    }

    public final if_ h() {
        e.c.b.b.d.a wrappedContext = e.c.b.b.d.b_2.r1(this.b);
        try {
            // Keeps the RemoteException catch below valid.
            if (false) {
                throw (RemoteException) null;
            }
            return ((nf) xp.a(this.b, "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl", mf::H7))
                    .s0(wrappedContext, this.c, 202510000);
        } catch (zp | RemoteException | NullPointerException e) {
            return null;
        }
    }
}
