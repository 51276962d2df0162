// Plain compile-only stand-in for an internal type of the Google Mobile Ads SDK used by
// src/main/java/e/c/b/b/f/a (no ad server or SDK here).
package e.c.b.b.f.a;

public abstract class rw2 {
    public abstract Object a(ux2 service);

    public abstract Object c();

    public abstract Object d();
}
