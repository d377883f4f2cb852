/* Stand-in for Material TextInputLayout's end-icon delegate: the icon view it fades. Nothing creates one. */
package icons;

import android.view.View;

public class FadingIconDelegate {
	public View iconView;
}
