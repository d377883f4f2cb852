package ads;

import B0.b_2;

import C2.j_2;

public final class AdLoadDispatcher {
    public final b_2 handler;

    public AdLoadDispatcher(b_2 handler) {
        this.handler = handler;
    }

    /**
     * Hands the result to handler.b unchanged, with no filtering or null check.
     */
    public final void forward(j_2 result) {
        handler.b(result);
    }
}
