package e.c.b.b.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's ad size, in dp: a() gives a banner of the width asked
 * and the standard banner height.
 */
public class f_2 {

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static f_2 a(Context context, int width) {
        return new f_2(width, 50);
    }
}
