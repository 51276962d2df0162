/*
 * Declares one method that turns a qh request into a kw1 of el1.
 */
package e.c.b.b.f.a;

public interface iw0 {
    kw1<el1> a(qh request);
}
