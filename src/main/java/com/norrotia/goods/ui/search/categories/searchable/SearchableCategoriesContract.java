/*
 * Pairs a view that shows a query string with a presenter that receives query edits, plus the
 * callbacks it inherits from InstructablePresenter.
 */
package com.norrotia.goods.ui.search.categories.searchable;

import com.norrotia.goods.ui.base.InstructablePresenter;

import moxy.MvpView;

public interface SearchableCategoriesContract {

    interface View extends MvpView {

        void setQuery(String query);

    }

    interface Presenter extends InstructablePresenter {

        void onSearchQueryChanged(String query);

    }

}
