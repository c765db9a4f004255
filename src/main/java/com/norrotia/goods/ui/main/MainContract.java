/*
 * Pairs the main screen's presenter, which takes drawer selections and back presses, with its
 * view, whose calls are all queued for replay with the append-to-end strategy.
 */
package com.norrotia.goods.ui.main;

import com.norrotia.goods.ui.base.InstructablePresenter;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

class MainContract {

    interface Presenter extends InstructablePresenter {

        void onNavigationItemSelected(int itemId);

        void onBackPressed();
    }

    @StateStrategyType(AddToEndStrategy.class)
    interface View extends MvpView {

        void showProgress();

        void hideProgress();

        void showLogout(boolean visibility);
    }
}
