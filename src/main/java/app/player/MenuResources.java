/*
 * Holds three mutable static ints, in name order with values one apart.
 */
package app.player;

public abstract class MenuResources {
    public static int menu = 2131689472;
    public static int menu_bottom_nav = 2131689473;
    public static int menu_nav = 2131689474;
}
