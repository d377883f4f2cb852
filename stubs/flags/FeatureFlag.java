package flags;

/**
 * Stand-in for the Google consent SDK's ConsentInformation, as the app reads it: whether ads may
 * be requested.
 */
public interface FeatureFlag {
    boolean isEnabled();
}
