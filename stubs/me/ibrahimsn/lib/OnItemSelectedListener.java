package me.ibrahimsn.lib;

/**
 * Stand-in for SmoothBottomBar's item listener: told the position of a tapped item.
 */
public interface OnItemSelectedListener {
	boolean onItemSelect(int pos);
}
