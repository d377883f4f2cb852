package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for Material's TextInputLayout: a vertical LinearLayout around the field.
 */
public class TextInputLayout extends LinearLayout {
	/**
	 * No floating hint, error text or end icon, unlike Material's.
	 */
	public TextInputLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}
}
