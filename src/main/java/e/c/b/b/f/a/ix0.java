package e.c.b.b.f.a;

import java.io.InputStream;

public final class ix0 extends InputStream {

    @Override
    public final int read() {
        // Always return -1 to indicate EOF
        return -1;
    }

    public ix0(uw0 owner) {
    }
}
