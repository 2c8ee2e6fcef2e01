/*
 * Plain record for one download row: the column-name constants are shared by DownloadDao and
 * DownloadDbHelper, and the public fields are filled either from a DownloadTask or from a cursor.
 */
package com.talteno.swing.download2;

import com.talteno.swing.ads2.TextConstants;

class DownloadInfo
{
	public static final String columnId = TextConstants.textConst32;
	public static final String columnUrl = TextConstants.textConst33;
	public static final String columnPath = TextConstants.textConst34;
	public static final String columnDownloaded = TextConstants.textConst35;
	public static final String columnTotal = TextConstants.textConst36;
	public static final String columnState = TextConstants.textConst37;
	public static final String columnFileName = TextConstants.textConst38;
	public static final String columnETag = TextConstants.textConst39;
	public static final String columnType = TextConstants.textConst40;
	public static final String columnTitle = TextConstants.textConst41;

	public String url;
	public String path;
	public int state;
	/**
	 * -1 marks a total size not yet known; DownloadTask.getTotalLength keeps trying to read it
	 * from the response headers while it holds this value.
	 */
	public int totalSize=-1;
	public int downloadedSize;
	public String eTag;
 	public String fileName;
	public int type;
	public String title;
        
    public DownloadInfo()
	{
	}
    
	@Override
	public String toString()
	{
		// The type field is left out of this text.
		return "[" + url + " " + path + " " + state + " " + downloadedSize + " " + totalSize + "  " + eTag + "  " + fileName + " " + title + "]";
	}
}
