/*
 * Holds nothing: both constructor arguments are dropped, and the class has no methods.
 */
package ads;

/**
 * The app's consent-failure callback, kind 11, holding the consent-done callback.
 * The consent stand-in never fails, so nothing calls it back.
 */
public final class ConsentFailureCallback {
    public ConsentFailureCallback(Object target, int kind) {
    }
}
