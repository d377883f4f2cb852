/* Stand-in for Material ShapeAppearanceModel: the style and size of the four corners. */
package com.google.android.material.shape;

import android.graphics.RectF;

import java.util.Arrays;

public class ShapeAppearanceModel {
	public final CornerTreatment topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner;
	public final CornerSize topLeftCornerSize, topRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize;

	/** Four rounded corners of size 0. */
	public ShapeAppearanceModel() {
		this(new CornerTreatment[] {new RoundedCornerTreatment(), new RoundedCornerTreatment(), new RoundedCornerTreatment(), new RoundedCornerTreatment()},
				new float[] {0.0f, 0.0f, 0.0f, 0.0f});
	}

	ShapeAppearanceModel(CornerTreatment[] styles, float[] sizes) {
		topLeftCorner = styles[0];
		topRightCorner = styles[1];
		bottomRightCorner = styles[2];
		bottomLeftCorner = styles[3];
		topLeftCornerSize = new CornerSize(sizes[0]);
		topRightCornerSize = new CornerSize(sizes[1]);
		bottomRightCornerSize = new CornerSize(sizes[2]);
		bottomLeftCornerSize = new CornerSize(sizes[3]);
	}

	public Builder toBuilder() {
		return new Builder(new CornerTreatment[] {topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner},
				new float[] {topLeftCornerSize.size, topRightCornerSize.size, bottomRightCornerSize.size, bottomLeftCornerSize.size});
	}

	/** True when all four corners are rounded and resolve to one size at these bounds. */
	public boolean isRoundRect(RectF bounds) {
		float size = topLeftCornerSize.getCornerSize(bounds);
		// No edge treatments exist here, so only corners count; Material's check also requires all
		// four edges to be plain.
		return topLeftCorner instanceof RoundedCornerTreatment && topRightCorner instanceof RoundedCornerTreatment
				&& bottomRightCorner instanceof RoundedCornerTreatment && bottomLeftCorner instanceof RoundedCornerTreatment
				&& topRightCornerSize.getCornerSize(bounds) == size && bottomRightCornerSize.getCornerSize(bounds) == size
				&& bottomLeftCornerSize.getCornerSize(bounds) == size;
	}

	/** Stand-in for Material ShapeAppearanceModel.Builder: a copy of a model's corners to change. */
	public static final class Builder {
		private final CornerTreatment[] styles;
		private final float[] sizes;

		Builder(CornerTreatment[] styles, float[] sizes) {
			this.styles = styles;
			this.sizes = sizes;
		}

		/** Gives all four corners this size; their styles stay. */
		public Builder setAllCornerSizes(float size) {
			Arrays.fill(sizes, size);
			return this;
		}

		public ShapeAppearanceModel build() {
			return new ShapeAppearanceModel(styles.clone(), sizes.clone());
		}
	}
}
