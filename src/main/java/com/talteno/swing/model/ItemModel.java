package com.talteno.swing.model;

/**
 * One app-wall entry, read from a line of the list (util/AppListTask).
 */
public class ItemModel {
	/** The download URL, or the page URL of a web entry. */
	public String url;
	/** 2 marks a web entry. */
	public int type;
	/** The entry's position; it also names the entry's storage folder. */
	public int rank;
	/** The package name of the entry's app. */
	public String packageName;
	/** The name shown under the icon. */
	public String name;
	/** The icon URL. */
	public String iconUrl;
	/** Shown instead of the name when that is empty. */
	public String subtitle;
}
