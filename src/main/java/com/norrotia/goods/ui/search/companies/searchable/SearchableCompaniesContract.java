/*
 * Sets out the search screen's contract: the view only accepts a query to display, and the
 * presenter takes query edits plus, through InstructablePresenter, instruction clicks.
 */
package com.norrotia.goods.ui.search.companies.searchable;

import com.norrotia.goods.ui.base.InstructablePresenter;

import moxy.MvpView;

public interface SearchableCompaniesContract {
    interface View extends MvpView {
        void setQuery(String query);
    }
    interface Presenter extends InstructablePresenter {
        void onSearchQueryChanged(String query);
    }
}
