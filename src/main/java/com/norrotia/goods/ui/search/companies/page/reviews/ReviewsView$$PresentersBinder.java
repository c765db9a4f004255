package com.norrotia.goods.ui.search.companies.page.reviews;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ReviewsView$$PresentersBinder extends moxy.PresenterBinder<com.norrotia.goods.ui.search.companies.page.reviews.ReviewsView> {
  @Override
  public List<PresenterField<? super com.norrotia.goods.ui.search.companies.page.reviews.ReviewsView>> getPresenterFields() {
    List<PresenterField<? super ReviewsView>> presenters = new ArrayList<>(1);

    presenters.add(new ReviewsView$$PresentersBinder.PresenterBinder());

    return presenters;
  }

  public class PresenterBinder extends PresenterField<com.norrotia.goods.ui.search.companies.page.reviews.ReviewsView> {
    public PresenterBinder() {
      super("presenter", null, ReviewsPresenter.class);
    }

    @Override
    public void bind(com.norrotia.goods.ui.search.companies.page.reviews.ReviewsView target,
        MvpPresenter presenter) {
      target.presenter = (ReviewsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(
        com.norrotia.goods.ui.search.companies.page.reviews.ReviewsView target) {
      return new ReviewsPresenter();
    }
  }
}
