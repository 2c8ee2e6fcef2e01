/*
 * Runs one HTTP file download as a small state machine and reports it to a DownloadListener and to
 * DownloadManager. start() registers the task with the manager, whose dispatcher sends the
 * request; the connection then calls onStateChanged, which on status 200 copies the body into a
 * temporary file and renames it to the target once the stream ends. Each state change goes through
 * setState, which saves the task through the manager. Errors go through onError, which reconnects
 * with a fresh request up to maxRetries times before setting state 5.
 */
package com.talteno.swing.download2;

import android.content.Context;

import com.talteno.swing.ads2.TextConstants;
import com.talteno.swing.http.HttpRequest;
import com.talteno.swing.http.Request;
import com.talteno.swing.http.RequestParams;
import com.talteno.swing.http.StateListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Map;

import org.apache.http.HttpStatus;

public class DownloadTask implements StateListener 
{
    private int maxRetries;
    private int retryCount;
    private Request connection;
    private DownloadManager manager;
    private String url;
    private File file;
    private int downloadedBytes;
    /**
     * volatile, so a write from another thread, such as stop(), is seen by the writeStream loop,
     * which reads it on each pass.
     */
    private volatile int state;
    private int totalLength;
    private DownloadListener listener;
    private Object tag;
    private BufferedInputStream inputStream;
    private String eTag;
    private String fileName;
    private int type;
    private String title;
    
    /**
     * Rebuilds a task from a saved row without calling prepare, so the connection has no listener
     * and no range header until resume() reconnects it.
     */
    DownloadTask(Context context, DownloadInfo download)
    {
        maxRetries =3;
         
        RequestParams request;
        request = new RequestParams(download.url);
        connection = new HttpRequest(context, request);       
        manager = DownloadManager.getInstance();
        url = download.url;
        file = new File(download.path);
        downloadedBytes = download.downloadedSize;
        totalLength = download.totalSize;
        state = download.state;
        eTag = download.eTag;
        fileName = download.fileName;
        type = download.type;
        title = download.title;
    }

    public DownloadTask(String url, File file, int type)
    {
        maxRetries =3;
        this.file = file;
        this.url = url;
        connection = new HttpRequest(DownloadManager.getInstance().appContext, new RequestParams(url));
        totalLength = -1;
        state = 0;
        this.type = type;
        prepare();
    }
   
