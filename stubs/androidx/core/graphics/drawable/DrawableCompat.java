/* Stand-in for androidx.core DrawableCompat: tinting on the framework Drawable. */
package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class DrawableCompat {
	public static void setTintList(Drawable drawable, ColorStateList tint) {
		drawable.setTintList(tint);
	}
}
