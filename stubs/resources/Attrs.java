/* Stand-in for Material R.attr: the motion theme attributes. The app's theme has none, so 0 (no attribute):
 * the card's checked fade takes the defaults, 300 ms and linear. */
package resources;

public final class Attrs {
	public static int motionEasingLinearInterpolator = 0;
	public static int motionDurationShort2 = 0;
	public static int motionDurationShort1 = 0;
}