    public Request getConnection() {
		return connection;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public File getFile() {
		return file;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Acts only when the target file already exists, which jumps straight to state 4 with no
	 * request, or when the state is 0.
	 */
	public void start() {
		if(isFileExists())
		{	
		    setState(4);
		}else{	
	        switch (state) {
			case 0:
			{
			    DownloadTask task = manager.findTask(this);
		        if (task == null) 
			     {
			    	downloadedBytes =0; 
			    	// State 1 is set before addTask so the row that addTask inserts already holds
			    	// it; at this point updateTask writes nothing because the task is not listed
			    	// yet.
			    	setState(1);
		      	    manager.addTask(this);	
		         } 	
			    else
			    {
			        if (task.getState() == 4 || task.getState() == 5)
			        {			    	
			    	    if(file != null)
			    	    {
			    	        // the new task takes the old one's place in the list and the database
			    	        manager.removeTask(task);
			    	        setState(1);
		      	            manager.addTask(this);
		      	          }
                    }    
			    }   
			    break;
		     }
	        }		    
		}
	}	  
    
    public void stop()
	{
		// Setting 0 first also ends any writeStream loop, which runs only in state 2; the row is
		// then updated by setState and deleted by removeTask.
		setState(0);
		manager.removeTask(this);
	}
    
    private  void writeStream(InputStream stream)
    {
        byte buffer[];
        // onError may put a new connection in the field: the one read here is closed at the end,
        // without telling this task
        Request current = connection;
        File tempFile = null;
        RandomAccessFile tempOut = null;
        try
        {
            tempFile = new File(file.getAbsolutePath() + TextConstants.textConst87);
            tempOut = new RandomAccessFile(tempFile, TextConstants.textConst88);
            buffer = new byte[4096];
            if(type == 1) {
			// For type 1, the textConst118 response header must equal the range unit textConst116,
			// and the start offset parsed from textConst119 must equal the temp file's length,
			// e.g. 1000 bytes on disk and a start of 1000, before writing continues at the end of
			// the file.
			if (TextConstants.textConst116.equalsIgnoreCase((String)connection.getResponseHeaders().get(TextConstants.textConst118))) {
                   String range = (String)connection.getResponseHeaders().get(TextConstants.textConst119);
                   if(range!=null) {
                      String parts [] = parseRange(range);
                      if(Integer.valueOf(parts [0]).intValue() != lengthOf(tempOut))
                      {
                         // out of bounds on purpose, to reach the error handling below
                         int a [] = new int[1];
				  a[3] =8888;
                       }		
                       if(Integer.valueOf(parts [0]).intValue() == lengthOf(tempOut))
					   {
                           tempOut.seek(lengthOf(tempOut));
						}
                     }
               }else {
				   // Falling back to type 0 makes the reconnect in onError ask for the whole file
				   // from offset 0.
				   type =0;
                   // out of bounds on purpose, to reach the error handling below
                   int b [] = new int[1];
				   b[3] =8888;
                  }
            }
            int length = 0;
            // The loop ends at end of stream or as soon as the state leaves 2, as stop() causes;
            // in the second case length is not -1, so the temp file is kept for a later type 1
            // resume.
            while (state == 2)
            {
                length = stream.read(buffer);
                if (length == -1)
                    break;
                tempOut.write(buffer, 0, length);
                downloadedBytes += length;
                if (listener != null)
                    listener.onProgressUpdated(this, length);
            }
            // Only a download read to its end of stream becomes the target file and state 4.
            if (length == -1) {
                tempFile.renameTo(file);
                setState(4);
            }
        }
        catch (Exception e)
        {
        	e.printStackTrace();
			onError(e);
        }
        finally{
                   if(stream != null) {
                      try {
                         stream.close(); 
                      } catch (IOException e2) {
                         e2.printStackTrace();
                      }
                    }
        	try {
                   if(tempOut != null) {
                      tempOut.close();
                   }
                 } catch (IOException e2) {
                   e2.printStackTrace();
                 }
		        current.setListener(null);
		        current.cancel();
          }
    }

	private void onError(java.lang.Exception exception) {
		// With maxRetries 3, the first three errors (counts 0, 1 and 2 pass the test) each
		// reconnect, and the fourth sets state 5 and resets the count for a later resume.
		if(retryCount++ < maxRetries)
            reconnect();
        else
        {
            retryCount = 0;
            setState(5);
        }
	}
	
	private int mapState( int state) {
	  return state;
	}
	
    public void setTag(Object tag)
    {
        this.tag = tag;
    }    

    /**
     * Registers this task as the connection's listener and sets the textConst117 header to
     * textConst116, "=", an offset and "-": for type 1 the offset is the temp file's length, so
     * 1000 bytes gives "=1000-", and otherwise it is 0, with downloadedBytes set to match.
     */
    private void prepare() {
		  connection.setListener(this);
	      if(type == 1) {
              long length = getLocalFileLength();
              downloadedBytes = (int)length;
		      String range = TextConstants.textConst116+"="+length+"-";
		      connection.getRequest().put(TextConstants.textConst117, range );
		     }
           else
           {
               downloadedBytes = 0;	          
	           connection.getRequest().put(TextConstants.textConst117, TextConstants.textConst116+"="+"0"+"-" );      
	         }
		    manager = DownloadManager.getInstance();
  }   
	
    /**
     * A new request replaces the old connection, gets its headers and listener, and enters state 1
     * before the manager resubmits it; resumeTask queues it only if the task is still listed.
     */
    private void reconnect() {
		connection = new HttpRequest(DownloadManager.getInstance().appContext, new RequestParams(url));
	    resetHeaders();
	    prepare();
	    setState(1);
	    manager.resumeTask(this);
    }
    
    public void resume()
	{
		switch (state) {
		case 3:
		case 5:
			reconnect();
			break;
		default:
			break;
		}
    }
    
    public void setListener(DownloadListener listener)
	{
		this.listener = listener;
	}
    	
    private void resetHeaders()
	{
		if (connection != null)
		{
		connection.getRequest().put(TextConstants.textConst120, TextConstants.textConst121);
	    connection.getRequest().put(TextConstants.textConst122,TextConstants.textConst123);
		connection.getRequest().put(TextConstants.textConst124,TextConstants.textConst104);
		if(type == 1) {
				long length = getLocalFileLength();
                downloadedBytes = (int)length;
			    String range = TextConstants.textConst116+"="+length+"-";
			    connection.getRequest().put(TextConstants.textConst117, range );
        }else{
			    connection.getRequest().put(TextConstants.textConst117, TextConstants.textConst116+"="+"0"+"-");
		        downloadedBytes = 0;
        }
	    connection.getRequest().put(TextConstants.textConst125,TextConstants.textConst126);
	    connection.getRequest().put(TextConstants.textConst127, TextConstants.textConst128);
		}	    
	}

    public long lengthOf(RandomAccessFile randomAccessFile) throws IOException
	{
           return randomAccessFile.length();
	}

	public int getState()
	{
		return state;
	}
    
    /**
     * Parses the total only while it is unknown and the connection reports status 200, taking the
     * text after the last "/" of the textConst119 header, e.g. 5000 from "bytes 1000-4999/5000";
     * otherwise the cached value or -1 is returned.
     */
    public int getTotalLength()
	{
		if (connection != null)
		if (totalLength == -1 && connection.getState() == HttpStatus.SC_OK)
		{
			Map headers = connection.getResponseHeaders();
			if (headers != null)
			{
				String range = (String)headers.get(TextConstants.textConst119);
				if (range != null)
				{
					String length = range.substring(range.lastIndexOf("/") + 1);
					totalLength = Integer.valueOf(length.trim()).intValue();
				}
			}
		}
		return totalLength;
	}
    
    public int getDownloadedBytes()
	{
		return downloadedBytes;
	}

	public String getETag()
	{
		if (eTag == null && connection.getState() == HttpStatus.SC_OK)
		{
			Map headers = connection.getResponseHeaders();
			if (headers != null)
			{
				eTag = (String)headers.get(TextConstants.textConst82);
			}
		}
		return eTag;
	}
	
    public String getFileName()
	{
		return fileName;
	}

	public int getType()
	{
		return type;
	}
    
    public String getUrl()
	{
		return url;
	}

	public Object getTag()
	{
		return tag;
	}

	public long getLocalFileLength()
	{
		File tempFile = new File(this.file.getAbsoluteFile() + TextConstants.textConst87);
		return  (tempFile.exists() && tempFile.isFile()) ? tempFile.length() : 0;
	}

	public boolean isFileExists()
	{
      return file!=null? file.exists() : false;
    }
            
	@Override
	public boolean equals(Object o)
	{
	    if (o instanceof DownloadTask)
	    {
	    	DownloadTask task = (DownloadTask)o;
		    String url = getUrl(); 
            // Tasks are equal when both url and file match; a task with a null url or file equals
            // nothing, itself included.
            if (url!= null && file != null && url.equals(task.getUrl()) && file.equals(task.getFile()))
            	return true;
        }
        return false;	
	}
    
    @Override
	public String toString()
	{
		return "[" + getUrl() + " " + file + " " + state + " " + downloadedBytes + " " + totalLength + "]";
	}
 
	void setState(int state)
	{
		// Only a real change does anything: a new state of 4 while the manager is paused, or 5
		// while it is stopped, stops and removes the task, and otherwise the manager saves it. In
		// the stop branch the listener first hears 0 from the nested call and then this state.
		if (state != this.state)
		{
			this.state = state;
			if (state == 4 && manager.isPaused() || state == 5 && manager.isStopped())
			{
				stop();
			} else
			{
				manager.updateTask(this);
			}
			if (listener != null)
			{
				listener.onStatusChanged(this,mapState(state));
			}
		}
	}

	@Override
	public void onStateChanged(Request connection, int connNotify) {
	      // Connection events count only while the task is in state 1 or 2; in any other state
	      // they are ignored.
	      switch (state) {
		case 1:
		case 2:
       	 	switch (connNotify) {
			case Request.STATE_NO_NETWORK:
            case Request.STATE_ABORTED:
                onError(connection.getError());
                return;

			case Request.STATE_READING:
			{
				return;
			}

			// State 2 has to be set before writeStream, whose loop runs only in that state; the
			// whole body is then copied inside this callback.
			case HttpStatus.SC_OK:
			{
				
				setState(2);
				  InputStream stream = connection.getContent();
                     inputStream = new BufferedInputStream(stream, 4096);
                     totalLength = -1;
                     totalLength = getTotalLength();
                     writeStream(inputStream);
				return;
			}

			// Any other notification cancels the connection and leaves the task's state as it is.
			default:
			{
				connection.cancel();
				return;
			}
		}

		default:
			break;
	}
  }		

/**
 * Drops the first six characters and splits the rest on "-" and "/", so "bytes 1000-4999/5000"
 * gives 1000, 4999 and 5000; writeStream compares the first part with the temp file's length.
 */
public String [] parseRange(String response)
    {
        response = response.substring(6);
        return response.split("[-/]" );
}
}
