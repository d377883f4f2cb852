/*
 * Ignores android:name, unlike the library.
 */
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX's FragmentContainerView: a FrameLayout the fragments are added into.
 */
public class FragmentContainerView extends FrameLayout {
	public FragmentContainerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
