/*
 * Contract between the politicians list screen, its presenter and each row. The view combines list
 * and fast-scroll roles, the presenter adds the two header click actions, and a row can also show
 * a party type.
 */
package com.norrotia.goods.ui.search.politicians;

import com.norrotia.goods.model.PoliticalPartyType;
import com.norrotia.goods.ui.base.fastscroll.FastScrollablePresenter;
import com.norrotia.goods.ui.base.fastscroll.FastScrollableView;
import com.norrotia.goods.ui.base.items.BaseItemListView;
import com.norrotia.goods.ui.base.items.BaseItemView;
import com.norrotia.goods.ui.base.items.BaseItemsPresenter;

import moxy.MvpView;

public interface PoliticiansContract {

  interface View extends MvpView, BaseItemListView, FastScrollableView {
  }

  interface Presenter extends BaseItemsPresenter, FastScrollablePresenter {

    void onSurveyClicked();

    void onElectionClicked();

    enum SortOrder {
      NAME_UP,
      NAME_DOWN
    }
  }

  interface ItemView extends BaseItemView {
    /**
     * The adapter's rows show an icon for two party types and hide it for any other.
     */
    void setPoliticalPartyType(PoliticalPartyType partyType);
  }
}
