/* Stand-in for Material CornerSize: an absolute corner size. */
package com.google.android.material.shape;

import android.graphics.RectF;

public final class CornerSize {
	final float size;

	CornerSize(float size) {
		this.size = size;
	}

	/** The absolute size, but no more than half the shorter side of non-empty bounds. */
	public float getCornerSize(RectF bounds) {
		return bounds.isEmpty() ? size : Math.min(size, Math.min(bounds.width(), bounds.height()) / 2.0f);
	}
}
