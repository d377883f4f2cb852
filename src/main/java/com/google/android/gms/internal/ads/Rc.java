package com.google.android.gms.internal.ads;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import holders.ContentHolder;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * The views of activity_main (an app view binding under an R8-merged name): w the bottom bar,
 * x the drawer, y the navigation view, z the toolbar layout's holder.
 */
public final class Rc {
	public final Object w;
	public final Object x;
	public final Object y;
	public final Object z;

	public Rc(DrawerLayout root, SmoothBottomBar w, DrawerLayout x, NavigationView y, ContentHolder z) {
		this.w = w;
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
