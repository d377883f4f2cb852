/*
 * Holds twenty-one named int values as public static fields of an abstract class, read as
 * ColorResources.name. Fields are listed in ASCII name order and their values rise in that same
 * order. None is final, so none is a compile-time constant: each read fetches the current value at
 * run time, any code can reassign one, and none can serve as a switch case label.
 */
package app.player;

public abstract class ColorResources {
    public static int acadia = 2131099673;
    public static int aresnic = 2131099678;
    public static int background_color = 2131099679;
    public static int badgeColor = 2131099684;
    public static int black = 2131099685;
    public static int dark = 2131099736;
    /**
     * DrawableResources has a field with this same name and a different value, so the class prefix
     * must stay on every reference.
     */
    public static int ic_launcher_background = 2131099793;
    public static int icon_color = 2131099794;
    public static int indicatorBackgroundColor = 2131099795;
    public static int light_white = 2131099796;
    public static int main_color = 2131100232;
    public static int primary_color = 2131100472;
    public static int primary_on_color = 2131100477;
    public static int sec_background_color = 2131100484;
    public static int sec_text_color = 2131100485;
    public static int secondary_color = 2131100486;
    public static int secondary_on_color = 2131100487;
    public static int status_bar_color = 2131100492;
    public static int text_color = 2131100499;
    public static int toolbar_color = 2131100500;
    public static int white = 2131100503;
}
