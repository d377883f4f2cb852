package S1;

/**
 * Stand-in for the Google consent SDK's ConsentRequestParameters.Builder (kind 11); w holds the
 * debug settings.
 */
public final class H_2 {
    public Object w;

    public H_2(int kind) {
    }
}
