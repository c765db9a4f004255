package com.norrotia.goods.ui.search.companies.page.reviews.write;

import android.util.Pair;

import com.norrotia.goods.ui.base.contract.Progressable;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface WriteReviewContract {
    /**
     * Every command is appended to the Moxy view-state queue and replayed in order to any view
     * that attaches later, so a recreated screen receives the same calls again. An error is shown
     * once and not replayed.
     */
    @StateStrategyType(value = AddToEndStrategy.class)
    interface View extends MvpView, Progressable {
        void setCompanyName(String name);

        void showCategories(List<Pair<String, String>> categories);

        void exit();

        @StateStrategyType(OneExecutionStateStrategy.class)
        void error(String message);

        void setTitle(String title);

        void setStars(double stars);

        void setReview(String review);

        void setSelectedCategories(List<String> selectedCategories);
    }

    interface Presenter {
        /**
         * Stars come from the rating bar, and reviewIssues holds the tags of checked category
         * boxes, which are the first element of each category pair.
         */
        void onSubmitClicked(double stars, String title, String review, List<String> reviewIssues);
    }
}
