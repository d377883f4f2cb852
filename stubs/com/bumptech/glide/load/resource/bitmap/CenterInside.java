package com.bumptech.glide.load.resource.bitmap;

/**
 * Stand-in for Glide's CenterInside transformation. The ImageView's scale type does the fit.
 */
public final class CenterInside {
}
