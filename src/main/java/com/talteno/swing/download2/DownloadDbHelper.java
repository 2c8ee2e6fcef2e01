/*
 * Creates and versions the SQLite database behind DownloadDao: SQLiteOpenHelper calls onCreate on
 * the first open and onUpgrade when the stored version is lower than database_version.
 */
package com.talteno.swing.download2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talteno.swing.ads2.TextConstants;

class DownloadDbHelper extends SQLiteOpenHelper
{
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on databases created under an
     * older number.
     */
    private final static int database_version = 3;

    DownloadDbHelper(Context context)
    {
        super(context, DownloadDao.databaseName, null, database_version);
    }

    public void onCreate(SQLiteDatabase dbConnection)
    {
        // Builds the table from constants: the columns DownloadDao reads with getInt share the
        // type textConst112, those read with getString share textConst114, and the id column adds
        // textConst113 after its type.
        dbConnection.execSQL(TextConstants.textConst110 + " " + DownloadDao.tableName + " (" + 
                             DownloadInfo.columnId + " " + TextConstants.textConst112 + " " + TextConstants.textConst113 + "," + 
                             DownloadInfo.columnUrl + " " + TextConstants.textConst114 + "," + 
                             DownloadInfo.columnPath + " " + TextConstants.textConst114 + "," + 
                             DownloadInfo.columnDownloaded + " " + TextConstants.textConst112 + "," + 
                             DownloadInfo.columnTotal + " " + TextConstants.textConst112 + "," + 
                             DownloadInfo.columnState + " " + TextConstants.textConst112 + "," + 
                             DownloadInfo.columnETag + " " + TextConstants.textConst114 + "," + 
                             DownloadInfo.columnFileName + " " + TextConstants.textConst114 + "," + 
                             DownloadInfo.columnType + " " + TextConstants.textConst112 + "," + 
                             DownloadInfo.columnTitle + " " + TextConstants.textConst114 + " );");
   }

    public void onUpgrade(SQLiteDatabase dbConnection, int oldVersion, int newVersion)
    {
        // Runs the textConst111 statement on the table and then onCreate, so each upgrade rebuilds
        // the table from the current column list, whatever oldVersion and newVersion are.
        dbConnection.execSQL(TextConstants.textConst111 + " " + DownloadDao.tableName);            
        onCreate(dbConnection);
    }
}
