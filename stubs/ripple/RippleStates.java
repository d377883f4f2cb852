/* Stand-in for Material RippleUtils' state sets: the pressed state. */
package ripple;

public final class RippleStates {
	public static int[] stateSets = {android.R.attr.state_pressed};
}
