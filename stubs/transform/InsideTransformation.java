package transform;

/**
 * Stand-in for Glide's CenterInside transformation. The ImageView's scale type does the fit.
 */
public final class InsideTransformation {
}
