package x3;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' logger.
 */
public final class k_2 {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
