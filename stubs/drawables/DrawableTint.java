/* Stand-in for androidx.core DrawableCompat: tinting on the framework Drawable. */
package drawables;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class DrawableTint {
	public static void setTintList(Drawable drawable, ColorStateList tint) {
		drawable.setTintList(tint);
	}
}
