/* Stand-in for cardview's R.styleable.CardView: the app's attr cardCornerRadius, pinned at 0x7f040000 in
 * res/values/public.xml. Keep the array sorted if attrs are added. */
package resources;

public final class Styleables {
	public static int[] CardView = {0x7f040000};
	public static int CardView_cardCornerRadius = 0;
}
