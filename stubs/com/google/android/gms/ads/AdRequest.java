package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest, built from its Builder; payload is what the load call
 * is given.
 */
public final class AdRequest {
    /**
     * Stand-in for AdRequest.Builder (kind 4 in the app's calls).
     */
    public static final class Builder {
        /**
         * The argument is ignored, while the real Builder takes none.
         */
        public Builder(int kind) {
        }
    }

    public final Object payload;

    public AdRequest(Builder builder) {
        this.payload = builder;
    }
}
