/*
 * Reads an HttpURLConnection through the stream that fr.e returns. On close it closes that stream
 * first and then disconnects the connection.
 */
package e.c.b.b.f.a;

import java.io.FilterInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

public final class iu extends FilterInputStream {
    public final HttpURLConnection d;

    public iu(HttpURLConnection httpURLConnection) {
        super(fr.e(httpURLConnection));
        this.d = httpURLConnection;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        this.d.disconnect();
    }
}
