package com.google.android.ump;

import android.content.Context;

/**
 * Stand-in for the Google consent SDK's ConsentDebugSettings.
 */
public final class ConsentDebugSettings {
    /**
     * Stand-in for ConsentDebugSettings.Builder.
     */
    public static final class Builder {
        /**
         * The context is ignored and the built settings hold nothing.
         */
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
