/*
 * Keeps the single list of live DownloadTask objects, mirrors it into the database through
 * DownloadDao and hands their connections to a RequestDispatcher. Methods that touch the list lock
 * on it, and each list change is paired with a database insert, delete or update. At construction
 * it loads the saved rows, marks interrupted ones as state 5 and leaves out those in state 4.
 */
package com.talteno.swing.download2;

import android.content.Context;

import com.talteno.swing.http.RequestDispatcher;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class DownloadManager
{
	private static DownloadManager instance;
        private boolean paused;
        private boolean stopped;  
        private DownloadDao database;
        private RequestDispatcher dispatcher;
        private LinkedList tasks;  
        
        Context appContext;  
	private DownloadManager(Context context)
	{	
                // The instance is set before any task is built because the DownloadTask
                // constructor reads DownloadManager.getInstance() into its manager field; if it
                // were set later, those tasks would hold null.
                DownloadManager.instance = this;
                appContext = context;
                dispatcher = new RequestDispatcher();
                tasks = new LinkedList();
		database = new DownloadDao(context);
		Iterator iter = database.queryAll().iterator();
            	while(iter.hasNext())  
            	{  
            		DownloadInfo download = (DownloadInfo)iter.next() ;
            		DownloadTask task =new DownloadTask(context,download);
            		int state = task.getState();
		        // A row saved in state 1, 2 or 3 has no running connection after a restart, so it
		        // becomes 5, which resume() reconnects. The task is not listed yet, so updateTask
		        // writes nothing unless an equal task was loaded earlier.
		        if (state == 1 || state == 2 || state == 3)
		         {
		            task.setState(5);
		         }
		         if (state != 4)  
		         {
            	   	  tasks.add(task);
            	   	} 
                }
		for (Object task : tasks )
                {
                }		
	}

        /**
         * Returns null until getInstance(Context) has run once; the public DownloadTask
         * constructor calls this method, so the manager has to be created first.
         */
        public static DownloadManager getInstance()
	{
		return instance;
	}
        
	public static synchronized DownloadManager getInstance(Context context)
	{
		if (instance == null)
		{
			Context appContext = context.getApplicationContext();
			instance = new DownloadManager(appContext);
		}
		return instance;
	}
        
      private DownloadInfo toDownloadInfo(DownloadTask task)
	{
		DownloadInfo download = new DownloadInfo();
		download.url = task.getUrl();
		// A task without a file is saved with an empty path; this path text is what delete and
		// update match on.
		download.path =task.getFile()==null? "" : task.getFile().toString();
		download.state = task.getState();
		download.totalSize = task.getTotalLength();
		download.downloadedSize  = task.getDownloadedBytes();
		download.eTag = task.getETag();
		download.fileName = task.getFileName();
		download.type = task.getType();
		download.title = task.getTitle();

		return download;
	}

        public DownloadTask findTask(DownloadTask task)
	{
		synchronized (tasks)
		{
			for (int i = 0; i < tasks.size(); i++)
			{
			    DownloadTask existing = (DownloadTask)tasks.get(i);
			    if (existing.equals(task)) {
			    	return existing;
			    }
			}
			return null;
		}
	}

	void addTask(DownloadTask task)
	{   
	    synchronized (tasks)
	    {    
                tasks.add(task);
                database.insert(toDownloadInfo(task));
                dispatcher.submit(task.getConnection());
	    }   
	}

	public boolean isPaused()
	{
		return paused;
	}
        

	public void removeTask(DownloadTask task)
	{
		synchronized (tasks)
		{ 
		   // Only a task that is actually in the list is deleted from the database and has its
		   // connection cancelled; removing an unlisted task does nothing.
		   if (tasks.remove(task)){
			   database.delete(toDownloadInfo(task));
               task.getConnection().cancel();
		   }
		}  
	}

	public boolean isStopped()
	{
	    return stopped;
	}

	public List getTasks()
	{
		return tasks;
	}

	void resumeTask(DownloadTask task)
	{
                synchronized (tasks)
		{ 
		     if (tasks.contains(task))
		     {
			 // The connection is reset before it is queued again, and only for a listed task.
			 task.getConnection().reset();
                         dispatcher.submit(task.getConnection());
		     }
                }
	}

	public void updateTask(DownloadTask task)
	{
           synchronized (tasks)
	   {
	          if (tasks.contains(task)){
	             database.update(toDownloadInfo(task));
	           }
	   }
	}
}
