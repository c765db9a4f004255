/*
 * Declares empty view and presenter contracts for the company suggestion screen.
 */
package com.norrotia.goods.ui.search.companies.suggest;

import moxy.MvpView;

public interface SuggestCompanyContract {

  interface View extends MvpView {
  }

  interface Presenter {
  }

}
