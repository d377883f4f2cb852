/*
 * Holds seven mutable static ints in ASCII name order, with capitals first: AppTheme precedes
 * AppearanceFoundation_Tiny. Values rise alongside and form the highest band among these resource
 * classes.
 */
package app.player;

public abstract class StyleResources {
    public static int AppTheme = 2132017163;
    public static int AppearanceFoundation_Tiny = 2132017164;
    public static int ListItemAppearance = 2132017480;
    public static int Theme_PlayerActivity = 2132017844;
    public static int TrackSelectionDialogThemeOverlay = 2132017961;
    public static int Widget_Slopes_TextInputEditText = 2132018347;
    public static int Widget_Slopes_TextInputLayout_Form = 2132018348;
}
