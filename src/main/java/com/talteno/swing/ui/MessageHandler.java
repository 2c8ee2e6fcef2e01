package com.talteno.swing.ui;

import android.os.Handler;
import android.os.Message;

import com.talteno.swing.app2.ActivityHelper;
import com.talteno.swing.download3.DownloadLauncher;
import com.talteno.swing.util.AppListTask;
import com.talteno.swing.util.AppUtils;

final class MessageHandler extends Handler {
    /*
     * handleMessage() defines the operations to perform when
     * the Handler receives a new Message to process.
     */
    @Override
    public void handleMessage(Message inputMessage) {
    		
        // Codes: 1 download progress, 2 dispatch the kept downloads, 3 toast, 4 start download, 5 hide progress
        // and reload, 6 run the list task. Any other code is ignored.
        switch (inputMessage.what) {
        case 1:
			DownloadLauncher.updateProgress(inputMessage);
			break;
        case 2:
			DownloadLauncher.dispatchRecords(ActivityHolder.activity,1);
			break;    
        case 3:
			AppUtils.showToast((String) inputMessage.obj);
			break;    	    
        case 4:
        	String[] values = (String[])inputMessage.obj;
        	// The string array needs at least four elements; values[2] must parse as an integer or
        	// valueOf throws. The order passed is 0, 2, 3, 1.
        	DownloadLauncher.startDownload(ActivityHolder.activity, values[0], Integer.valueOf(values[2]), values[3], values[1]);
        	break;
        case 5:           				
			// listener must have been set through setListener, or this throws a
			// NullPointerException.
			ActivityHolder.listener.hideProgress();
        	ActivityHelper.initContent(ActivityHolder.activity);
			break; 
        case 6:          	
        	new AppListTask(ActivityHolder.activity, ActivityHolder.listener, (String[])inputMessage.obj).execute();
            break;
        default:
			
        }
    }
}
