package A0;

/**
 * The app's consent-failure callback (R8 name kept), kind 11, holding the consent-done callback.
 * The consent stand-in never fails, so nothing calls it back.
 */
public final class x_2 {
    public x_2(Object target, int kind) {
    }
}
