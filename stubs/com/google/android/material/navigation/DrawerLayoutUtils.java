/* Stand-in for Material DrawerLayoutUtils: the alpha of DrawerLayout's default scrim 0x99000000. */
package com.google.android.material.navigation;

public final class DrawerLayoutUtils {
	public static int DEFAULT_SCRIM_ALPHA = 153;
}
