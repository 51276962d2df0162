/*
 * Classifies a request into a kind a with two ints. i picks kind 3 when g is set, else 2 when l,
 * else 0 when k, else kind 1 carrying request.i and request.f. c and d give the fixed kinds 4 and
 * 5.
 */
package e.c.b.b.f.a;

public final class iw {
    public final int a;
    public final int c;
    public final int b;

    /**
     * Arguments run a, c, b, so j(7, 9) yields a=1, c=7, b=9.
     */
    public iw(int a, int c, int b) {
        this.a = a;
        this.c = c;
        this.b = b;
    }

    public static iw b() {
        return new iw(0, 0, 0);
    }

    public static iw c() {
        return new iw(4, 0, 0);
    }

    public static iw d() {
        return new iw(5, 0, 0);
    }

    public static iw i(uv2 request) {
        if (request.g) {
            return new iw(3, 0, 0);
        }
        if (request.l) {
            return new iw(2, 0, 0);
        }
        if (request.k) {
            return b();
        }
        return j(request.i, request.f);
    }

    public static iw j(int first, int second) {
        return new iw(1, first, second);
    }

    public final boolean a() {
        return this.a == 2;
    }

    public final boolean e() {
        return this.a == 3;
    }

    public final boolean f() {
        return this.a == 0;
    }

    public final boolean g() {
        return this.a == 4;
    }

    public final boolean h() {
        return this.a == 5;
    }
}
