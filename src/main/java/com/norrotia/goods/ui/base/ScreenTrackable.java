/*
 * Supplies the screen name BaseMvpPresenter reports to analytics on first attach.
 */
package com.norrotia.goods.ui.base;

public interface ScreenTrackable {
    String screenName();
}
