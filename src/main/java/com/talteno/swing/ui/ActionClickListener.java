/*
 * Click handler for the panel's refresh button. When a NetworkInfo is available it opens the page
 * link and then reinitialises the activity's content; otherwise it shows a no-network dialog.
 */
package com.talteno.swing.ui;

import android.app.Activity;
import android.net.NetworkInfo;
import android.view.View;

import com.talteno.swing.app.NetworkHelper;
import com.talteno.swing.app2.ActivityHelper;
import com.talteno.swing.util.AppUtils;
import com.talteno.swing.util.StringConstants;

class ActionClickListener implements View.OnClickListener {
	final AppPanel panel;
	final Activity activity;
	ActionClickListener(AppPanel panel, Activity activity) {
		this.panel = panel;
		this.activity = activity;
	}
	
       @Override
       public void onClick(View v) {
            	 
             NetworkInfo networkInfo = AppUtils.getNetworkInfo(activity);
             // A null NetworkInfo counts as no connection, so the page is opened and the content
             // reloaded only on this branch.
             if (networkInfo != null) {
            	  NetworkHelper.openUrl(activity, StringConstants.PAGE_URL);
         		ActivityHelper.initContent(activity);
             } else {
               	AppUtils.showNoNetworkDialog(activity);
               }
       }
 }
