/*
 * Presenter for the About screen that adds no behavior beyond its base class and gives "About" as
 * its screen name for tracking.
 */
package com.norrotia.goods.ui.about;

import com.norrotia.goods.ui.base.BaseMvpPresenter;
import com.norrotia.goods.ui.base.ScreenTrackable;

public class AboutUsPresenter extends BaseMvpPresenter<AboutUsContract.View> implements AboutUsContract.Presenter, ScreenTrackable {

    @Override
    public String screenName() {
        return "About";
    }
}
