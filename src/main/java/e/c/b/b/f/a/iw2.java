/*
 * Gets an object by calling s0 with the wrapped context, creator c and 202510000. a calls s0 on a
 * given ux2 service. h loads the named creator class through xp.a, adapts it with mf::H7 and casts
 * it to nf before calling s0. c returns null, and d runs h.
 */
package e.c.b.b.f.a;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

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
        return service.s0(ObjectWrapper.wrap(this.b), this.c, 202510000);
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
        IObjectWrapper wrappedContext = ObjectWrapper.wrap(this.b);
        try {
            return ((nf) xp.a(this.b, "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl", mf::H7))
                    .s0(wrappedContext, this.c, 202510000);
        } catch (zp | RemoteException | NullPointerException e) {
            return null;
        }
    }
}
