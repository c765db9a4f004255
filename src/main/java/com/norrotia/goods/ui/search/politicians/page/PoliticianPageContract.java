/*
 * Defines both sides of the single-politician page: the view receives the name, the alignment and
 * list refreshes, and the presenter adds claim and search actions to the shared item-list calls.
 */
package com.norrotia.goods.ui.search.politicians.page;

import com.norrotia.goods.model.PoliticalPartyType;
import com.norrotia.goods.ui.base.items.BaseItemsPresenter;

import moxy.MvpView;

public interface PoliticianPageContract {

    interface View extends MvpView {

        void setPoliticianName(String name);

        void setPoliticalAlignment(PoliticalPartyType type);

        void updateCompanies();
    }

    interface Presenter extends BaseItemsPresenter {

        void onClaimClicked();

        void onSearch(String query);
    }
}
