package Y3;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for AppCompat's toolbar delegate of ActionBarDrawerToggle: sets the navigation
 * button's description.
 */
public final class k_2 {
	/** The Toolbar. */
	public final Object w;

	public k_2(Toolbar toolbar) {
		w = toolbar;
	}

	public final void x(int descriptionRes) {
		((Toolbar) w).setNavigationContentDescription(descriptionRes);
	}
}
