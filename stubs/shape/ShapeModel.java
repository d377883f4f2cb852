/* Stand-in for Material ShapeAppearanceModel: the style and size of the four corners. */
package shape;

import android.graphics.RectF;

import geometry.CornerStyle;

public class ShapeModel {
	public final CornerStyle firstCorner, secondCorner, thirdCorner, fourthCorner;
	public final CornerSize firstCornerSize, secondCornerSize, thirdCornerSize, fourthCornerSize;

	/** Four rounded corners of size 0. */
	public ShapeModel() {
		this(new CornerStyle[] {new RoundedCornerStyle(), new RoundedCornerStyle(), new RoundedCornerStyle(), new RoundedCornerStyle()},
				new float[] {0.0f, 0.0f, 0.0f, 0.0f});
	}

	ShapeModel(CornerStyle[] styles, float[] sizes) {
		firstCorner = styles[0];
		secondCorner = styles[1];
		thirdCorner = styles[2];
		fourthCorner = styles[3];
		firstCornerSize = new CornerSize(sizes[0]);
		secondCornerSize = new CornerSize(sizes[1]);
		thirdCornerSize = new CornerSize(sizes[2]);
		fourthCornerSize = new CornerSize(sizes[3]);
	}

	public ShapeModelBuilder toBuilder() {
		return new ShapeModelBuilder(new CornerStyle[] {firstCorner, secondCorner, thirdCorner, fourthCorner},
				new float[] {firstCornerSize.size, secondCornerSize.size, thirdCornerSize.size, fourthCornerSize.size});
	}

	/** True when all four corners are rounded and resolve to one size at these bounds. */
	public boolean isRoundRect(RectF bounds) {
		float size = firstCornerSize.resolve(bounds);
		return firstCorner instanceof RoundedCornerStyle && secondCorner instanceof RoundedCornerStyle
				&& thirdCorner instanceof RoundedCornerStyle && fourthCorner instanceof RoundedCornerStyle
				&& secondCornerSize.resolve(bounds) == size && thirdCornerSize.resolve(bounds) == size
				&& fourthCornerSize.resolve(bounds) == size;
	}

	public static final class CornerSize {
		final float size;

		CornerSize(float size) {
			this.size = size;
		}

		/** The absolute size, but no more than half the shorter side of non-empty bounds. */
		public float resolve(RectF bounds) {
			return bounds.isEmpty() ? size : Math.min(size, Math.min(bounds.width(), bounds.height()) / 2.0f);
		}
	}
}
