package com.talteno.swing.util;

import android.app.Activity;
import android.os.AsyncTask;

import com.talteno.swing.model.ItemModel;
import com.talteno.swing.ui.AppPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the lines of the app-wall list into entries off the main thread, then puts them on the
 * panel. A line is url|type|rank|packageName|name|iconUrl|subtitle; shorter lines are skipped.
 * The installed-app lists the grid reads (AppRegistry) are read afresh here too.
 */
public class AppListTask extends AsyncTask<Void, Void, List> {
	private final Activity activity;
	private final AppPanel panel;
	private final String[] lines;

	public AppListTask(Activity activity, AppPanel panel, String[] lines) {
		this.activity = activity;
		this.panel = panel;
		this.lines = lines;
	}

	@Override
	protected List doInBackground(Void... params) {
		List apps = new ArrayList();
		for (int i = 0; i < lines.length; i++) {
			// The -1 limit keeps trailing empty fields: "u|1|2|p|n|i|" still gives 7 fields, the
			// last one empty.
			String[] fields = lines[i].split("\\|", -1);
			if (fields.length < 7) {
				continue;
			}
			ItemModel item = new ItemModel();
			item.url = fields[0];
			item.type = Integer.parseInt(fields[1].trim());
			item.rank = Integer.parseInt(fields[2].trim());
			item.packageName = fields[3];
			item.name = fields[4];
			item.iconUrl = fields[5];
			item.subtitle = fields[6];
			apps.add(item);
		}
		// Clearing installedPackages makes getInstance read the installed apps again, so the grid
		// matches the device now.
		AppRegistry.installedPackages = null;
		AppRegistry.getInstance(activity);
		return apps;
	}

	@Override
	protected void onPostExecute(List apps) {
		panel.setApps(apps);
		panel.showContent();
	}
}
