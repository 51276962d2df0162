// Plain compile-only stand-in for an internal type of the Google Mobile Ads SDK used by
// src/main/java/e/c/b/b/f/a (no ad server or SDK here).
package e.c.b.b.f.a;

/**
 * Methods here do nothing or return null, except w(), which returns its argument, and e_2.a(),
 * which lists the constants 1 to 7.
 */
public abstract class r72<M, B> {

    public static class b_2<M, B> {
        public M e_3;
        public boolean f;

        public b_2(M defaultInstance) {
        }

        public void q() {
        }

        public final M o() {
            return null;
        }
    }

    public static class a<T> implements p92<T> {
        public a(T defaultInstance) {
        }
    }

    public static final class e_2 {
        public static final int a = 1;
        public static final int b = 2;
        public static final int c = 3;
        public static final int d = 4;
        public static final int e = 5;
        public static final int f = 6;
        public static final int g = 7;

        public static int[] a() {
            return new int[]{a, b, c, d, e, f, g};
        }
    }

    public static void A(Class<?> cls, Object defaultInstance) {
    }

    public static <E> d82<E> H() {
        return null;
    }

    public static <E> d82<E> w(d82<E> list) {
        return list;
    }

    public static Object y(Object defaultInstance, String info, Object[] objects) {
        return null;
    }

    public final B D() {
        return null;
    }

    public abstract Object x(int i, Object obj, Object obj2);
}
