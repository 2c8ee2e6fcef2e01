/*
 * Turns list-row clicks and download requests into actions: opening a link, launching an installed
 * package, opening a downloaded file, or starting a download. startDownload hands the work to the
 * Orzm service, while downloadFile runs a DownloadTask on a new thread. Both first switch the
 * row's widgets, looked up by url in AppState, from the name text to the progress bar and text.
 * updateProgress applies progress messages to those widgets and keeps each url's highest percent
 * so the bar never moves back. Each public entry swallows its exceptions.
 */
package com.talteno.swing.download3;

import static com.talteno.swing.util.StringConstants.FILE_KEY;
import static com.talteno.swing.util.StringConstants.MIME_APK;
import static com.talteno.swing.util.StringConstants.MODE_KEY;
import static com.talteno.swing.util.StringConstants.MSG_NO_NETWORK;
import static com.talteno.swing.util.StringConstants.PACKAGE_KEY;
import static com.talteno.swing.util.StringConstants.POSITION_KEY;
import static com.talteno.swing.util.StringConstants.PROGRESS_KEY;
import static com.talteno.swing.util.StringConstants.TITLE_KEY;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.talteno.swing.app.NetworkHelper;
import com.talteno.swing.app2.Downloader;
import com.talteno.swing.app2.Orzm;
import com.talteno.swing.background.net.RecordStore;
import com.talteno.swing.model.ItemModel;
import com.talteno.swing.util.AppRegistry;
import com.talteno.swing.util.AppState;
import com.talteno.swing.util.AppUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadLauncher {
	/**
	 * Highest percent shown so far for each url key; updateProgress adds entries and nothing here
	 * removes them.
	 */
	public static Map runningDownloads = new HashMap();

	/**
	 * 初始化下载存储并分派任务
	 * 
	 * @param ctx
	 *            上下文
	 */
	public static void dispatchRecords(Context ctx, int mode) {

		// RecordStore keeps a static context: it is built only when none is set, then asked to
		// dispatch its stored records for the given mode.
		if (RecordStore.context == null) {
			new RecordStore(ctx);
		}
		RecordStore.dispatchRecords(mode);

	}

	private void launchApp(Context context, String packageName) {
		PackageManager pManager = context.getApplicationContext().getPackageManager();
		Intent appIntent = pManager.getLaunchIntentForPackage(packageName);
		// The intent is started from a context that may not be an Activity, which Android only
		// allows with FLAG_ACTIVITY_NEW_TASK.
		appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(appIntent);

	}

	/**
	 * 启动下载
	 */
	public static void startDownload(Context context, String url, int position, String title, String packageName) {
		try {

			// A null network type is taken as no connection: the user gets a dialog and nothing
			// starts.
			if (NetworkHelper.getNetworkType(context) == null) {
				AppUtils.showNetworkDialog(context);
			} else {

				if (AppState.progressTexts.get(url) != null) {
					((TextView) AppState.progressTexts.get(url)).setVisibility(View.VISIBLE);
					((TextView) AppState.nameTexts.get(url)).setVisibility(View.GONE);
					((ProgressBar) AppState.progressBars.get(url)).setVisibility(View.VISIBLE);
				}
				Downloader.getInstance().updateState(context, position, 1);
				Intent intent = new Intent(context, Orzm.class);
				intent.putExtra(POSITION_KEY, position);
				intent.putExtra(TITLE_KEY, title);
				intent.putExtra(MODE_KEY, 1);
				intent.putExtra(FILE_KEY, url);
				intent.putExtra(PACKAGE_KEY, packageName);
				context.startService(intent);
			}
		} catch (Exception e) {

		}
	}

	public static void updateProgress(Message message) {
		// The message carries the url key in obj and the percent under PROGRESS_KEY, in the shape
		// ProgressReporter builds.
		String file = (String) message.obj;

		try {
			((ProgressBar) AppState.progressBars.get(file)).setVisibility(View.VISIBLE);
			((TextView) AppState.progressTexts.get(file)).setVisibility(View.VISIBLE);
			((TextView) AppState.nameTexts.get(file)).setVisibility(View.GONE);
			int progress = message.getData().getInt(PROGRESS_KEY);

			if (runningDownloads == null) {
				runningDownloads = new HashMap();
			}
			// The first message for a url only records its value; unless the reset branch applies,
			// that message leaves the bar unchanged, because its progress is not greater than the
			// stored one.
			if (runningDownloads.get(file) == null) {
				runningDownloads.put(file, progress);
			}
			ProgressBar bar = ((ProgressBar) AppState.progressBars.get(file));

			// The bar is reset to 0 when it has no max, the progress is 0, or it is already full,
			// so a full bar starts over at the next download.
			if (bar == null || bar.getMax() == 0 || progress == 0 || bar.getMax() == bar.getProgress()) {
				((TextView) AppState.progressTexts.get(file)).setText("0%");
				((ProgressBar) AppState.progressBars.get(file)).setProgress(0);
			} else if (progress > ((Integer) runningDownloads.get(file)).intValue()) {

				// Only a rise is shown: with 40 stored, a message of 35 is ignored, and one of 45
				// stores 45 and sets the bar to it.
				runningDownloads.put(file, progress);
				bar.setProgress(progress);

				if (progress >= 0 && progress <= 100) {
					((TextView) AppState.progressTexts.get(file)).setText(progress + "%");
				} else {
					((TextView) AppState.progressTexts.get(file)).setText("0%");
				}
			}

		} catch (Exception e) {

		}

	}

	/**
	 * 打开对应的文件
	 * 
	 * @param path
	 *            下载路径
	 * @param context
	 *            上下文
	 */
	private void openFile(String path, Context context, int position) {
		// The file is looked up under the position's storage directory by the name AppRegistry
		// derives from the url, and handed to a viewer as MIME_APK.
		File f = new File(AppUtils.getStorageDir(position) + "/" + AppRegistry.fileName(path));
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(android.content.Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(f), MIME_APK);
		context.startActivity(intent);
	}

	/**
	 * 启动文件下载任务
	 * 
	 * @param url
	 *            网址/平台对应的key
	 * @param ctx
	 *            上下文
	 * @param mode
	 *            下载模式
	 * @param packageName
	 *            包名
	 */
	public static void downloadFile(String url, Context ctx, int mode, String packageName, int position, String title) {

		try {
			if (AppState.isNetworkAvailable(ctx)) {

				// In mode 1 a hidden bar is reset to 0 and shown in place of the name, so a
				// restarted download does not show an old value.
				if (mode == 1
						&& (AppState.progressBars.get(url) != null && ((ProgressBar) AppState.progressBars.get(url))
								.getVisibility() != View.VISIBLE)) {
					((ProgressBar) AppState.progressBars.get(url)).setVisibility(View.VISIBLE);
					((ProgressBar) AppState.progressBars.get(url)).setProgress(0);
					((TextView) AppState.nameTexts.get(url)).setVisibility(View.GONE);
					((TextView) AppState.progressTexts.get(url)).setVisibility(View.VISIBLE);
				}

				File storageDir = AppUtils.getStorageFile(position);
				// RecordStore's handler binds to the looper of the thread that first loads the class:
				// load it here, on the caller's thread, before FileDownloader does in the download thread
				new RecordStore(ctx);
				DownloadTask task = new DownloadTask(url, storageDir, ctx, mode, packageName, position, title);
				new Thread(task).start();

			} else {
				Toast.makeText(ctx, MSG_NO_NETWORK, Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {

		}

	}

	/**
	 * 处理列表的点击事件
	 * 
	 * @param position
	 *            点击项的位置
	 * @param context
	 *            上下文
	 * @param list
	 *            待操作的列表
	 */
	@SuppressWarnings("unchecked")
	public void onItemClick(int position, Context context, List list) {
		try {

			ItemModel item = (ItemModel) list.get(position);

			String url = item.url;
			// Type 2 items are links: they are opened through NetworkHelper and recorded with
			// state 1 under their rank.
			if ((item.type) == 2) {

				NetworkHelper.openUrl(context, url);
				Downloader.getInstance().updateState(context, item.rank, 1);

			} else {
				String pkg = item.packageName;
				int rank = item.rank;
				String name = item.name;

				// The bar is shown while a download runs, so a row whose bar is not GONE is left
				// alone; the checks below act only on idle rows. An installed package is launched
				// first.
				if ((AppRegistry.packageNames.contains(pkg))
						&& (((ProgressBar) AppState.progressBars.get(url)).getVisibility() == View.GONE)) {
					launchApp(context, pkg);

				} else if (AppRegistry.isMissingFile(AppRegistry.fileName(url), rank)
						&& (((ProgressBar) AppState.progressBars.get(url)).getVisibility() == View.GONE)) {
					startDownload(context, url, rank, name, pkg);

				} else if (AppRegistry.hasFile(AppRegistry.fileName(AppRegistry.fileName(url)), rank)
						&& (((ProgressBar) AppState.progressBars.get(url)).getVisibility() == View.GONE)) {
					// A file the registry knows but that is absent on disk is downloaded again
					// when there is a network; otherwise the existing file is opened.
					if (!AppUtils.fileExists(context, AppUtils.getStorageDir(rank) + "/"
							+ AppRegistry.fileName(url))) {
						if (NetworkHelper.getNetworkType(context) == null)
							AppUtils.showToast(context, MSG_NO_NETWORK);
						else {
							startDownload(context, url, rank, name, pkg);
						}
					} else {
						openFile(url, context, rank);
					}
				}
			}

		} catch (Exception e) {}

	}
}
