package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Stand-in for Material's FloatingActionButton: an ImageButton.
 */
public class FloatingActionButton extends ImageButton {
	/**
	 * No round background, elevation or show and hide animation, unlike Material's.
	 */
	public FloatingActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
