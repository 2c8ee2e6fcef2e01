package com.talteno.swing.app;

import com.talteno.swing.strings.StringConstants;

/**
 * Marks the item loaded and sets the caption. It is posted through the presenter's handler, so the
 * view changes on that handler's thread.
 */
class CompletionRunnable implements Runnable {

    final DetailPresenter owner;

    CompletionRunnable(DetailPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void run() {

        this.owner.item.loaded = true;
        this.owner.detailView.setCaption(StringConstants.statusLoaded);
    }
}
