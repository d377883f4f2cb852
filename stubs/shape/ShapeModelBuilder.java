/* Stand-in for Material ShapeAppearanceModel.Builder: a copy of a model's corners to change. */
package shape;

import java.util.Arrays;

import geometry.CornerStyle;

public final class ShapeModelBuilder {
	private final CornerStyle[] styles;
	private final float[] sizes;

	ShapeModelBuilder(CornerStyle[] styles, float[] sizes) {
		this.styles = styles;
		this.sizes = sizes;
	}

	/** Gives all four corners this size; their styles stay. */
	public ShapeModelBuilder setAllCornerSizes(float size) {
		Arrays.fill(sizes, size);
		return this;
	}

	public ShapeModel build() {
		return new ShapeModel(styles.clone(), sizes.clone());
	}
}
