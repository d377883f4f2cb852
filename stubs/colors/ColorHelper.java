/* Stand-in for androidx.core ColorUtils: replaces a colour's alpha. */
package colors;

public final class ColorHelper {
	public static int withAlpha(int color, int alpha) {
		if (alpha < 0 || alpha > 255) {
			throw new IllegalArgumentException("alpha must be between 0 and 255.");
		}
		return (color & 0x00FFFFFF) | (alpha << 24);
	}
}
