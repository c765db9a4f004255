/*
 * Tells the presenter library how to create the presenter for a SignInView and where to put it.
 * getPresenterFields returns a single field binder. That binder makes a new SignInPresenter when
 * one is needed and assigns the presenter it is handed to the view's presenter field.
 */
package com.norrotia.goods.ui.auth.signin;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SignInView$$PresentersBinder extends moxy.PresenterBinder<SignInView> {

    /**
    * Store and bind presenter to View
    */
    public class PresenterBinder extends PresenterField<SignInView> {

        public PresenterBinder() {
            super("presenter", null, SignInPresenter.class);
        }

        @Override
        public void bind(SignInView target, MvpPresenter presenter) {
            target.presenter = (SignInPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SignInView target) {
            return new SignInPresenter();
        }
    }

    @Override
    public List<PresenterField<? super SignInView>> getPresenterFields() {
        List<PresenterField<? super SignInView>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
