/*
 * Tells Moxy how to create and attach SignUpView's presenter. The single presenter field is tagged
 * "presenter", its instance is built with SignUpPresenter's constructor, and bind assigns that
 * instance to the view's presenter field.
 */
package com.norrotia.goods.ui.auth.signup;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SignUpView$$PresentersBinder extends moxy.PresenterBinder<SignUpView> {

  @Override
  public List<PresenterField<? super SignUpView>> getPresenterFields() {
    List<PresenterField<? super SignUpView>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<SignUpView> {

    public PresenterBinder() {
      super("presenter", null, SignUpPresenter.class);
    }

    @Override
    public void bind(SignUpView target, MvpPresenter presenter) {
      target.presenter = (SignUpPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SignUpView delegated) {
      // The presenter's constructor injects its own dependencies from the app component, so
      // nothing else is needed here.
      return new SignUpPresenter();
    }
  }
}
