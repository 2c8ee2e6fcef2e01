/*
 * Answers messages on the thread that built it. Code 1 re-attaches the shared adapter so the grid
 * redraws, and any String payload is recorded in that adapter's pendingIcons whatever the code.
 */
package com.talteno.swing.ui;

import android.os.Handler;
import android.os.Message;

class PanelHandler extends Handler {
	final AppPanel panel;
	PanelHandler(AppPanel panel) {
		super();
		this.panel = panel;
	}
		 @Override
		 public void handleMessage(Message msg) {
			  switch(msg.what) {
				 case 1:
					 panel.gridView.setAdapter(AppPanel.adapter);
					
				 break;				
				}
			  if (msg != null && msg.obj != null && msg.obj instanceof String) AppPanel.adapter.pendingIcons.put((String)msg.obj, 1);
			
		}
}
