/*
 * Fills one block of the target file on its own thread and writes at the block's offset through a
 * RandomAccessFile. It reads either a fresh ranged GET or the connection its owner already opened.
 * Every chunk updates the owning FileDownloader's in-memory count through setDownloaded. About
 * every 800 ms the count is also persisted through saveBlockProgress. The owner polls isFinished
 * and getDownloaded, and a count of -1 tells it the block failed and must be started again.
 */
package com.talteno.swing.download3;

import static com.talteno.swing.util.StringConstants.BYTES;
import static com.talteno.swing.util.StringConstants.FILE_MODE_RW;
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
import static com.talteno.swing.util.StringConstants.RANGE;
import static com.talteno.swing.util.StringConstants.REFERER;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * downloads files block by block
 * 
 */
public class BlockDownloader extends Thread {
	/**
	 * Total content length per url, put by FileDownloader once the response is 200 and read by
	 * ProgressReporter to turn bytes into a percent.
	 */
	public static Map contentLengths = new HashMap();
	private java.net.URL url;
	private java.io.File file;
	private int blockSize;
	private FileDownloader owner;
	private int threadIndex;
	private boolean finished;
	/**
	 * Bytes already in this block, starting from the saved count passed in, so a resumed block
	 * continues rather than starting over; set to -1 on any failure.
	 */
	private int downloaded;
	private HttpURLConnection connection;
	private int mode;

	public BlockDownloader(FileDownloader owner, java.net.URL url, java.io.File file, int blockSize, int downloaded, int threadIndex, HttpURLConnection connection, int mode) {
		this.threadIndex = -1;
		this.finished = false;

		this.url = url;
		this.file = file;
		this.blockSize = blockSize;
		this.owner = owner;
		this.threadIndex = threadIndex;
		this.downloaded = downloaded;
		this.connection = connection;
		this.mode = mode;

	}

	/**
	 * Returns whether this block has been filled
	 * 
	 * @return <code>true</code> if finished
	 */
	public boolean isFinished() {
		return finished;
	}

	/**
	 * Returns the number of bytes downloaded for this block
	 * 
	 * @return number of bytes downloaded or -1 if error
	 */
	public long getDownloaded() {
		return downloaded;
	}

	/**
	 * Downloads the block
	 */
	public void run() {
		// A block whose saved count already reaches blockSize does nothing, and finished stays
		// false.
		if (downloaded < blockSize) {
			java.io.InputStream inputStream = null;
			java.io.RandomAccessFile tempRandomAccessFile = null;
			try {
				int startPos = 0;
				// mode 1 opens its own ranged connection, otherwise the shared one is read
				if (mode == 1) {
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					conn.setConnectTimeout(5 * 1000);
					conn.setRequestMethod(METHOD_GET);
					conn.setRequestProperty(HEADER_KEY_ONE, HEADER_VALUE_ONE);
					conn.setRequestProperty(HEADER_KEY_TWO, HEADER_VALUE_TWO);
					conn.setRequestProperty(REFERER, url.toString());
					conn.setRequestProperty(HEADER_KEY_THREE, HEADER_VALUE_THREE);
					// Blocks are numbered from 1: with blockSize 1000, threadIndex 2 and 300 bytes
					// done, the request asks for bytes 1300-1999.
					startPos = blockSize * (threadIndex - 1) + downloaded;
					int endPos = blockSize * threadIndex - 1;

					conn.setRequestProperty(RANGE, BYTES + "=" + startPos + "-" + endPos);
					conn.setRequestProperty(HEADER_KEY_FOUR, HEADER_VALUE_FOUR);
					conn.setRequestProperty(HEADER_KEY_FIVE, HEADER_VALUE_FIVE);
					inputStream = conn.getInputStream();
				} else {
					inputStream = this.connection.getInputStream();
				}

				byte[] buffer = new byte[15360];

				tempRandomAccessFile = new java.io.RandomAccessFile(file, FILE_MODE_RW);
				// In the shared-connection mode startPos stays 0, so the stream is written from
				// the file's start.
				tempRandomAccessFile.seek(startPos);
				int len = 0;
				long time = 0;
				// Cancellation is checked before each read; a cancelled block leaves the loop
				// normally and is marked finished like a complete one.
				while (((!owner.isCancelled()) && ((len = inputStream.read(buffer, 0, 15360)) != -1))) {
					tempRandomAccessFile.write(buffer, 0, len);
					downloaded += len;
					long currentTime = System.currentTimeMillis();
					// time starts at 0, so the first chunk is always persisted; after that a save
					// happens only when more than 800 ms have passed.
					if (currentTime - time > 800) {
						owner.saveBlockProgress(threadIndex, downloaded);
						time = currentTime;
					}
					owner.setDownloaded(threadIndex, downloaded);
				}

				tempRandomAccessFile.close();
				inputStream.close();
				finished = true;

			} catch (Exception e) {
				downloaded = -1;

			} finally {
				// a failed read or write leaves both open: close them here, a second close does nothing
				try {
					if (tempRandomAccessFile != null) {
						tempRandomAccessFile.close();
					}
					if (inputStream != null) {
						inputStream.close();
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
