/*
 * Holds two ByteBuffers and three longs, all set once in the constructor. Static accessors a to e
 * each return one field of a given record.
 */
package e.c.b.b.f.a;

import java.nio.ByteBuffer;

public final class ix1 {
    public final ByteBuffer a;
    public final long b;
    public final long c;
    public final long d;
    public final ByteBuffer e;

    public ix1(ByteBuffer buffer, long first, long second, long third, ByteBuffer tailBuffer) {
        this.a = buffer;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = tailBuffer;
    }

    /**
     * Delegates to the five-argument constructor; the trailing a argument is not stored.
     */
    public ix1(ByteBuffer buffer, long first, long second, long third, ByteBuffer tailBuffer, a unused) {
        this(buffer, first, second, third, tailBuffer);
    }

    public static ByteBuffer a(ix1 record) {
        return record.a;
    }

    public static long b(ix1 record) {
        return record.b;
    }

    public static long c(ix1 record) {
        return record.c;
    }

    public static long d(ix1 record) {
        return record.d;
    }

    public static ByteBuffer e(ix1 record) {
        return record.e;
    }
}
