package com.talteno.swing.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What is on the device: installed packages, launcher activities and the entries' downloaded
 * files. The lists are read by getInstance, and again once installedPackages is cleared (each list
 * load).
 */
public class AppRegistry {
	private static AppRegistry instance;
	/** The installed packages (PackageInfo) as read by getInstance. */
	public static List installedPackages;
	/** The names of the installed packages. */
	public static List packageNames;
	/** The launcher activities (ResolveInfo). */
	public static List launcherActivities;

	private AppRegistry(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		List packages = pm.getInstalledPackages(0);
		List pkgNames = new ArrayList();
		for (int i = 0; i < packages.size(); i++) {
			pkgNames.add(((PackageInfo) packages.get(i)).packageName);
		}
		Intent launcher = new Intent(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		launcherActivities = pm.queryIntentActivities(launcher, 0);
		packageNames = pkgNames;
		// Set last, so once installedPackages is non-null the other lists are already filled.
		installedPackages = packages;
	}

	public static synchronized AppRegistry getInstance(Context ctx) {
		// A cleared installedPackages forces a fresh read, as AppListTask does before each list
		// load.
		if (instance == null || installedPackages == null) {
			instance = new AppRegistry(ctx);
		}
		return instance;
	}

	/**
	 * The file name of a download URL: what follows its last slash.
	 */
	public static String fileName(String url) {
		return url.substring(url.lastIndexOf('/') + 1);
	}

	/**
	 * True when the entry at rank has no file of that name in its folder.
	 */
	public static boolean isMissingFile(String name, int rank) {
		return !hasFile(name, rank);
	}

	public static boolean hasFile(String name, int rank) {
		return new File(AppUtils.getStorageDir(rank), name).exists();
	}
}
