/* Stand-in for CardView's RoundRectDrawable: fills its bounds as a rounded rect of one colour. */
package androidx.cardview.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable {
	/** Widest shadow; no shadow is drawn. */
	public float padding;
	public float radius;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public RoundRectDrawable(int color, float radius) {
		paint.setColor(color);
		this.radius = radius;
	}

	@Override
	public void draw(Canvas canvas) {
		// Fills the full bounds; the library insets them by its shadow padding when compat padding
		// is on.
		canvas.drawRoundRect(new RectF(getBounds()), radius, radius, paint);
	}

	@Override
	public void getOutline(Outline outline) {
		outline.setRoundRect(getBounds(), radius);
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter filter) {
		paint.setColorFilter(filter);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
