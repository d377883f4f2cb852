/* Stand-in for CardView's RoundRectDrawableWithShadow: its padding maths. */
package androidx.cardview.widget;

public final class RoundRectDrawableWithShadow {
	/** What a rounded corner of radius r leaves empty at 45 degrees: (1 - cos 45) r. */
	private static float corner(float radius, boolean addCorner) {
		return addCorner ? (float) ((1.0d - Math.cos(Math.toRadians(45.0d))) * radius) : 0.0f;
	}

	public static float calculateHorizontalPadding(float maxShadow, float radius, boolean addCorner) {
		return maxShadow + corner(radius, addCorner);
	}

	/** The shadow falls lower than it spreads sideways: 1.5 times. */
	public static float calculateVerticalPadding(float maxShadow, float radius, boolean addCorner) {
		return maxShadow * 1.5f + corner(radius, addCorner);
	}
}
