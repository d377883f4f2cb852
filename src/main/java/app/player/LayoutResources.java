/*
 * Holds twenty-one named int values as public static fields of an abstract class, in ASCII name
 * order with rising values. They sit above IdResources' band and below MenuResources', so no value
 * matches one in those classes. Not being final, each can be reassigned at run time and cannot be
 * a switch case label.
 */
package app.player;

public abstract class LayoutResources {
    public static int activity_channels = 2131558428;
    public static int activity_main = 2131558429;
    public static int activity_main_content = 2131558430;
    public static int activity_main_toolbar = 2131558431;
    public static int activity_player = 2131558432;
    public static int dialog_add_playlist = 2131558458;
    public static int dialog_playlist = 2131558459;
    public static int dropdown_item = 2131558461;
    public static int exo_track_selection_dialog = 2131558471;
    public static int fragment_playlist = 2131558472;
    public static int fragment_sample = 2131558473;
    public static int fragment_stream = 2131558474;
    public static int header_lay = 2131558475;
    public static int item_channel = 2131558478;
    public static int item_link = 2131558479;
    public static int item_listview = 2131558480;
    public static int item_playlist = 2131558481;
    public static int item_sample = 2131558482;
    public static int layout_text_input = 2131558483;
    public static int player_controller = 2131558566;
    public static int track_selection_dialog = 2131558574;
}
