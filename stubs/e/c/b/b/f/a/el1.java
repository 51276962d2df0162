// Plain compile-only stand-in for an internal type of the Google Mobile Ads SDK used by
// src/main/java/e/c/b/b/f/a (no ad server or SDK here).
package e.c.b.b.f.a;

public class el1 {
    public a_2 b;

    public static class a_2 {
        public b_2 b;
    }

    public static class b_2 {
        public int e_3;
        public int f;
    }
}
