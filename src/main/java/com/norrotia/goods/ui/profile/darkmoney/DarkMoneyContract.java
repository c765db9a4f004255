/*
 * Pairs the dark money presenter, which reuses the company report list contract, with a view that
 * shows two impact amounts, refreshes its list and toggles progress. Each view call is queued for
 * replay under AddToEndStrategy.
 */
package com.norrotia.goods.ui.profile.darkmoney;

import com.norrotia.goods.ui.base.contract.Progressable;
import com.norrotia.goods.ui.profile.report.ScoreReportContract;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface DarkMoneyContract {

    interface Presenter extends ScoreReportContract.ICompanyReportPresenter {

    }

    @StateStrategyType(AddToEndStrategy.class)
    interface View extends MvpView, Progressable {

        void showImpact(int democratImpact, int republicanImpact);

        void updateList();

    }

}
