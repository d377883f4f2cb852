package W;

/**
 * Stand-in for the Google consent SDK's ConsentRequestParameters.
 */
public final class h_2 {
    public h_2(S1.H_2 builder) {
    }
}
