package com.norrotia.goods.ui.search.companies.page;

import android.net.Uri;

import com.norrotia.goods.model.PoliticalPartyType;

import moxy.MvpView;

/**
 * MVP contract for the company page. The varargs methods accept one or more values per call.
 */
public interface CompanyPageContract {
    interface View extends MvpView {
        void setCompanyName(String name);

        void setCompanySubname(String subname);

        void setPoliticalPartyType(PoliticalPartyType type);

        void showShare(String... what);

        void postToFB(String... url);

        void postToTwitter(String... username);

        void postToEmail(String subject, String... to);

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
