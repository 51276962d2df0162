/*
 * Presents a fixed-size list of every second array element starting at offset g. get(i) passes i
 * and size h to it1.g, then reads f[2*i+g]; for example, g=1 and i=2 reads f[5].
 */
package e.c.b.b.f.a;

public final class iu1 extends ut1<Object> {
    public final transient Object[] f;
    public final transient int g;
    public final transient int h;

    public iu1(Object[] objects, int offset, int size) {
        this.f = objects;
        this.g = offset;
        this.h = size;
    }

    @Override
    public final boolean q() {
        return true;
    }

    @Override
    public final int size() {
        return this.h;
    }

    @Override
    public final Object get(int i) {
        it1.g(i, this.h);
        return this.f[(i * 2) + this.g];
    }
}
