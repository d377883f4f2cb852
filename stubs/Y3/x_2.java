package Y3;

import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' main-thread check.
 */
public final class x_2 {
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
