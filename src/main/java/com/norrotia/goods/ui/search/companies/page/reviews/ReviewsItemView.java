/*
 * Fills one review row from the presenter's setter calls and turns taps on the row and on its
 * like, dislike and actions buttons into presenter calls carrying the row's current adapter
 * position. The editable flag from the presenter is only stored here; it takes effect when the
 * actions button opens a sheet, which shows edit and delete only for editable reviews. The title,
 * body and categories are hidden when null or empty.
 */
package com.norrotia.goods.ui.search.companies.page.reviews;

import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.R;
import com.norrotia.goods.model.Review;
import com.norrotia.goods.view.CircleTransform;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReviewsItemView extends RecyclerView.ViewHolder implements ReviewsContract.ItemView, View.OnClickListener {
    private ReviewsPresenter presenter;
    private ReviewsView view;
    /**
     * Set by setReviewEditable during binding and read when the actions sheet opens, so a recycled
     * row must be told again for each review.
     */
    private boolean editable;

    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvBody)
    TextView body;
    @BindView(R.id.tvUsername)
    TextView username;
    @BindView(R.id.tvDate)
    TextView date;
    @BindView(R.id.tvCategories)
    TextView categories;
    @BindView(R.id.tvLike)
    TextView like;
    @BindView(R.id.tvDislike)
    TextView dislike;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.ibLike)
    ImageButton ibLike;
    @BindView(R.id.ibDislike)
    ImageButton ibDislike;
    @BindView(R.id.ivIcon)
    ImageView avatar;

    ReviewsItemView(View itemView, ReviewsView view, ReviewsPresenter presenter) {
        super(itemView);
        this.presenter = presenter;
        this.view = view;

        ButterKnife.bind(this, itemView);
        // The whole row is clickable; the like, dislike and actions buttons get their own
        // listeners in the binding.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The position is read at tap time rather than kept from binding, so it stays correct
        // after rows are inserted or removed above this one.
        presenter.onItemClicked(this.getAdapterPosition());
    }

    @Override
    public void setTitle(String titleText) {
        title.setVisibility(titleText == null || titleText.length() == 0 ? View.GONE : View.VISIBLE);
        title.setText(titleText);
    }

    @Override
    public void setUsername(String usernameText) {
        username.setText(usernameText);
    }

    @Override
    public void setUserImageUrl(Uri url) {
        // A null url shows the bundled default avatar; otherwise Picasso loads the image and crops
        // it through CircleTransform.
        if (url == null) {
            avatar.setImageResource(R.drawable.ic_avatar_small_default);
        } else {
            Picasso.get()
                    .load(url)
                    .transform(new CircleTransform())
                    .into(avatar);
        }
    }

    @Override
    public void setRating(double ratingValue) {
        rating.setRating((float) ratingValue);
    }

    @Override
    public void setDate(Date date) {
        // The pattern gives the full month name, a two-digit day and a four-digit year, with
        // English month names whatever the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
        this.date.setText(dateFormat.format(date));
    }

    @Override
    public void setReviewText(String reviewText) {
        body.setVisibility(reviewText == null || reviewText.length() == 0 ? View.GONE : View.VISIBLE);
        body.setText(reviewText);
    }

    @Override
    public void setCategories(List<String> categoryNames) {
        if (categoryNames == null || categoryNames.size() == 0) {
            categories.setVisibility(View.GONE);
        } else {
            categories.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            builder.append("Categories: ");
            // The separator goes only between names, so ["Food", "Drinks"] gives "Categories:
            // Food, Drinks" with no trailing comma.
            for (int i = 0; i < categoryNames.size(); i++) {
                builder.append(categoryNames.get(i));
                if (i < categoryNames.size() - 1) {
                    builder.append(", ");
                }
            }
            // The text is parsed as HTML, so markup in a category name is rendered, not shown as
            // typed.
            categories.setText(Html.fromHtml(builder.toString()));
        }
    }

    @Override
    public void setLikesCount(int likes, int dislikes) {
        this.like.setText(String.valueOf(likes));
        this.dislike.setText(String.valueOf(dislikes));
    }

    @Override
    public void setLikeState(Review.LikeState state) {
        switch (state) {
            case LIKED:
                ibLike.setImageResource(R.drawable.ic_like_active);
                ibDislike.setImageResource(R.drawable.ic_dislike_inactive);
                break;
            case DISLIKED:
                ibLike.setImageResource(R.drawable.ic_like_inactive);
                ibDislike.setImageResource(R.drawable.ic_dislike_active);
                break;
            // Any state other than liked or disliked shows both buttons inactive.
            default:
                ibLike.setImageResource(R.drawable.ic_like_inactive);
                ibDislike.setImageResource(R.drawable.ic_dislike_inactive);
                break;
        }
    }

    @Override
    public void setReviewEditable(boolean editable) {
        this.editable = editable;
    }

    @OnClick(R.id.ibLike)
    void onLikeClicked() {
        presenter.onItemLiked(this.getAdapterPosition());
    }

    @OnClick(R.id.ibDislike)
    void onDislikeClicked() {
        presenter.onItemDisliked(this.getAdapterPosition());
    }

    @OnClick(R.id.ibActions)
    void onActionsClicked() {
        // The sheet gets the presenter directly, plus the position and the stored editable flag in
        // its arguments.
        ReviewActionsBottomSheet bottomSheet = ReviewActionsBottomSheet.newInstance(presenter, this.getAdapterPosition(), editable);
        // Making the fragment the target lets a recreated sheet recover the presenter from
        // ReviewsView.
        bottomSheet.setTargetFragment(view, 0);
        // Without a fragment manager the fragment is not attached, and the sheet is simply not
        // shown.
        if (view.getFragmentManager() != null) {
            bottomSheet.show(view.getFragmentManager(), "reviewActions");
        }
    }
}
