package com.norrotia.goods.ui.search.companies.page.score;

import com.norrotia.goods.model.Company;
import com.norrotia.goods.model.PoliticalPartyType;
import com.norrotia.goods.ui.search.companies.page.FeedbackBottomSheet;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface CompanyScoreContract {

    /**
     * AddToEndStrategy covers every method that is not marked otherwise. The share and e-mail
     * commands run once and are not replayed to a view that attaches later.
     */
    @StateStrategyType(AddToEndStrategy.class)
    interface View extends MvpView {
        void setDonationDistribution(int republicanScore, int democratScore);

        void setGoodsScore(int score);

        void setPoliticalPartyType(PoliticalPartyType partyType);

        void setContributionLevel(String contributionLevelText);

        @StateStrategyType(OneExecutionStateStrategy.class)
        void postToFB(String... texts);

        @StateStrategyType(OneExecutionStateStrategy.class)
        void postToTwitter(String... texts);

        @StateStrategyType(OneExecutionStateStrategy.class)
        void postToEmail(String email, String... texts);

        void setFollowText(int textId);

        void setAlternativeBrands(List<Company> alternativeBrands);

        void setClaimedText(String text);
    }

    /**
     * onFeedbackClicked takes the channel the feedback sheet reports: 0 for web or e-mail, 1 for
     * Twitter and 2 for Facebook.
     */
    interface Presenter {
        void onHearFromUs();

        void onAlternativeBrandClicked(Company company);

        void onFeedbackClicked(int channel);

        void onMoreInfoClicked();

        FeedbackBottomSheet.ContactType contactType();
    }
}
