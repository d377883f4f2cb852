package transform;

/**
 * Stand-in for Glide's FitCenter transformation. The ImageView's scale type does the fit.
 */
public final class FitTransformation {
}
