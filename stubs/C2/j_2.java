package C2;

/**
 * Stand-in for the Google consent SDK's FormError.
 */
public final class j_2 {
}
