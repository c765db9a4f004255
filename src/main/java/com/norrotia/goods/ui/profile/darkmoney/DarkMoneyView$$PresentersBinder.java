/*
 * Tells Moxy how to fill DarkMoneyView's presenter field. The single PresenterField creates a new
 * DarkMoneyPresenter when one is needed, and bind assigns the instance to the activity. Moxy can
 * then keep that instance across recreation of the activity.
 */
package com.norrotia.goods.ui.profile.darkmoney;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DarkMoneyView$$PresentersBinder extends PresenterBinder<DarkMoneyView>
{
    @Override
    public List<PresenterField<? super DarkMoneyView>> getPresenterFields() {
        List<PresenterField<? super DarkMoneyView>> allPresenters = new ArrayList<>(1);

        PresenterField presenterField1 = new PresenterField<DarkMoneyView>("presenter", null, DarkMoneyPresenter.class) {

            @Override
            public void bind(DarkMoneyView target, MvpPresenter presenter) {
                target.presenter = (DarkMoneyPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(DarkMoneyView target) {
                // The presenter's constructor performs its own dependency injection, so no further
                // setup is needed here.
                return new DarkMoneyPresenter();
            }

        };

        allPresenters.add(presenterField1);

        return allPresenters;
    }
}
