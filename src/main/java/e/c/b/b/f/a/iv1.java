/*
 * Declares one method a() that returns a kw1 of V.
 */
package e.c.b.b.f.a;

public interface iv1<V> {
    kw1<V> a();
}
