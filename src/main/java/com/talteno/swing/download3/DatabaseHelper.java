/*
 * Creates and upgrades the SQLite schema under DB_NAME at version 1. onCreate issues two CREATE
 * statements built from the same constants in the same order, so the table named by TABLE_NAME and
 * the table named f share one column list. onUpgrade drops only the TABLE_NAME table and then
 * reruns onCreate.
 */
package com.talteno.swing.download3;

import static com.talteno.swing.util.StringConstants.CREATE_TABLE;
import static com.talteno.swing.util.StringConstants.DB_NAME;
import static com.talteno.swing.util.StringConstants.DROP_TABLE;
import static com.talteno.swing.util.StringConstants.ID_KEY;
import static com.talteno.swing.util.StringConstants.ID_SUFFIX;
import static com.talteno.swing.util.StringConstants.INTEGER_TYPE;
import static com.talteno.swing.util.StringConstants.NAME_KEY;
import static com.talteno.swing.util.StringConstants.OPEN_PAREN;
import static com.talteno.swing.util.StringConstants.PATH_KEY;
import static com.talteno.swing.util.StringConstants.POSITION_KEY;
import static com.talteno.swing.util.StringConstants.TABLE_NAME;
import static com.talteno.swing.util.StringConstants.TEXT_TYPE;
import static com.talteno.swing.util.StringConstants.TITLE_KEY;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(Context context) {
		// A null factory means the default cursor factory; raising the version number from 1 is
		// what makes onUpgrade run.
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE + " " + TABLE_NAME + OPEN_PAREN + ID_KEY + " " + INTEGER_TYPE + ID_SUFFIX + " "
				+ INTEGER_TYPE + TITLE_KEY + " " + INTEGER_TYPE + POSITION_KEY + " " + TEXT_TYPE + ","
				+ NAME_KEY + " " + TEXT_TYPE + "," + PATH_KEY + " " + TEXT_TYPE + ")");

		// Only the table name differs from the statement above.
		db.execSQL(CREATE_TABLE + " f" + OPEN_PAREN + ID_KEY + " " + INTEGER_TYPE + ID_SUFFIX
				+ " " + INTEGER_TYPE + TITLE_KEY + " " + INTEGER_TYPE + POSITION_KEY + " " + TEXT_TYPE + ","
				+ NAME_KEY + " " + TEXT_TYPE + "," + PATH_KEY + " " + TEXT_TYPE + ")");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL(DROP_TABLE + " " + TABLE_NAME);
		onCreate(db);
	}

}
