/*
 * Launcher contract: the view needs only Progressable's show and hide progress.
 */
package com.norrotia.goods.ui.launcher;

import com.norrotia.goods.ui.base.contract.Progressable;

import moxy.MvpView;

public interface LauncherContract {

    interface Presenter {

    }

    interface View extends MvpView, Progressable {

    }
}
