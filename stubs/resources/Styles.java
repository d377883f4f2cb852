/* Stand-in for cardview's R.style.CardView: no default style (0). */
package resources;

public final class Styles {
	public static int CardView = 0;
}
