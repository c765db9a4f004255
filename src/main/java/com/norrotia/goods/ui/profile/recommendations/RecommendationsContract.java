/*
 * Defines the two sides of the recommendations screen: the presenter receives the checked profile
 * form, and the view is given income levels, the current user's values and the progress calls it
 * inherits from Progressable.
 */
package com.norrotia.goods.ui.profile.recommendations;

import com.norrotia.goods.model.IncomeLevel;
import com.norrotia.goods.model.User;
import com.norrotia.goods.ui.base.contract.Progressable;

import java.util.List;

import moxy.MvpView;

public interface RecommendationsContract {

    interface Presenter {

        void onShowAlternativesClicked(boolean isSupport, int age, String alignment, IncomeLevel income, String zipCode);
    }

    interface View extends MvpView, Progressable {

        void setIncomeLevels(List<IncomeLevel> incomeLevels);

        void showForUser(User user);
    }
}
