/*
 * Tells Moxy how to create the write-review presenter for the screen and how to put it into the
 * screen's presenter field.
 */
package com.norrotia.goods.ui.search.companies.page.reviews.write;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class WriteReviewView$$PresentersBinder extends moxy.PresenterBinder<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewView> {
  @Override
  public List<PresenterField<? super com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewView>> getPresenterFields() {
    List<PresenterField<? super WriteReviewView>> presenters = new ArrayList<>(1);

    presenters.add(new WriteReviewView$$PresentersBinder.PresenterBinder());

    return presenters;
  }

  public class PresenterBinder extends PresenterField<com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewView> {
    public PresenterBinder() {
      super("presenter", null, WriteReviewPresenter.class);
    }

    @Override
    public void bind(com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewView target,
        MvpPresenter presenter) {
      // Moxy passes back the presenter it created or kept, which is of the class named in the
      // constructor above, so the cast holds.
      target.presenter = (WriteReviewPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(
        com.norrotia.goods.ui.search.companies.page.reviews.write.WriteReviewView target) {
      // Uses the presenter's package-private constructor, which also injects its repositories.
      return new WriteReviewPresenter();
    }
  }
}
