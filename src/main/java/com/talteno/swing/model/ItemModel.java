package com.talteno.swing.model;

/**
 * One app-wall entry, read from a line of the list (util/AppListTask).
 */
public class ItemModel {
	/** The download URL, or the page URL of a web entry. */
	public String title;
	/** 2 marks a web entry. */
	public int priority;
	/** The entry's position; it also names the entry's storage folder. */
	public int rank;
	/** The package name of the entry's app. */
	public String category;
	/** The name shown under the icon. */
	public String author;
	/** The icon URL. */
	public String linkUrl;
	/** The name shown when author is empty. */
	public String subtitle;
}
