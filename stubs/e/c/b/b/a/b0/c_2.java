package e.c.b.b.a.b0;

/**
 * Stand-in for the Google Mobile Ads SDK's initialisation listener.
 */
public interface c_2 {

    void a(b_2 initializationStatus);
}
