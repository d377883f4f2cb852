package h;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for AppCompat's AppCompatActivity: a framework Activity with its fragment manager, a
 * toolbar set as the action bar and that action bar.
 */
public class i extends Activity {

	/** The fragment manager. */
	public final FragmentManager f() {
		return new FragmentManager(getFragmentManager());
	}

	/** The action bar, or null when the activity has none. */
	public final androidx.appcompat.app.ActionBar e() {
		ActionBar actionBar = getActionBar();
		return actionBar == null ? null : new androidx.appcompat.app.ActionBar(actionBar);
	}

	/** Sets the toolbar as the action bar. */
	public final void m(Toolbar toolbar) {
		setActionBar(toolbar);
	}
}
