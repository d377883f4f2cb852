/*
 * The icon jumps between 0 and 1 when the drawer layout opens or closes, while AppCompat's toggle
 * tracks the slide offset; the click here also ignores drawer lock modes, which AppCompat's toggle
 * checks.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens and
 * closes the start drawer; the drawer layout reports its state back through setPosition and the
 * descriptions.
 */
public final class ActionBarDrawerToggle {
	/** Sets the navigation button's description. */
	public final ToolbarCompatDelegate toolbarDelegate;
	public final DrawerLayout drawerLayout;
	/** The navigation icon. */
	public final DrawerArrowDrawable drawerArrowDrawable;
	/** Description while the drawer is closed ("open drawer"). */
	public final int openDrawerContentDescRes;
	/** Description while the drawer is open ("close drawer"). */
	public final int closeDrawerContentDescRes;

	public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
		toolbarDelegate = new ToolbarCompatDelegate(toolbar);
		this.drawerLayout = drawerLayout;
		drawerArrowDrawable = new DrawerArrowDrawable(activity);
		openDrawerContentDescRes = openRes;
		closeDrawerContentDescRes = closeRes;
		toolbar.setNavigationOnClickListener(v -> {
			View drawer = this.drawerLayout.findDrawerWithGravity(Gravity.START);
			if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
				this.drawerLayout.closeDrawer(Gravity.START);
			} else {
				this.drawerLayout.openDrawer(Gravity.START);
			}
		});
	}

	/** Shows the drawer's position on the icon: 0 closed, 1 open. */
	public final void setPosition(float position) {
		drawerArrowDrawable.setProgress(position);
	}

	/**
	 * Stand-in for ActionBarDrawerToggle's toolbar delegate: sets the navigation button's
	 * description.
	 */
	public static final class ToolbarCompatDelegate {
		public final Toolbar toolbar;

		public ToolbarCompatDelegate(Toolbar toolbar) {
			this.toolbar = toolbar;
		}

		public final void setActionBarDescription(int descriptionRes) {
			toolbar.setNavigationContentDescription(descriptionRes);
		}
	}
}
