/* Stand-in for Material MaterialShapeDrawable: fills its bounds as a rounded rect of the model's first corner
 * size. White from the style constructor (card background) and the model one (ripple mask), clear from the
 * no-argument one (the content layer over the card's children). The style attributes are not read. */
package shape;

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

public class ShapeAppearanceDrawable extends Drawable {
	public final State drawableState = new State();
	/** Set by the card when the shape is not a plain round rect. */
	public boolean complexShape;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int color;
	private int alpha = 255;

	public ShapeAppearanceDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		this(new ShapeModel());
	}

	public ShapeAppearanceDrawable() {
		this(new ShapeModel(), Color.TRANSPARENT);
	}

	public ShapeAppearanceDrawable(ShapeModel model) {
		this(model, Color.WHITE);
	}

	private ShapeAppearanceDrawable(ShapeModel model, int color) {
		drawableState.shapeModel = model;
		this.color = color;
	}

	/** Nothing here depends on the context (no elevation overlay). */
	public void attachContext(Context context) {
	}

	public void refreshState() {
		invalidateSelf();
	}

	public void setShapeAppearanceModel(ShapeModel model) {
		drawableState.shapeModel = model;
		invalidateSelf();
	}

	public RectF getBoundsRect() {
		return new RectF(getBounds());
	}

	public float getFirstCornerSize() {
		return drawableState.shapeModel.firstCornerSize.resolve(getBoundsRect());
	}

	@Override
	public void draw(Canvas canvas) {
		paint.setColor(color);
		paint.setAlpha(Color.alpha(color) * alpha / 255);
		float radius = getFirstCornerSize();
		canvas.drawRoundRect(getBoundsRect(), radius, radius, paint);
	}

	@Override
	public void getOutline(Outline outline) {
		outline.setRoundRect(getBounds(), getFirstCornerSize());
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

	public static final class State {
		public ShapeModel shapeModel;
	}
}
