/*
 * Holds one mutable static int, above MenuResources' values and below StringResources'.
 */
package app.player;

public abstract class LiveResources {
    public static int live = 2131886081;
}
