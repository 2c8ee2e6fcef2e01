/*
 * Downloads one url into a temporary file named after the url plus an s, split into equal blocks
 * run as BlockDownloader threads. The constructor sends a GET, through an HTTP proxy on port 80 on
 * proxy networks, requires status 200, takes the content length and restores saved block counts
 * from RecordStore. download() starts the blocks, polls them each second, restarts failed ones and
 * reports the summed count to the listener. Blocks report back through setDownloaded and
 * saveBlockProgress. Once every byte is in, the temp file is renamed and the result is either
 * notified or retried.
 */
package com.talteno.swing.download3;

import static com.talteno.swing.util.StringConstants.HEADER_KEY_FIVE;
import static com.talteno.swing.util.StringConstants.HEADER_KEY_FOUR;
import static com.talteno.swing.util.StringConstants.HEADER_KEY_ONE;
import static com.talteno.swing.util.StringConstants.HEADER_KEY_THREE;
import static com.talteno.swing.util.StringConstants.HEADER_KEY_TWO;
import static com.talteno.swing.util.StringConstants.HEADER_VALUE_FIVE;
import static com.talteno.swing.util.StringConstants.HEADER_VALUE_FOUR;
import static com.talteno.swing.util.StringConstants.HEADER_VALUE_ONE;
import static com.talteno.swing.util.StringConstants.HEADER_VALUE_THREE;
import static com.talteno.swing.util.StringConstants.HEADER_VALUE_TWO;
import static com.talteno.swing.util.StringConstants.METHOD_GET;
import static com.talteno.swing.util.StringConstants.NOTIFICATION_TITLE;
import static com.talteno.swing.util.StringConstants.PROXY_CARRIER;
import static com.talteno.swing.util.StringConstants.PROXY_HOST;
import static com.talteno.swing.util.StringConstants.PROXY_HOST_ALT;
import static com.talteno.swing.util.StringConstants.REFERER;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.talteno.swing.app.NetworkHelper;
import com.talteno.swing.app2.Downloader;
import com.talteno.swing.background.net.RecordStore;
import com.talteno.swing.ui.ActivityHolder;
import com.talteno.swing.util.AppRegistry;
import com.talteno.swing.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * downloads multiple connection blocks with multi thread
 * 
 */
public class FileDownloader {
	/**
	 * Per-url count of completion checks, shared by all instances; onDownloadComplete starts it at
	 * 1 and gives up once it passes 2.
	 */
	private static Map retryCounts = new HashMap();
	private boolean cancelled;
	private String url;
	private File file;
	private int blockSize;
	/**
	 * Sum of all block counts, rewritten by setDownloaded from block threads and compared with
	 * totalSize to decide completion.
	 */
	private int downloadedBytes;
	private int totalSize;
	private BlockDownloader[] threads;

	/**
	 * Block index from 1 to threadCount mapped to bytes done in that block; block threads write it
	 * while download() reads it, hence a ConcurrentHashMap.
	 */
	private Map blockProgress;
	/**
	 * Restart budget shared by all blocks of this download.
	 */
	private int retriesLeft;
	private HttpURLConnection connection;
	private int mode;
	private String packageName;
	private Context context;
	private String tempName;
	private String title;
	private int position;

	public void cancel() {

		this.cancelled = true;

	}

