package A0;

/**
 * Stand-in for Google Mobile Ads' AdError: w is the code, x the message.
 */
public class s0_2 {
    public final int w;
    public final Object x;

    public s0_2(int code, String message) {
        w = code;
        x = message;
    }

    @Override
    public String toString() {
        return "AdError " + w + ": " + x;
    }
}
