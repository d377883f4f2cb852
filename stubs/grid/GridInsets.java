/* Stand-in for the insets type that app.layout.GridSpec holds: a type only, as nothing builds a GridSpec. */
package grid;

public final class GridInsets {
}
