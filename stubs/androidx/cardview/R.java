/* Stand-in for cardview's R. styleable.CardView: the app's attr cardCornerRadius, pinned at 0x7f040000 in
 * res/values/public.xml; keep the array sorted if attrs are added. style.CardView: no default style (0). */
package androidx.cardview;

public final class R {
	public static final class styleable {
		public static int[] CardView = {0x7f040000};
		public static int CardView_cardCornerRadius = 0;
	}

	public static final class style {
		public static int CardView = 0;
	}
}
