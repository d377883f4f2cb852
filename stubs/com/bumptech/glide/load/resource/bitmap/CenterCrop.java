package com.bumptech.glide.load.resource.bitmap;

/**
 * Stand-in for Glide's CenterCrop transformation. The ImageView's scale type does the fit.
 */
public final class CenterCrop {
}
