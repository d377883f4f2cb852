package B0;

import android.content.Context;

/**
 * Stand-in for the Google consent SDK's ConsentDebugSettings.Builder; d is build.
 */
public final class k_2 {
    public k_2(Context context) {
    }

    public b5.a_2 d() {
        return new b5.a_2();
    }
}
