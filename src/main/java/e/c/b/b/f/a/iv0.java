/*
 * Callback for an el1 result on behalf of owner dv0. When flag c0.s4 is on, success passes two
 * response values to dv0.e(owner), and failure passes a number parsed from a matching error
 * message.
 */
package e.c.b.b.f.a;

import java.util.regex.Matcher;

public final class iv0 implements yv1 {
    public final dv0 a;

    public iv0(dv0 owner) {
        this.a = owner;
    }

    @Override
    public final void a(Object result) {
        el1 response = (el1) result;
        if (qw2.e().c(c0.s4).booleanValue()) {
            dv0.e(this.a).e(response.b.b.e_3);
            dv0.e(this.a).f(response.b.b.f);
        }
    }

    @Override
    public final void b(Throwable th) {
        // The null check keeps null out of matcher(). The pattern must match the whole message,
        // and only group 1 is parsed.
        if (qw2.e().c(c0.s4).booleanValue() && th.getMessage() != null) {
            Matcher matcher = dv0.f().matcher(th.getMessage());
            if (matcher.matches()) {
                dv0.e(this.a).e(Integer.parseInt(matcher.group(1)));
            }
        }
    }
}
