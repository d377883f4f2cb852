/* Stand-in for Material TextInputLayout's EndIconDelegate: the end icon's view, which the clear-text and dropdown
 * icons fade. Nothing creates one. */
package com.google.android.material.textfield;

import android.view.View;

public class EndIconDelegate {
	public View endIconView;
}
