package com.norrotia.goods.ui.search.companies.page.reviews;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norrotia.goods.R;

/**
 * Shows reviews in a list while the presenter holds the data. The item count comes from the
 * presenter, and the presenter fills each row through the row's setters.
 */
public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsItemView> {
    private ReviewsPresenter presenter;
    private ReviewsView view;

    ReviewsAdapter(ReviewsView view, ReviewsPresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public ReviewsItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row gets the fragment and the presenter, so its actions button can open a sheet
        // bound to both.
        return new ReviewsItemView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review, parent, false), view, presenter);
    }

    @Override
    public void onBindViewHolder(ReviewsItemView holder, int position) {
        presenter.onBindItemView(position, holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getItemsCount();
    }
}
