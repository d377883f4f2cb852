/* Stand-in for Material's R. attr: the motion theme attributes; the app's theme has none, so 0 (no attribute):
 * the card's checked fade takes the defaults, 300 ms and linear. id.mtrl_card_checked_layer_id: the checked-icon
 * layer of the card's foreground, any id but View.NO_ID (-1), which the other layers have. styleable and style:
 * CardView's, as Material's R carries them. */
package com.google.android.material;

public final class R {
	public static final class attr {
		public static int motionEasingLinearInterpolator = 0;
		public static int motionDurationShort2 = 0;
		public static int motionDurationShort1 = 0;
	}

	public static final class id {
		public static int mtrl_card_checked_layer_id = 1;
	}

	public static final class styleable {
		public static int[] CardView = androidx.cardview.R.styleable.CardView;
		public static int CardView_cardCornerRadius = androidx.cardview.R.styleable.CardView_cardCornerRadius;
	}

	public static final class style {
		public static int CardView = androidx.cardview.R.style.CardView;
	}
}
