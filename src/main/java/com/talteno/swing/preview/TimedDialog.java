package com.talteno.swing.preview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import com.talteno.swing.ads.RecordItem;

/**
 * Untitled dialog that shows a record's ad; its owner closes it when the record's time is up. Each
 * dismissal, whatever its cause, is passed on to the DismissListener.
 */
public class TimedDialog extends Dialog implements DialogInterface.OnDismissListener {

	private DismissListener dismissListener;

	public TimedDialog(Context context, boolean cancelable, OnCancelListener cancelListener,
			RecordItem item) {
		super(context, cancelable, cancelListener);
		// Must come before any content is set, which is why it sits in the constructor.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The dialog forwards its own dismissals. A later setOnDismissListener call would replace
		// this and stop the DismissListener being told.
		setOnDismissListener(this);
	}

	public void setDismissListener(DismissListener listener) {
		dismissListener = listener;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (dismissListener != null)
			dismissListener.onDismissed();
	}
}
