/*
 * Maps style names to integer resource ids as public static, non-final fields in an abstract class
 * with no other members. Values rise down the list in step with the alphabetical order of the
 * names.
 */
package app.res;

public abstract class StyleIds {
   public static int TextAppearance_Compat_Notification = 2132017648;
   public static int TextAppearance_Compat_Notification_Info = 2132017649;
   public static int TextAppearance_Compat_Notification_Line2 = 2132017651;
   public static int TextAppearance_Compat_Notification_Time = 2132017654;
   public static int TextAppearance_Compat_Notification_Title = 2132017656;
   public static int Widget_Compat_NotificationActionContainer = 2132018035;
   public static int Widget_Compat_NotificationActionText = 2132018036;
   public static int Widget_Support_CoordinatorLayout = 2132018349;
}
