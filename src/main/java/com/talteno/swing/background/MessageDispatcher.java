package com.talteno.swing.background;

import android.content.Context;
import android.os.Message;

import com.talteno.swing.ui.ActivityHolder;

/**
 * Passes a message code of the background handler on to the app wall's handler
 * (ui/ActivityHolder.handler), where the codes are acted on; the mode rides along as arg1.
 */
public class MessageDispatcher {
	private static MessageDispatcher instance;

	public static synchronized MessageDispatcher getInstance() {
		if (instance == null) {
			instance = new MessageDispatcher();
		}
		return instance;
	}

	public void dispatch(Context ctx, int code, int mode) {
		Message.obtain(ActivityHolder.handler, code, mode, 0).sendToTarget();
	}
}
