/*
 * Defines the two roles of the company more-info screen: a view that shows donation percentages or
 * a no-data state plus a list of top politicians, and a presenter that reacts to a politician
 * being tapped.
 */
package com.norrotia.goods.ui.search.companies.page.moreinfo;

import com.norrotia.goods.model.Politician;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public class MoreInfoContract {

    interface View extends MvpView {

        @StateStrategyType(AddToEndStrategy.class)
        void setDonationDistribution(int companyDonationPct, int individualDonationPct);

        @StateStrategyType(AddToEndStrategy.class)
        void setNoDistribution();

        @StateStrategyType(AddToEndStrategy.class)
        void setTopPoliticians(List<Politician> topPoliticians);

    }

    interface Presenter {
        void onPoliticianClicked(Politician politician);
    }
}
