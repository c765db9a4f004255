/*
 * Holds one category row, binds its title and divider views, and reports taps to the presenter.
 */
package com.norrotia.goods.ui.search.categories;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrotia.goods.R;

public class CategoriesItemView extends RecyclerView.ViewHolder implements CategoriesContract.ItemView, View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.divider)
    View divider;

    private CategoriesPresenter presenter;

    CategoriesItemView(View itemView, CategoriesPresenter presenter) {
        super(itemView);
        this.presenter = presenter;

        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The adapter position counts the header at 0, so subtracting one gives the presenter's
        // list index.
        presenter.onItemClicked(getAdapterPosition() - 1);
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
        // Hides the divider under the last row only. With 3 items the rows sit at positions 1 to
        // 3, so row 3 equals the count and loses its divider.
        divider.setVisibility(getAdapterPosition() == presenter.getItemsCount() ? View.GONE : View.VISIBLE);
    }
}
