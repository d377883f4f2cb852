package h;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import Y3.k_2;

import j.f_2;

/**
 * Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens and
 * closes the start drawer; the drawer layout reports its state back through d and the
 * descriptions.
 */
public final class a_2 {
	/** Sets the navigation button's description. */
	public final k_2 a;
	public final DrawerLayout b;
	/** The navigation icon. */
	public final f_2 c;
	/** Description while the drawer is closed ("open drawer"). */
	public final int d;
	/** Description while the drawer is open ("close drawer"). */
	public final int e;

	public a_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
		a = new k_2(toolbar);
		b = drawerLayout;
		c = new f_2(activity);
		d = openRes;
		e = closeRes;
		toolbar.setNavigationOnClickListener(v -> {
			View drawer = b.f(Gravity.START);
			if (drawer != null && DrawerLayout.o(drawer)) {
				b.closeDrawer(Gravity.START);
			} else {
				b.openDrawer(Gravity.START);
			}
		});
	}

	/** Shows the drawer's position on the icon: 0 closed, 1 open. */
	public final void d(float position) {
		c.setPosition(position);
	}
}
