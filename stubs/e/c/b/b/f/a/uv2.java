// Plain compile-only stand-in for an internal type of the Google Mobile Ads SDK used by
// src/main/java/e/c/b/b/f/a (no ad server or SDK here).
package e.c.b.b.f.a;

public class uv2 {
    public boolean g;
    public boolean l;
    public boolean k;
    public int i;
    public int f;
}
