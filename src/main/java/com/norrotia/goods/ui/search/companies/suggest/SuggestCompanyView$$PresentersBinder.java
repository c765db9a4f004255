/*
 * Moxy binder that tells the activity how to create and attach its presenter. It lists one
 * presenter field, named presenter, whose providePresenter builds a new SuggestCompanyPresenter
 * and whose bind casts it and stores it in the activity.
 */
package com.norrotia.goods.ui.search.companies.suggest;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SuggestCompanyView$$PresentersBinder extends moxy.PresenterBinder<SuggestCompanyView> {

  @Override
  public List<PresenterField<? super SuggestCompanyView>> getPresenterFields() {
    // Sized for the single field added below.
    List<PresenterField<? super SuggestCompanyView>> list = new ArrayList<>(1);
    list.add(new PresenterBinder());
    return list;
  }


  public class PresenterBinder extends PresenterField<SuggestCompanyView> {

    public PresenterBinder() {
      super("presenter", null, SuggestCompanyPresenter.class);
    }

    @Override
    public void bind(SuggestCompanyView target, MvpPresenter presenter) {
      target.presenter = (SuggestCompanyPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SuggestCompanyView delegated) {
      return new SuggestCompanyPresenter();
    }
  }
}
