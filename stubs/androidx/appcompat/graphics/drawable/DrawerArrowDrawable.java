/*
 * Only rotates the three bars, half a turn at progress 1, while AppCompat's drawable also bends
 * them into an arrow.
 */
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for AppCompat's DrawerArrowDrawable: three bars in its paint, turned half a turn as the
 * drawer opens.
 */
public final class DrawerArrowDrawable extends Drawable {
	public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int size;
	private float progress;

	public DrawerArrowDrawable(Context context) {
		size = (int) (24 * context.getResources().getDisplayMetrics().density);
	}

	/** 0 while the drawer is closed, 1 while it is open. */
	public final void setProgress(float progress) {
		this.progress = progress;
		invalidateSelf();
	}

	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		float x = bounds.exactCenterX();
		float y = bounds.exactCenterY();
		float half = size * 0.375f;
		float bar = size / 12f;
		canvas.save();
		canvas.rotate(180 * progress, x, y);
		for (int k = -1; k <= 1; k++) {
			float top = y + k * size / 4f - bar;
			canvas.drawRect(x - half, top, x + half, top + 2 * bar, paint);
		}
		canvas.restore();
	}

	@Override
	public int getIntrinsicWidth() {
		return size;
	}

	@Override
	public int getIntrinsicHeight() {
		return size;
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
