/* Stand-in for Material DrawerLayoutUtils: the alpha of DrawerLayout's default scrim 0x99000000. */
package drawer;

public final class DrawerScrim {
	public static int baseAlpha = 153;
}
