package e.c.b.b.a;

/**
 * Stand-in for the Google Mobile Ads SDK's load error.
 */
public class n extends a {

    public n(int code, String message) {
        super(code, message);
    }
}
