/*
 * Pairs two views typed as plain Objects, so a reader must cast each one back to its own view
 * type.
 */
package holders;

/**
 * Two views of one small layout, e.g. layout_text_input's root and its field.
 */
public final class ViewPair {
	public final Object first;
	public final Object second;

	public ViewPair(Object first, Object second) {
		this.first = first;
		this.second = second;
	}
}
