/*
 * Declares the two sides of the rating screen: a presenter that reacts to the single button, and a
 * view that shows the score, party icon, donation split, survey status and progress.
 */
package com.norrotia.goods.ui.profile.rating;

import com.norrotia.goods.model.PoliticalPartyType;
import com.norrotia.goods.ui.base.contract.Progressable;

import moxy.MvpView;

public interface RatingContract {
  interface Presenter {
    void onButtonClicked();
  }

  interface View extends MvpView, Progressable {
    void setDonationDistribution(int republicanPercent, int democratPercent);

    void setGoodsScore(int score);

    void setPoliticalPartyType(PoliticalPartyType type);

    void setSurveyTaken(boolean surveyTaken);
  }
}
