package e.c.b.b.a;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen content callback: a() dismissed,
 * b() failed to show, c() shown.
 */
public abstract class l_2 {

    public void a() {
    }

    public void b(e.c.b.b.a.a adError) {
    }

    public void c() {
    }
}
