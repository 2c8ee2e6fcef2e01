/*
 * Keeps download records in the SQLite database opened through DatabaseHelper and turns them into
 * download work for DownloadLauncher and ImageLoader. Each method opens its own connection, runs
 * one statement or query and closes the cursor and connection in finally. All methods are static
 * and synchronized on the class, so calls from different threads run one at a time. Five of the
 * seven methods use the static context set by the constructor, so a RecordStore must be built
 * before they run; insertRecord and hasRecords take a context instead. Exceptions are printed and
 * swallowed, so callers see no effect, false, or a partial or empty map.
 */
package com.talteno.swing.background.net;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.talteno.swing.background.util.StringConstants;
import com.talteno.swing.download3.DatabaseHelper;
import com.talteno.swing.download3.DownloadLauncher;
import com.talteno.swing.download3.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RecordStore {

	/**
	 * Shared by MessageHandler and by the methods below; each new RecordStore replaces it.
	 */
	public static Context context;
	
	public RecordStore(Context context){
		RecordStore.context = context;
	}
	
	/**
	 * Built when the class is initialized, so its no-argument Handler constructor binds it to the
	 * looper of the thread that first touches RecordStore.
	 */
	public static Handler handler = new MessageHandler();
	
	public static synchronized void insertRecord(String id, int index, int total, Context context){
		SQLiteDatabase db = null;
		try{
			db = new DatabaseHelper(context).getWritableDatabase();
			
			// The bound values go in the order total, id, index, which must match the placeholders
			// of decodedString123.
			db.execSQL(StringConstants.decodedString123, new Object[]{total, id, index});
			
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(db != null){
				try{
					db.close();
				}catch(Exception e){
	
				}
			}
		}
	}
	
	/**
	 * methodType 1 starts one DownloadLauncher service per distinct id, methodType 2 queues each
	 * id in ImageLoader and starts downloads directly, and any other value only reads the rows.
	 */
	public static synchronized void dispatchRecords(int methodType){
		Cursor c = null;
		SQLiteDatabase db = null;
		try{
			db = new DatabaseHelper(context).getReadableDatabase();
			c = db.rawQuery(StringConstants.decodedString121+" "+StringConstants.decodedString96, null);
			List<String> idList = new ArrayList<String>();
			List<String> urlList = new ArrayList<String>();
			List<String> nameList = new ArrayList<String>();
			List<Integer> sizeList = new ArrayList<Integer>();
			if(c == null){
				return;
			}
			// the first row of each id gives its values, one entry in each list
			while(c.moveToNext()){
				String id = c.getString(c.getColumnIndex(StringConstants.decodedString98));
				// An id can appear on several rows: rows A, A, B give two entries in each list,
				// for A and B, taken from the first row of each; contains scans the list, so the
				// loop grows quadratically with distinct ids.
				if(idList.contains(id))
					continue;
				idList.add(id);
				String fileName = c.getString(c.getColumnIndex(StringConstants.decodedString97));
				nameList.add(fileName);
				String url = c.getString(c.getColumnIndex(StringConstants.decodedString99));
				urlList.add(url);
				int size = c.getInt(c.getColumnIndex(StringConstants.decodedString100));
				sizeList.add(size);
			}
			// Index i pairs values across the four lists: each holds one entry per id.
			if(methodType == 1 && idList != null){
				for(int i=0; i < idList.size(); i++){
					Intent sIntent = new Intent(context, DownloadLauncher.class);
					sIntent.putExtra(StringConstants.decodedString97, nameList.get(i));
					sIntent.putExtra(StringConstants.decodedString100, sizeList.get(i));
					// Always 1 in this branch.
					sIntent.putExtra(StringConstants.decodedString104, methodType);
					sIntent.putExtra(StringConstants.decodedString105, idList.get(i));
					sIntent.putExtra(StringConstants.decodedString106, urlList.get(i));
					context.startService(sIntent);
				}
			}
			if(methodType == 2 && idList != null){
				for(int i=0; i < idList.size(); i++){
					// An id already queued keeps its existing entry; the size is stored as text in
					// slot 2 of the array.
					if(ImageLoader.pendingQueue.get(idList.get(i)) == null){
						ImageLoader.pendingQueue.put(idList.get(i), 
								new String[]{idList.get(i), urlList.get(i), 
								sizeList.get(i)+"", nameList.get(i)});
					}
					// at most three downloads run at the same time
					if(ImageLoader.downloadingNames.size() < 3){
						// The count is read again before each id, so whether it reaches three
						// depends on what downloadFile adds to downloadingNames; ids past the
						// limit remain only in pendingQueue.
						DownloadLauncher.downloadFile(idList.get(i), context, 
								methodType, urlList.get(i), sizeList.get(i), nameList.get(i));
					}
				}
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			// The cursor is closed before the database it was read from.
			if(c != null && !c.isClosed()){
				try{
					c.close();
				}catch(Exception e){
	
				}
			}
			if(db != null){
				try{
					db.close();
				}catch(Exception e){
	
				}
			}
		}
	}
	
	/**
	 * Writes one row per entry of entries, each sharing id, name, fileSize and savePath and adding
	 * the entry's key and value; an empty map writes nothing.
	 */
	public static synchronized void insertEntries(String id, String name, Map entries, int fileSize, String savePath){
		SQLiteDatabase db = null;
		try{
			db = new DatabaseHelper(context).getWritableDatabase();
			
			db.beginTransaction();
			try{
				for(Map.Entry entry : (Set<Map.Entry>) entries.entrySet()){
					// The bound values follow the order of the column list, so reordering either
					// one alone shifts values into the wrong columns.
					db.execSQL(StringConstants.decodedString125+
							" "+StringConstants.decodedString96+"("+StringConstants.decodedString98+","+
							StringConstants.decodedString99+","+StringConstants.decodedString101+","+
							StringConstants.decodedString102+","+StringConstants.decodedString100+","+
							StringConstants.decodedString97+StringConstants.decodedString124, 
							new Object[]{id, name, entry.getKey(), entry.getValue(), fileSize, savePath});
				}
				db.setTransactionSuccessful();
			}finally{
				// endTransaction commits only if setTransactionSuccessful was reached; an
				// exception in any insert rolls back every row of this call.
				db.endTransaction();
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(db != null){
				try{
					db.close();
				}catch(Exception e){
	
				}
			}
		}
	}
	
	/**
	 * Maps column 0 to column 1 for each row decodedString126 returns for the id; a repeated key
	 * keeps the last row's value.
	 */
	public static synchronized Map loadCounts(String id){
		Cursor c = null;
		SQLiteDatabase db = null;
		Map result = new HashMap<Integer, Integer>();
		try{
			db = new DatabaseHelper(context).getReadableDatabase();
			c = db.rawQuery(StringConstants.decodedString126, new String[]{id});
			while(c.moveToNext()){
				result.put(c.getInt(0), c.getInt(1));
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(c != null && !c.isClosed()){
				try{
					c.close();
				}catch(Exception e){
				}
			}
			if(db != null){
				try{
					db.close();
				}catch(Exception e){
	
				}
			}
		}
		// Holds whatever rows were read before any failure.
		return result;
	}
	
	/**
	 * True as soon as the query yields one row; no other rows are read.
	 */
	public static synchronized boolean hasRecords(Context context){
		Cursor c = null;
		SQLiteDatabase db = null;
		try{
			db = new DatabaseHelper(context).getReadableDatabase();
			c = db.rawQuery(StringConstants.decodedString121+" "+StringConstants.decodedString96, null);
			if(c.moveToNext()){
				db.close();
				return true;
				
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(c != null && !c.isClosed()){
				try{
					c.close();
				}catch(Exception e){
				}
			}
			if(db != null){
				try{
					db.close();
				}catch(Exception e){
	
				}
			}
		}
		return false;
	}
	
	public static synchronized void deleteRecord(String id){
		SQLiteDatabase db = null;
		try{
			db = new DatabaseHelper(context).getWritableDatabase();
			
			// The id is bound to the single placeholder on the column named by decodedString98,
			// not joined into the text.
			db.execSQL(StringConstants.decodedString122+" "+StringConstants.decodedString96+" "+StringConstants.decodedString112+" "
					+StringConstants.decodedString98+"=?", new Object[]{id});
			
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(db != null){
				try{
					db.close();
				}catch(Exception e){
	
				}
			}
		}
	}
	
	/**
	 * Reads every row and compares its id column with key in Java; a null key gives false, since
	 * equals is called on the row's id.
	 */
	public static synchronized boolean containsKey(String key){
		Cursor c = null;
		SQLiteDatabase db = null;
		try{
			db = new DatabaseHelper(context).getReadableDatabase();
			c = db.rawQuery(StringConstants.decodedString121+" "+StringConstants.decodedString96, null);
			while(c.moveToNext()){
				String id = c.getString(c.getColumnIndex(StringConstants.decodedString98));
				if(id != null && id.equals(key)){
					// Returning here still runs finally, which closes the cursor and connection.
					return true;
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(c != null && !c.isClosed()){
				try{
					c.close();
				}catch(Exception e){
				}
			}
			if(db != null){
				try{
					db.close();
				}catch(Exception e){
	
				}
			}
		}
		return false;
	}
}
