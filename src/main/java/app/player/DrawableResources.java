/*
 * Holds forty named int values as public static fields of an abstract class, read as
 * DrawableResources.name. As in the other resource classes of this package, names are in ASCII
 * order and values rise with them. This class's values all lie above ColorResources' largest and
 * below IdResources' smallest, so no value here repeats one from those classes. The fields are not
 * final: any code can reassign them, reads happen at run time, and none can be a switch case
 * label.
 */
package app.player;

public abstract class DrawableResources {
    public static int add_24px = 2131230840;
    public static int arrow_back_24px = 2131230844;
    public static int close_24px = 2131230911;
    public static int delete_24px = 2131230931;
    public static int edit_24px = 2131230937;
    public static int exo_icon_fastforward = 2131230957;
    public static int exo_icon_pause = 2131230961;
    public static int exo_icon_play = 2131230962;
    public static int exo_icon_rewind = 2131230967;
    public static int ic_back = 2131231022;
    public static int ic_baseline_cast_connected_400 = 2131231023;
    public static int ic_brightness_full = 2131231024;
    public static int ic_brightness_low = 2131231025;
    public static int ic_brightness_medium = 2131231026;
    public static int ic_forward = 2131231038;
    /**
     * Same name as a ColorResources field but a different value; which one is meant depends only
     * on the class prefix.
     */
    public static int ic_launcher_background = 2131231072;
    public static int ic_launcher_foreground = 2131231073;
    public static int ic_lock = 2131231074;
    public static int ic_rewind = 2131231219;
    public static int ic_settings = 2131231221;
    public static int ic_unlock = 2131231223;
    public static int icon = 2131231232;
    public static int indicator_background = 2131231234;
    public static int link_24px = 2131231235;
    public static int links_bg = 2131231236;
    public static int links_bg_stroke = 2131231237;
    public static int live_tv_24px = 2131231238;
    public static int pip_mode = 2131231343;
    public static int playlist_add_24px = 2131231344;
    public static int policy_24px = 2131231345;
    public static int rate_us_24px = 2131231387;
    public static int resize_24px = 2131231388;
    public static int search_24px = 2131231389;
    public static int share_24px = 2131231390;
    public static int sports_soccer_24px = 2131231391;
    public static int text_input_stroke_color = 2131231393;
    public static int upload_file_24px = 2131231396;
    public static int video_library_24px = 2131231397;
    public static int volume_off_24px = 2131231398;
    public static int volume_up_24px = 2131231399;
}
