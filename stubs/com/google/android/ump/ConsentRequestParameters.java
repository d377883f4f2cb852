package com.google.android.ump;

/**
 * Stand-in for the Google consent SDK's ConsentRequestParameters.
 */
public final class ConsentRequestParameters {
    /**
     * Stand-in for ConsentRequestParameters.Builder (kind 11 in the app's calls).
     */
    public static final class Builder {
        public ConsentDebugSettings consentDebugSettings;

        public Builder(int kind) {
        }
    }

    /**
     * Ignores the builder's kind and debug settings.
     */
    public ConsentRequestParameters(Builder builder) {
    }
}
