package com.norrotia.goods.ui.search.categories;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * This code is generated. Please, do not edit.
 */
public class CategoriesView$$PresentersBinder extends moxy.PresenterBinder<CategoriesView> {
    @Override
    public List<PresenterField<? super CategoriesView>> getPresenterFields() {
        List<PresenterField<? super CategoriesView>> list = new ArrayList<>(1);
        list.add(new CategoriesView$$PresentersBinder.PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<CategoriesView> {
        public PresenterBinder() {
            super("presenter", null, CategoriesPresenter.class);
        }

        @Override
        public void bind(CategoriesView target, MvpPresenter presenter) {
            target.presenter = (CategoriesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CategoriesView target) {
            return new CategoriesPresenter();
        }
    }
}
