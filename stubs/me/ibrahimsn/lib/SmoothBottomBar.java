package me.ibrahimsn.lib;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for SmoothBottomBar: one item per entry of the layout's app:menu, side by side; the
 * first is active at start, a tap makes an item active and tells the listener its position.
 */
public class SmoothBottomBar extends LinearLayout {
	private OnItemSelectedListener listener;

	public SmoothBottomBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (getBackground() == null) {
			setBackgroundColor(0xFF1565C0);
		}
		Menu menu = new PopupMenu(context, this).getMenu();
		new MenuInflater(context).inflate(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0), menu);
		for (int k = 0; k < menu.size(); k++) {
			// Titles only: menu icons are not shown and no indicator slides, unlike the library.
			TextView item = new TextView(context);
			item.setText(menu.getItem(k).getTitle());
			item.setGravity(Gravity.CENTER);
			item.setTextColor(0xFFFFFFFF);
			int position = k;
			item.setOnClickListener(v -> {
				activate(position);
				if (listener != null) {
					listener.onItemSelect(position);
				}
			});
			addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		activate(0);
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		this.listener = listener;
	}

	/** The active item gets a light backing and bold text. */
	private void activate(int position) {
		for (int k = 0; k < getChildCount(); k++) {
			TextView item = (TextView) getChildAt(k);
			item.setSelected(k == position);
			item.setBackgroundColor(k == position ? 0x40FFFFFF : 0);
			item.setTypeface(null, k == position ? Typeface.BOLD : Typeface.NORMAL);
		}
	}
}
