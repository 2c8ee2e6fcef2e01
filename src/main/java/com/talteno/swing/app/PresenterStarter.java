package com.talteno.swing.app;

/**
 * Runs the related ads request once the constructor's 400 ms delay has passed.
 */
class PresenterStarter implements Runnable {

    final DetailPresenter owner;

    PresenterStarter(DetailPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void run() {
        this.owner.requestRelatedAds();
    }
}
