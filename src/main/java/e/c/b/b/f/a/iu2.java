/*
 * Builds the table that the x methods of types such as it2 switch on: slot k-1 holds the case
 * number, from 1 to 7, for r72.e_2 constant k.
 */
package e.c.b.b.f.a;

public final class iu2 {
    public static final int[] a;

    static {
        int[] values = new int[r72.e_2.a().length];
        a = values;
        // Each store has its own NoSuchFieldError catch, so a missing constant leaves its slot at
        // 0, which x sends to its default branch.
        try {
            values[r72.e_2.d - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            a[r72.e_2.e - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            a[r72.e_2.c - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            a[r72.e_2.f - 1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            a[r72.e_2.g - 1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            a[r72.e_2.a - 1] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            a[r72.e_2.b - 1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
