/*
 * Holds seventy-three named int values as public static fields of an abstract class, read as
 * IdResources.name. Names run in ASCII order, so capitals sort before underscores and lowercase;
 * navigationView precedes navigation_playlist, for example. Values rise in that same order and
 * never repeat. The whole set sits above DrawableResources' largest value and below
 * LayoutResources' smallest, so no value here equals one in those classes. None is final, so any
 * code may reassign one, every read fetches the current value, and none can label a switch case. A
 * new field must stay out of the bands the other classes use to keep values distinct across
 * classes.
 */
package app.player;

public abstract class IdResources {
    public static int add_playlist = 2131361872;
    public static int add_playlist_from_url = 2131361873;
    public static int banner_container = 2131361896;
    public static int bottom = 2131361905;
    public static int bottom_controller = 2131361906;
    public static int bottom_navigation = 2131361908;
    public static int btn_back = 2131361919;
    public static int btn_lock_unlock = 2131361920;
    public static int btn_mute = 2131361921;
    public static int btn_pip = 2131361922;
    public static int btn_settings = 2131361923;
    public static int cancel_btn = 2131361934;
    public static int channel_card = 2131361959;
    public static int channel_img = 2131361960;
    public static int channel_name = 2131361961;
    public static int content = 2131361978;
    public static int cookie = 2131361983;
    public static int coordinator = 2131361984;
    public static int delete_playlist = 2131361998;
    public static int drawerLayout = 2131362022;
    public static int drm_button = 2131362023;
    public static int drm_license = 2131362024;
    public static int edit_playlist = 2131362031;
    public static int exo_pause = 2131362072;
    public static int exo_play = 2131362073;
    public static int exo_track_selection_view = 2131362092;
    public static int fullscreen = 2131362116;
    public static int list_textview = 2131362169;
    public static int main_toolbar_layout = 2131362175;
    public static int navigationView = 2131362300;
    public static int navigation_playlist = 2131362308;
    public static int navigation_smaple = 2131362309;
    public static int navigation_stream = 2131362310;
    public static int not_available = 2131362319;
    public static int origin = 2131362344;
    public static int pick_playlist_file = 2131362359;
    public static int play = 2131362361;
    /**
     * From player_controls to policy, nine entries take consecutive values one apart, 2131362362
     * through 2131362370.
     */
    public static int player_controls = 2131362362;
    public static int player_links_layout_btn = 2131362363;
    public static int player_links_text_view = 2131362364;
    public static int player_view = 2131362365;
    public static int playlist_card = 2131362366;
    public static int playlist_fc = 2131362367;
    public static int playlist_name = 2131362368;
    public static int playlist_url = 2131362369;
    public static int policy = 2131362370;
    public static int progress = 2131362375;
    public static int rate_us = 2131362380;
    public static int recycler_view = 2131362383;
    public static int referer = 2131362384;
    public static int refresh_layout = 2131362385;
    public static int resize_mode = 2131362387;
    public static int sample_card = 2131362395;
    public static int sample_fc = 2131362396;
    public static int sample_link = 2131362397;
    public static int sample_name = 2131362398;
    public static int search = 2131362409;
    public static int share_us = 2131362425;
    public static int stream_fc = 2131362465;
    public static int swipeImageView = 2131362472;
    public static int swipeIndicatorCardView = 2131362473;
    public static int swipeTextView = 2131362474;
    public static int text_input_edit_text = 2131362498;
    public static int timer_bar_ly = 2131362511;
    public static int toolbar = 2131362517;
    public static int toolbar_title = 2131362518;
    public static int toolbar_title_layout = 2131362519;
    /**
     * The four track_selection_dialog_* entries are likewise consecutive, 2131362527 to
     * 2131362530.
     */
    public static int track_selection_dialog_cancel_button = 2131362527;
    public static int track_selection_dialog_ok_button = 2131362528;
    public static int track_selection_dialog_tab_layout = 2131362529;
    public static int track_selection_dialog_view_pager = 2131362530;
    public static int ua_button = 2131362542;
    public static int url = 2131362547;
}
