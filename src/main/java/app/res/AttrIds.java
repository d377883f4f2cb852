/*
 * Maps attribute names to integer resource ids as public static fields. The class is abstract and
 * has no instance members, so it serves only as a namespace for these values.
 */
package app.res;

public abstract class AttrIds {
   /**
    * These fields are not final, so they are not compile-time constants: they cannot be used as
    * switch case labels, and any code may reassign them at runtime.
    */
   public static int alpha = 2130968630;
   public static int coordinatorLayoutStyle = 2130968974;
   public static int font = 2130969161;
   public static int fontProviderAuthority = 2130969163;
   public static int fontProviderCerts = 2130969164;
   public static int fontProviderFetchStrategy = 2130969165;
   public static int fontProviderFetchTimeout = 2130969166;
   public static int fontProviderPackage = 2130969167;
   public static int fontProviderQuery = 2130969168;
   public static int fontStyle = 2130969170;
   public static int fontVariationSettings = 2130969171;
   public static int fontWeight = 2130969172;
   public static int keylines = 2130969286;
   /**
    * Values rise down the whole list in step with the alphabetical order of the names.
    */
   public static int layout_anchor = 2130969299;
   public static int layout_anchorGravity = 2130969300;
   public static int layout_behavior = 2130969301;
   public static int layout_dodgeInsetEdges = 2130969350;
   public static int layout_insetEdge = 2130969360;
   public static int layout_keyline = 2130969361;
   public static int statusBarBackground = 2130969735;
   public static int ttcIndex = 2130969944;
}
