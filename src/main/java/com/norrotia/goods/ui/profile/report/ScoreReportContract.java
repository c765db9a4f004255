/*
 * Declares the score report's contracts. The screen refreshes its list, an item view takes a
 * category, company name or score, and the list presenter gives the item count, the row kind,
 * binding and click handling by position.
 */
package com.norrotia.goods.ui.profile.report;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEnd;

public interface ScoreReportContract {

    interface View extends MvpView {

        @AddToEnd
        void updateList();
    }

    interface Presenter extends ICompanyReportPresenter {

        void onRecommendationsClicked();
    }

    interface ItemView {

        void setCategory(String title);

        void setCompanyName(String title);

        void setScore(int score);
    }

    interface ICompanyReportPresenter {

        int itemCount();

        void onBindItemView(ItemView itemView, int pos);

        void onItemViewClicked(int adapterPosition);

        boolean isRow(int position);
    }
}
