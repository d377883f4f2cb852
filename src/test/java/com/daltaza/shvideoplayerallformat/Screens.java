/*
 * Helpers shared by the screen tests: a depth-first lookup of visible text, a walk up to an
 * ancestor with a given id, finding a toolbar's navigation button, and draining the Robolectric
 * main looper, either once or repeatedly until a condition holds.
 */
package com.daltaza.shvideoplayerallformat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/** Finding shown views by their text, and waiting for work that ends on the main thread. */
final class Screens {
	private Screens() {
	}

	/** The first TextView under root, not under a hidden view, whose text is exactly text; else null. */
	static TextView shown(View root, String text) {
		// A hidden view hides its whole subtree, so the search stops here without visiting its
		// children.
		if (root.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
			return (TextView) root;
		}
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				TextView found = shown(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The nearest view with that id that holds view (or is it). */
	static View up(View view, int id) {
		// The loop has no other stop, so view must lie under an ancestor with that id.
		while (view.getId() != id) {
			view = (View) view.getParent();
		}
		return view;
	}

	/** The toolbar's navigation button. */
	static ImageButton navButton(ViewGroup toolbar) {
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof ImageButton) {
				return (ImageButton) toolbar.getChildAt(i);
			}
		}
		throw new AssertionError("no navigation button");
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until done holds, for up to 5 s. */
	static void await(BooleanSupplier done) throws InterruptedException {
		// At most 100 rounds of idle, check and a 50 ms sleep, about 5 s in all. The check follows
		// idle so that posted results are seen first.
		for (int i = 0; i < 100; i++) {
			idle();
			if (done.getAsBoolean()) {
				return;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}
}
