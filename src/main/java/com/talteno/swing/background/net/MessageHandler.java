/*
 * Receives messages on the thread of the Handler's looper and acts on each by its what code,
 * always using the context that RecordStore holds in its static field.
 */
package com.talteno.swing.background.net;

import android.os.Handler;
import android.os.Message;

import com.talteno.swing.background.MessageDispatcher;
import com.talteno.swing.background.PositionStore;
import com.talteno.swing.background.util.AppUtils;

final class MessageHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		// -10 saves the current position; every other code is forwarded
		switch(msg.what){
			case -10:{
				PositionStore ps = PositionStore.getInstance(RecordStore.context);
				// Index and offset come from AppUtils through the same static context and are
				// stored as one pair.
				ps.savePosition(AppUtils.getPositionIndex(RecordStore.context), AppUtils.getPositionOffset(RecordStore.context));
				break;
			}
			default:{
				// The message code and the fixed value 2 are passed on together.
				MessageDispatcher.getInstance().dispatch(RecordStore.context, msg.what, 2);
			}
		}
	}

}
