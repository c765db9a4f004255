/*
 * Declares empty Moxy view and presenter contracts for the About screen.
 */
package com.norrotia.goods.ui.about;

import moxy.MvpView;

public interface AboutUsContract {
    interface View extends MvpView {

    }

    interface Presenter {

    }
}
