package com.google.android.ump;

/**
 * Stand-in for the Google consent SDK's FormError.
 */
public final class FormError {
}
