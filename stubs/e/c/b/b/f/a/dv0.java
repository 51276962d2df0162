// Plain compile-only stand-in for an internal type of the Google Mobile Ads SDK used by
// src/main/java/e/c/b/b/f/a (no ad server or SDK here).
package e.c.b.b.f.a;

import java.util.regex.Pattern;

public class dv0 {

    public static class a_2 {
        public void e(int value) {
        }

        public void f(int value) {
        }
    }

    public static a_2 e(dv0 owner) {
        return null;
    }

    public static Pattern f() {
        return null;
    }
}
