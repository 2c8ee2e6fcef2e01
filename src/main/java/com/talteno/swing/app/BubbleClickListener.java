package com.talteno.swing.app;

import android.view.View;

/**
 * A click on the dialog content counts as an action for display type 2, the dialog.
 */
class BubbleClickListener implements View.OnClickListener {

    final FloatingBubble owner;

    BubbleClickListener(FloatingBubble bubble) {

        this.owner = bubble;
    }

    @Override
    public void onClick(View view) {

        this.owner.handleAction(2);
    }
}
