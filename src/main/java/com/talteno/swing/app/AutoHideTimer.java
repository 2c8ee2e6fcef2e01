package com.talteno.swing.app;

import android.os.CountDownTimer;

/**
 * Counts down once and then dismisses the bubble in the display type it was created for. Ticks do
 * nothing.
 */
class AutoHideTimer extends CountDownTimer {

    final FloatingBubble owner;
    final int displayType;

    AutoHideTimer(FloatingBubble bubble, long period, long interval,
                  int displayType) {

        super(period, interval);
        this.owner = bubble;
        this.displayType = displayType;
    }

    @Override
    public void onFinish() {

        //倒计时结束，关闭浮动层及资源下载
        this.owner.dismiss(this.displayType);
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
}
