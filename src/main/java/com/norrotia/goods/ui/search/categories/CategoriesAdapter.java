/*
 * Shows the categories as a vertical list with one header row always at position 0, followed by
 * one row per presenter item. The presenter binds each item row, with the position shifted down by
 * one. Each time the header is bound, it is shown or collapsed according to the showHeaders flag.
 * HeaderView passes its two clicks on to the presenter.
 */
package com.norrotia.goods.ui.search.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.R;
import com.norrotia.goods.ui.base.items.BaseItemView;

public class CategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER = 0;
    private static final int ITEM = 1;

    private CategoriesPresenter presenter;

    /**
     * Read only when the header is bound, so a change shows only after the caller notifies the
     * adapter.
     */
    private boolean showHeaders = true;

    CategoriesAdapter(CategoriesPresenter presenter) {
        this.presenter = presenter;
    }

    void setShowHeaders(boolean showHeaders) {
        this.showHeaders = showHeaders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER)
            return new HeaderView(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_categories, parent, false));
        else
            return new CategoriesItemView(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_category, parent, false), presenter);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Adapter position 2 is presenter index 1, because the header takes position 0.
        if (getItemViewType(position) == ITEM)
            presenter.onBindItemView(position - 1, (BaseItemView) holder);
        else if (getItemViewType(position) == HEADER)
            if(showHeaders)
                ((HeaderView)holder).show();
            else
                ((HeaderView)holder).hide();
    }

    @Override
    public int getItemCount() {
        // The header row is counted even when the presenter has no items, so the count is never
        // below 1.
        return presenter.getItemsCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEADER : ITEM;
    }

    class HeaderView extends RecyclerView.ViewHolder{

        private int defaultHeight;

        HeaderView(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Captured once while the layout height is still intact, so show can restore it after
            // hide has set it to 0.
            defaultHeight = itemView.getLayoutParams().height;
        }

        @OnClick(R.id.rlPopularBrands)
        void onPopularBrandsClicked(){
            presenter.onPopularBrandsClicked();
        }

        @OnClick(R.id.rlNewBrands)
        void onRecentBrandsClicked(){
            presenter.onRecentBrandsClicked();
        }

        /**
         * Collapsing the row to zero height, rather than removing it, keeps every item position
         * offset by exactly one.
         */
        void hide(){
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = 0;
            itemView.setLayoutParams(params);
        }

        void show(){
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = defaultHeight;
            itemView.setLayoutParams(params);
        }
    }
}
