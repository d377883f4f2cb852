/* Stand-in for Material MaterialShapeDrawable: fills its bounds as a rounded rect of the model's top-left corner
 * size. White from the style constructor (card background) and the model one (ripple mask), clear from the
 * no-argument one (the content layer over the card's children). The style attributes are not read. */
package com.google.android.material.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class MaterialShapeDrawable extends Drawable {
	public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();
	/** Set by the card when the shape is not a plain round rect; no shadow is drawn here. */
	public boolean shadowBitmapDrawingEnable;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int color;
	private int alpha = 255;

	public MaterialShapeDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		this(new ShapeAppearanceModel());
	}

	public MaterialShapeDrawable() {
		this(new ShapeAppearanceModel(), Color.TRANSPARENT);
	}

	public MaterialShapeDrawable(ShapeAppearanceModel model) {
		this(model, Color.WHITE);
	}

	private MaterialShapeDrawable(ShapeAppearanceModel model, int color) {
		drawableState.shapeAppearanceModel = model;
		this.color = color;
	}

	/** Nothing here depends on the context (no elevation overlay). */
	public void initializeElevationOverlay(Context context) {
	}

	public void refreshState() {
		invalidateSelf();
	}

	public void setShapeAppearanceModel(ShapeAppearanceModel model) {
		drawableState.shapeAppearanceModel = model;
		invalidateSelf();
	}

	public RectF getBoundsAsRectF() {
		return new RectF(getBounds());
	}

	public float getTopLeftCornerResolvedSize() {
		return drawableState.shapeAppearanceModel.topLeftCornerSize.getCornerSize(getBoundsAsRectF());
	}

	@Override
	public void draw(Canvas canvas) {
		paint.setColor(color);
		paint.setAlpha(Color.alpha(color) * alpha / 255);
		// Every corner is drawn round at the top-left size, so cut corners and mixed sizes come
		// out as one rounded rect; Material draws each corner's own treatment and size.
		float radius = getTopLeftCornerResolvedSize();
		canvas.drawRoundRect(getBoundsAsRectF(), radius, radius, paint);
	}

	@Override
	public void getOutline(Outline outline) {
		// Always this round rect; Material uses a path outline when the shape is not a plain round
		// rect.
		outline.setRoundRect(getBounds(), getTopLeftCornerResolvedSize());
	}

	@Override
	public void setAlpha(int alpha) {
		this.alpha = alpha;
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter filter) {
		paint.setColorFilter(filter);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	public static final class MaterialShapeDrawableState {
		public ShapeAppearanceModel shapeAppearanceModel;
	}
}
