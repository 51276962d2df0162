package e.c.b.b.a.b0;

/**
 * Stand-in for the Google Mobile Ads SDK's initialisation status.
 */
public class b_2 {
}
