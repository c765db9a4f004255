/*
 * Declares the contracts between the categories screen, its presenter and its rows. The view
 * combines the Moxy view, item-list and fast-scroll roles, the presenter adds handlers for the two
 * header shortcuts, and each row only needs a title.
 */
package com.norrotia.goods.ui.search.categories;

import com.norrotia.goods.ui.base.fastscroll.FastScrollablePresenter;
import com.norrotia.goods.ui.base.fastscroll.FastScrollableView;
import com.norrotia.goods.ui.base.items.BaseItemListView;
import com.norrotia.goods.ui.base.items.BaseItemView;
import com.norrotia.goods.ui.base.items.BaseItemsPresenter;

import moxy.MvpView;

public interface CategoriesContract {

    interface View extends MvpView, BaseItemListView, FastScrollableView {

    }

    interface Presenter extends BaseItemsPresenter, FastScrollablePresenter {

        void onPopularBrandsClicked();

        void onRecentBrandsClicked();

    }

    interface ItemView extends BaseItemView {

        @Override
        void setTitle(String title);
    }
}
