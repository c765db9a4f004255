/*
 * Keeps the remaining countdown milliseconds between pause and resume. Zero means unset, so
 * reading it then stores and returns the 30-second default.
 */
package com.norrotia.goods.ui.base.ads;

public class TimeToFinishHolder {

    // 30 seconds to show
    private final static long INITIAL_TIMER_TIME = 30000;
    private long timeToFinish = 0;

    public void setTimeToFinish(long timeToFinishInMilis) {
        timeToFinish = timeToFinishInMilis;
    }

    public long getTimeToFinish() {
        if (timeToFinish == 0) {
            setTimeToFinish(INITIAL_TIMER_TIME);
        }

        return timeToFinish;
    }
}
