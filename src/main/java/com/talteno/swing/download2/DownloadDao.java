/*
 * Stores download records in a SQLite table through DownloadDbHelper, turning DownloadInfo objects
 * into rows and back. Each method opens the database from the helper, does one query, insert,
 * delete or update, and closes it again. All four are synchronized on the DAO, so calls from
 * different threads run one at a time. Delete and update match rows by the url and path pair, so
 * that pair acts as the record's key; the id column is neither read nor written here.
 */
package com.talteno.swing.download2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talteno.swing.ads2.TextConstants;

import java.util.ArrayList;
import java.util.List;

class DownloadDao
{
	/**
	 * The database file and the table both take their name from the same constant, textConst16.
	 */
	static final String databaseName = TextConstants.textConst16;
	static final String tableName = TextConstants.textConst16;
	private DownloadDbHelper dbHelper;

	public DownloadDao(Context context)
	{
		dbHelper = new DownloadDbHelper(context);
	}

	public synchronized List queryAll()
	{
		List downloads = new ArrayList();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Selects every column of the rows that match the where clause in textConst107, with "4"
		// as its single argument; that constant decides which saved downloads DownloadManager
		// reloads at construction.
		Cursor cursor = db.query(tableName, null, TextConstants.textConst107, new String[] { "4" }, null, null, null);

		while (cursor.moveToNext())
		{
			DownloadInfo info = new DownloadInfo();
                        info.url= cursor.getString(cursor.getColumnIndex(DownloadInfo.columnUrl));
			info.path = cursor.getString(cursor.getColumnIndex(DownloadInfo.columnPath));
			// Sizes and state are read with getInt, so they are held within the int range, as the
			// DownloadInfo fields are.
			info.downloadedSize = cursor.getInt(cursor.getColumnIndex(DownloadInfo.columnDownloaded));
			info.totalSize = cursor.getInt(cursor.getColumnIndex(DownloadInfo.columnTotal));
		 info.state = cursor.getInt(cursor.getColumnIndex(DownloadInfo.columnState));
			info.eTag = cursor.getString(cursor.getColumnIndex(DownloadInfo.columnETag));
			info.fileName = cursor.getString(cursor.getColumnIndex(DownloadInfo.columnFileName));
			info.type = cursor.getInt(cursor.getColumnIndex(DownloadInfo.columnType));
			info.title = cursor.getString(cursor.getColumnIndex(DownloadInfo.columnTitle));

			downloads.add(info);
		}

		// The cursor and the database are both closed before returning; the list holds
		// DownloadInfo objects filled from the rows, so it stays usable afterwards.
		cursor.close();
		db.close();
		return downloads;
	}

	public synchronized void insert(DownloadInfo info)
	{
		SQLiteDatabase database = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(DownloadInfo.columnUrl, info.url);
		values.put(DownloadInfo.columnPath, info.path);
		values.put(DownloadInfo.columnDownloaded, info.downloadedSize);
		values.put(DownloadInfo.columnTotal, info.totalSize);
		values.put(DownloadInfo.columnState, info.state);
		values.put(DownloadInfo.columnETag, info.eTag);
		values.put(DownloadInfo.columnFileName, info.fileName);
		values.put(DownloadInfo.columnType, info.type);
		values.put(DownloadInfo.columnTitle, info.title);

		database.insert(tableName, null, values);
		database.close();
	}

       public synchronized void delete(DownloadInfo info)
	{
		SQLiteDatabase database = dbHelper.getWritableDatabase();        
                // The two arguments fill the where clause in textConst108 in order, url then path,
                // so only rows with that exact pair are removed; DownloadManager builds the path
                // with File.toString, which has to equal the stored text.
                database.delete(tableName, TextConstants.textConst108, new String[] { info.url, info.path });
                database.close();
	}

	public synchronized void update(DownloadInfo download)
	{
		SQLiteDatabase database = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(DownloadInfo.columnUrl, download.url);
		values.put(DownloadInfo.columnPath, download.path);
		values.put(DownloadInfo.columnDownloaded, download.downloadedSize);
		values.put(DownloadInfo.columnTotal, download.totalSize);
		values.put(DownloadInfo.columnState, download.state);
		values.put(DownloadInfo.columnETag, download.eTag);
		values.put(DownloadInfo.columnFileName, download.fileName);
		values.put(DownloadInfo.columnType, download.type);
		values.put(DownloadInfo.columnTitle, download.title);

       // Every column, url and path included, is rewritten on the rows found by the same object's
       // url and path, so in practice those two stay as they are and only the other fields change.
       database.update(tableName, values, TextConstants.textConst108, new String[] { download.url, download.path});
	   database.close();
	}
 
}