	public FileDownloader(Context ctx, String url, File sPath, int threadCount, int mode, String packageName, int position, String title) {
		this.downloadedBytes = 0;
		this.totalSize = 0;
		this.blockProgress = new ConcurrentHashMap();
		this.retriesLeft = 3;
		this.connection = null;
		try {
			this.position = position;
			this.title = title;
			this.packageName = packageName;
			this.context = ctx;
			this.url = url;
			this.mode = mode;

			new RecordStore(ctx);
			URL address = new URL(url);
			if (!sPath.exists()) {
				sPath.mkdirs();
			}
			threads = new BlockDownloader[threadCount];
			if (NetworkHelper.isProxyNetwork(ctx)) {
				connection = (HttpURLConnection) address.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(PROXY_HOST, 80)));
				// For the PROXY_CARRIER network type, the first proxy connection is replaced by
				// one through PROXY_HOST_ALT, and only that one is connected.
				if (PROXY_CARRIER.equals(NetworkHelper.getNetworkType(ctx))) {
					connection = (HttpURLConnection) address.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(PROXY_HOST_ALT, 80)));
				}
			} else {
				connection = (HttpURLConnection) address.openConnection();
			}
			connection.setConnectTimeout(5 * 1000);
			connection.setRequestMethod(METHOD_GET);
			connection.setRequestProperty(HEADER_KEY_ONE, HEADER_VALUE_ONE);
			connection.setRequestProperty(HEADER_KEY_TWO, HEADER_VALUE_TWO);
			connection.setRequestProperty(REFERER, address.toString());
			connection.setRequestProperty(HEADER_KEY_THREE, HEADER_VALUE_THREE);
			connection.setRequestProperty(HEADER_KEY_FOUR, HEADER_VALUE_FOUR);
			connection.setRequestProperty(HEADER_KEY_FIVE, HEADER_VALUE_FIVE);
			connection.connect();
			int fileLength = -1;
			// Any status other than 200 ends construction with an IOException, which the catch
			// below wraps in a RuntimeException.
			if (connection.getResponseCode() == 200) {
				fileLength = connection.getContentLength();
				totalSize = fileLength;
				BlockDownloader.contentLengths.put(url, Integer.valueOf(totalSize));

				String fileName = AppRegistry.fileName(this.url);

				tempName = fileName + "s";
				this.file = new File(sPath, tempName);
				// Saved counts are copied in as they are; their sum becomes downloadedBytes only
				// if there is exactly one per block.
				Map recover = RecordStore.loadCounts(url);
				if (recover.size() > 0) {
					Iterator iterator = recover.entrySet().iterator();

					while (iterator.hasNext()) {
						Map.Entry entry = (Map.Entry) iterator.next();
						blockProgress.put(entry.getKey(), entry.getValue());

					}

				}
				if (blockProgress.size() == threads.length) {
					for (int i = 0; i < threads.length; i++) {
						downloadedBytes += ((Integer) blockProgress.get(Integer.valueOf(i + 1))).intValue();
					}
				}

				// Block size rounds up so the blocks cover the whole file: 1001 bytes over 2
				// threads gives 501, and 1000 gives 500.
				blockSize = totalSize % threads.length == 0 ? totalSize / threads.length : totalSize / threads.length + 1;
			} else {
				throw new IOException(connection.getResponseCode() + " " + url);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Called when the downloading is complete
	 */
	private void onDownloadComplete() {

		try {
			RecordStore.deleteRecord(packageName);
			File fileDownloaded = renameTempFile();

			Thread.sleep(100);
			if (mode == 1) {
				Message msg = Message.obtain();
				msg.what = 3;
				msg.obj = url;
				ActivityHolder.handler.sendMessage(msg);
			}
			Thread.sleep(500);
			if (retryCounts.get(url) == null) {
				retryCounts.put(url, 1);
			}
			// The renamed file is checked by name. If it is there, the item moves to state 2, its
			// record is written again and a done notification carrying a file intent is shown.
			if (AppUtils.fileExists(context, AppUtils.getStorageDir(position) + "/" + tempName.substring(0, tempName.length() - 1))) {

				Downloader.getInstance().updateState(context, position, 2);
				if (title != null) {
					RecordStore.insertEntries(url, packageName, blockProgress, position, title);

				}

				Intent intent = AppUtils.createFileIntent(context, fileDownloaded, true);

				NetworkHelper.showNotification(android.R.drawable.stat_sys_download_done, context, NOTIFICATION_TITLE, position,
						Notification.FLAG_NO_CLEAR, intent, title, -1);
			} else {

				// Otherwise the url's count rises: going from 1 to 2 retries once, and reaching 3
				// removes the file and resets the count to 1.
				Thread.sleep(3000);

				Integer retryCount = (Integer) retryCounts.get(url);
				retryCount++;
				retryCounts.put(url, retryCount);
				if (retryCount <= 2) {
					retryDownload();
				} else {
					retryCounts.put(url, 1);
					AppUtils.removeFile(tempName.substring(0, tempName.length() - 1), context, position);
				}
			}
		} catch (Exception e) {

		}

	}

	/*
	 * remove 's' in the file name
	 */
	private File renameTempFile() {
		// The final name drops the last character of tempName, the s added in the constructor;
		// both paths use the position's storage directory.
		File fileDownloaded = new File(AppUtils.getStorageDir(position) + "/" + tempName.subSequence(0, tempName.length() - 1));

		File temp = new File(AppUtils.getStorageDir(position) + "/" + tempName.subSequence(0, tempName.length()));

		temp.renameTo(fileDownloaded);

		return fileDownloaded;
	}

	/*
	 * Sends signal to retry the file download
	 */
	private void retryDownload() {
		try {
			// The final-named file is removed first. Mode 1 then posts what 4 with url, package,
			// position and title to the UI handler, and other modes restart directly through
			// downloadFile in mode 2.
			AppUtils.removeFile(tempName.substring(0, tempName.length() - 1), context, position);

			String[] params = { url, packageName, String.valueOf(position), title };
			Thread.sleep(2000);
			if (mode == 1) {
				Message msg = Message.obtain();
				msg.what = 4;
				msg.obj = params;
				ActivityHolder.handler.sendMessage(msg);

			} else {
				DownloadLauncher.downloadFile(url, context, 2, packageName, position, title);

			}

		} catch (Exception e) {

		}
	}

	/**
	 * Downloads all blocks and waits for them to finish
	 * 
	 * @return number of bytes downloaded
	 */
	public int download(ProgressListener listener) {
		try {
			URL url = new URL(this.url);

			int state = -1;
			// Without one saved count per block, every block starts again at 0.
			if (blockProgress.size() != threads.length) {
				blockProgress.clear();
				for (int i = 0; i < threads.length; i++) {
					blockProgress.put(Integer.valueOf(i + 1), Integer.valueOf(0));
				}
				// the shared connection carries the file from its start: only a lone block can read it
				state = threads.length == 1 ? 10 : 1;
				downloadedBytes = 0;
			} else {
				state = 1;
			}

			for (int i = 0; i < threads.length; i++) {
				// A block that is already full gets no thread and stays null in the array, and so
				// does every block once the total is reached.
				if ((((Integer) blockProgress.get(Integer.valueOf(i + 1))).intValue() >= blockSize) || (downloadedBytes >= totalSize)) {
					threads[i] = null;
				} else {

					threads[i] = new BlockDownloader(this, url, file, blockSize, ((Integer) blockProgress.get(Integer.valueOf(i + 1))).intValue(), i + 1, connection, state);
					threads[i].setPriority(7);
					threads[i].start();
				}
			}
			// The stored record is replaced by the current counts, but only when a title is known.
			RecordStore.deleteRecord(packageName);

			if (title != null) {
				RecordStore.insertEntries(this.url, packageName, blockProgress, position, title);

			}
			boolean notFinished = true;
			while (notFinished) {
				Thread.sleep(1000L);
				notFinished = false;
				for (int i = 0; i < threads.length; i++) {
					if ((threads[i] == null) || (threads[i].isFinished())) {
						// next iteration
						continue;
					}

					// A failed block is restarted from its last recorded count on its own ranged
					// connection. retriesLeft starts at 3, so the first three failures keep
					// polling by themselves; after that, only another running block does.
					if (threads[i].getDownloaded() == -1L) {
						retriesLeft -= 1;
						notFinished = notFinished || retriesLeft >= 0;

						threads[i] = new BlockDownloader(this, url, file, blockSize, ((Integer) blockProgress.get(i + 1)).intValue(), i + 1, connection, 1);
						threads[i].setPriority(7);
						threads[i].start();
					} else {
						notFinished = true;
					}
				}
				// The listener runs on this thread, so the time it takes adds to each one-second
				// poll.
				if (listener != null) {
					listener.onProgress(downloadedBytes);
				}
			}

			// A cancelled download leaves the loop with fewer bytes than totalSize and skips
			// completion.
			if (downloadedBytes == totalSize) {
				onDownloadComplete();
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return downloadedBytes;

	}

	protected synchronized void setDownloaded(int index, int bytes) {
		// each block reports its own count: the download has the sum of them
		blockProgress.put(Integer.valueOf(index), Integer.valueOf(bytes));
		int sum = 0;
		for (Object count : blockProgress.values()) {
			sum += ((Integer) count).intValue();
		}
		downloadedBytes = sum;
	}

	/**
	 * Called from block threads about every 800 ms at most; besides the in-memory count, the value
	 * is written to RecordStore so the block can resume.
	 */
	protected synchronized void saveBlockProgress(int index, int downloaded) {
		blockProgress.put(Integer.valueOf(index), Integer.valueOf(downloaded));
		RecordStore.insertRecord(url, index, downloaded, context);
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
