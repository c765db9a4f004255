package com.norrotia.goods.ui.search.companies.page;

import android.net.Uri;

import com.norrotia.goods.model.PoliticalPartyType;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * MVP contract for the company page. The varargs methods accept one or more values per call. The
 * share and post commands run once and are not replayed to a view that attaches later.
 */
public interface CompanyPageContract {
    interface View extends MvpView {
        void setCompanyName(String name);

        void setCompanySubname(String subname);

        void setPoliticalPartyType(PoliticalPartyType type);

        @StateStrategyType(OneExecutionStateStrategy.class)
        void showShare(String... args);

        @StateStrategyType(OneExecutionStateStrategy.class)
        void postToFB(String... args);

        @StateStrategyType(OneExecutionStateStrategy.class)
        void postToTwitter(String... args);

        @StateStrategyType(OneExecutionStateStrategy.class)
        void postToEmail(String email, String... args);

        void setClaimed(boolean claimed);

        void setLogo(Uri url);

        void setBanner(Uri url);

        void setCompanyViewsCount(int count);
    }

    /**
     * Only the share click reaches the presenter through this interface.
     */
    interface Presenter {

        void onShareClicked();
    }

}
