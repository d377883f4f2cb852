/*
 * Holds eight mutable static ints in ASCII name order with rising values. The three
 * exo_track_selection_title_* entries take consecutive values.
 */
package app.player;

public abstract class StringResources {
    public static int app_name = 2131951645;
    public static int close_drawer = 2131951709;
    public static int exo_track_selection_title_audio = 2131951777;
    public static int exo_track_selection_title_text = 2131951778;
    public static int exo_track_selection_title_video = 2131951779;
    public static int open_drawer = 2131951946;
    public static int policy_url = 2131951952;
    public static int track_selection_title = 2131951967;
}
