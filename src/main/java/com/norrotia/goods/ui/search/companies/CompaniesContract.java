/*
 * Declares the contract for the companies screen. It covers the list view, the row view that shows
 * a company's party icon and shop marker, and the presenter that handles header, footer, sort and
 * list callbacks. Mode picks which companies the presenter loads.
 */
package com.norrotia.goods.ui.search.companies;

import com.norrotia.goods.model.PoliticalPartyType;
import com.norrotia.goods.ui.base.fastscroll.FastScrollablePresenter;
import com.norrotia.goods.ui.base.fastscroll.FastScrollableView;
import com.norrotia.goods.ui.base.items.BaseItemListView;
import com.norrotia.goods.ui.base.items.BaseItemView;
import com.norrotia.goods.ui.base.items.BaseItemsPresenter;

import moxy.MvpView;


public interface CompaniesContract {

    /**
     * Only DEFAULT shows the header buttons and reads the main search query. MY_BRANDS has no
     * search subscription.
     */
    enum Mode {
        DEFAULT,
        POPULAR,
        SINGLE_CATEGORY,
        RECENT,
        MY_BRANDS
    }

    interface View extends MvpView, BaseItemListView, FastScrollableView {}

    interface ItemView extends BaseItemView {
        void    setParty (PoliticalPartyType party);
        void    setShop (boolean isShop);
    }

    interface Presenter extends BaseItemsPresenter, FastScrollablePresenter {
        void onCategoriesClicked();
        void onSortOrderChanged(CompaniesContract.Presenter.SortOrder sortOrder);
        void onCelebritiesClicked();
        void onSuggestCompanyClicked();

        /**
         * NAME_DOWN runs A to Z and NAME_UP runs Z to A. The PARTY orders compare each party's
         * sortOrder value, ascending for DOWN and descending for UP.
         */
        enum SortOrder {
            PARTY_UP, PARTY_DOWN, NAME_UP, NAME_DOWN
        }
    }

}
