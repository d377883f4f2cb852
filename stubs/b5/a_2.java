package b5;

/**
 * Stand-in for the Google consent SDK's ConsentDebugSettings.
 */
public final class a_2 {
}
