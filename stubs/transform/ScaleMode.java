package transform;

/**
 * Stand-in for Glide's DownsampleStrategy: how an image is fitted to its view.
 */
public enum ScaleMode {
	CROP, INSIDE, FIT
}
