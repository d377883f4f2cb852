package A0;

/**
 * The app's consent-failure callback (R8 name kept), kind 11: hands the error to the consent-done
 * callback, so failure leads to the same next step as success.
 */
public final class x_2 {
    public final Object target;

    public x_2(Object target, int kind) {
        this.target = target;
    }

    public void a(C2.j_2 formError) {
        ((B0.b_2) target).b(formError);
    }
}
