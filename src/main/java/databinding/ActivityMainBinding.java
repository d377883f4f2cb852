/*
 * Gathers the main screen's views handed in by the caller. The root argument is not stored, so
 * callers reach the drawer through drawerLayout, and the toolbar and fragment containers through
 * the nested toolbarLayout holder.
 */
package databinding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import holders.ContentHolder;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * The views of activity_main: the bottom bar, the drawer, the navigation view and the toolbar
 * layout's holder.
 */
public final class ActivityMainBinding {
	public final SmoothBottomBar bottomNavigation;
	public final DrawerLayout drawerLayout;
	public final NavigationView navigationView;
	public final ContentHolder toolbarLayout;

	public ActivityMainBinding(DrawerLayout root, SmoothBottomBar bottomNavigation, DrawerLayout drawerLayout, NavigationView navigationView, ContentHolder toolbarLayout) {
		this.bottomNavigation = bottomNavigation;
		this.drawerLayout = drawerLayout;
		this.navigationView = navigationView;
		this.toolbarLayout = toolbarLayout;
	}
}
