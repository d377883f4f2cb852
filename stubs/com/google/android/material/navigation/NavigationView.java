package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for Material's NavigationView: lists the items of the layout's app:menu, one row each;
 * a tap on a row tells the listener. It takes the touches on it, so none reach the content below.
 */
public class NavigationView extends FrameLayout {
	private OnNavigationItemSelectedListener listener;

	public NavigationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		Menu menu = new PopupMenu(context, this).getMenu();
		// Without app:menu the id is 0 and inflating throws; Material's view just stays empty. No
		// header or icons are shown.
		new MenuInflater(context).inflate(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0), menu);
		LinearLayout rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		int padding = (int) (16 * getResources().getDisplayMetrics().density);
		for (int k = 0; k < menu.size(); k++) {
			MenuItem item = menu.getItem(k);
			TextView row = new TextView(context);
			row.setText(item.getTitle());
			row.setTextSize(16);
			row.setPadding(padding, padding, padding, padding);
			row.setOnClickListener(v -> {
				if (listener != null) {
					// The returned boolean is ignored; in Material, true makes the tapped item the
					// checked one.
					listener.onNavigationItemSelected(item);
				}
			});
			rows.addView(row);
		}
		addView(rows);
	}

	public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
		this.listener = listener;
	}

	/** Told of a tap on an item. */
	public interface OnNavigationItemSelectedListener {
		boolean onNavigationItemSelected(MenuItem item);
	}
}
