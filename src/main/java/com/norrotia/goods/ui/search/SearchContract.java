/*
 * Pairs the search screen's view interface with the presenter interface the view calls on tab
 * clicks and query edits; every view command uses AddToEndStrategy, so each call is appended to
 * the replay queue.
 */
package com.norrotia.goods.ui.search;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface SearchContract {
    interface View extends MvpView {
        @StateStrategyType(value = AddToEndStrategy.class)
        void showBrands();

        @StateStrategyType(value = AddToEndStrategy.class)
        void showPoliticians();

        @StateStrategyType(value = AddToEndStrategy.class)
        void showCategories();

        @StateStrategyType(value = AddToEndStrategy.class)
        void setQuery(String query);
    }

    interface Presenter {
        void onBrandsTabClicked();

        void onPoliticiansTabClicked();

        /**
         * tabPosition is the pager index the view reports, 0 for brands and 1 for politicians.
         */
        void onSearchQueryChanged(String query, int tabPosition);
    }
}
