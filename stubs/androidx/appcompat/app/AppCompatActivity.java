/*
 * Unlike AppCompat, each getter wraps afresh, so repeated calls return different wrapper objects.
 */
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for AppCompat's AppCompatActivity: a framework Activity with its fragment manager, a
 * toolbar set as the action bar and that action bar.
 */
public class AppCompatActivity extends Activity {

	/** The fragment manager. */
	public final FragmentManager getSupportFragmentManager() {
		return new FragmentManager(getFragmentManager());
	}

	/** The action bar, or null when the activity has none. */
	public final ActionBar getSupportActionBar() {
		android.app.ActionBar actionBar = getActionBar();
		return actionBar == null ? null : new ActionBar(actionBar);
	}

	/** Sets the toolbar as the action bar. */
	public final void setSupportActionBar(Toolbar toolbar) {
		setActionBar(toolbar);
	}
}
