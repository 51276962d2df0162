/*
 * Declares a final class with no declared fields, constructors or methods.
 */
package e.c.b.b.f.a;

public final class iw1 {
}
