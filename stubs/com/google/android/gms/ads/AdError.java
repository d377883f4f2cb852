package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdError: an error code and its message.
 */
public class AdError {
    /**
     * Public fields here, while the real AdError has getters and a domain.
     */
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}
