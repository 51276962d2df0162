package e.c.b.b.a;

/**
 * Stand-in for the Google Mobile Ads SDK's ad error.
 */
public class a {

    public final int code;
    public final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
