package com.talteno.swing.app;

import com.talteno.swing.preview.DismissListener;

/**
 * Runs however the dialog gets dismissed, so the flag, timer and downloads are reset the same way
 * as in dismiss(2).
 */
class DismissCallback implements DismissListener {

    final FloatingBubble owner;

    DismissCallback(FloatingBubble bubble) {

        this.owner = bubble;
    }

    @Override
    public void onDismissed() {

        this.owner.visible = false;
        if (this.owner.autoHideTimer != null) {
            this.owner.autoHideTimer.cancel();
        }
        //一旦关闭就停止下载
        ResourceDownloader.getInstance(this.owner.context).cancel();
    }
}
