/*
 * Declares the reviews screen's three roles: the screen view, one list row, and the presenter that
 * reacts to row actions by adapter position.
 */
package com.norrotia.goods.ui.search.companies.page.reviews;

import android.net.Uri;

import com.norrotia.goods.model.Review;
import com.norrotia.goods.ui.base.contract.Progressable;
import com.norrotia.goods.ui.base.items.BaseItemListView;
import com.norrotia.goods.ui.base.items.BaseItemView;
import com.norrotia.goods.ui.base.items.BaseItemsPresenter;

import java.util.Date;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ReviewsContract {
    interface View extends MvpView, Progressable, BaseItemListView {
        /**
         * This annotation picks the run-once strategy that the view state's sheet command is built
         * with.
         */
        @StateStrategyType(OneExecutionStateStrategy.class)
        void showBottomSheet(String title, String message);
    }

    interface ItemView extends BaseItemView {
        void setUsername(String username);

        void setUserImageUrl(Uri url);

        void setRating(double rating);

        void setDate(Date date);

        void setReviewText(String reviewText);

        void setCategories(List<String> categories);

        void setLikesCount(int likes, int dislikes);

        void setLikeState(Review.LikeState state);

        void setReviewEditable(boolean editable);
    }

    /**
     * Each position is the row's adapter position read at the moment of the tap, and the same
     * value reaches flag, edit and delete through the action sheet.
     */
    interface Presenter extends BaseItemsPresenter {
        void onWriteReviewClicked();

        void onItemLiked(int position);

        void onItemDisliked(int position);

        void onItemFlagged(int position);

        void onItemEdit(int position);

        void onItemDelete(int position);
    }
}
