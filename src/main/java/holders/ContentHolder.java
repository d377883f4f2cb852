/*
 * Keeps the main screen's toolbar and its fragment containers together, reached as
 * ActivityMainBinding.toolbarLayout; kind is ignored.
 */
package holders;

import androidx.appcompat.widget.Toolbar;

import containers.FragmentContainers;

/**
 * The main screen's toolbar layout: its fragment containers and its toolbar.
 */
public final class ContentHolder {
	public final FragmentContainers containers;
	public final Toolbar toolbar;

	/** kind: the caller's tag (10); it holds no state. */
	public ContentHolder(int kind, FragmentContainers containers, Toolbar toolbar) {
		this.containers = containers;
		this.toolbar = toolbar;
	}
}
