package m3;

/**
 * Stand-in for Google Mobile Ads' LoadAdError.
 */
public final class j_2 extends A0.s0_2 {
    public j_2(int code, String message) {
        super(code, message);
    }
}
