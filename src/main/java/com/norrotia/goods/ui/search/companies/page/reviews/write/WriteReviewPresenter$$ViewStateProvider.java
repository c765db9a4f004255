/*
 * Supplies the presenter with a new view-state object, the proxy that queues and forwards its view
 * calls.
 */
package com.norrotia.goods.ui.search.companies.page.reviews.write;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WriteReviewPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new WriteReviewContract$View$$State();
  }
}
