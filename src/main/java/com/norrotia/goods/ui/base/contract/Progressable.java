package com.norrotia.goods.ui.base.contract;

/**
 * Interface defining methods for showing and hiding a progressbar within an Activity or Fragment.
 */
public interface Progressable {
    /**
     * Notifies that some heavy background work has started and a progress bar should be shown.
     */
    void showProgress();

    /**
     * Notifies that some heavy background work is completed and the progress bar should be hidden.
     */
    void hideProgress();
}
