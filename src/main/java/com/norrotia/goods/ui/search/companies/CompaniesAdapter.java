/*
 * Lays out the company list for a RecyclerView. The list is a header row, company rows with an ad
 * row after every 20 companies, and a last footer row that opens the suggest-company screen. The
 * row count and the company data come from the presenter, which the item rows, header buttons and
 * footer also call back. getItemViewType finds each row's kind from its position alone.
 * onBindViewHolder turns an item position into a company index using the same 21-row blocks.
 */
package com.norrotia.goods.ui.search.companies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.R;
import com.norrotia.goods.ui.base.items.BaseItemView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CompaniesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER = 0;
    private static final int ITEM = 1;
    private static final int FOOTER = 2;
    private static final int AD = 3;

    private CompaniesContract.Mode mode;
    private CompaniesContract.Presenter presenter;

    /**
     * Starts true; with DEFAULT mode this means the header is shown until setShowHeaders turns it
     * off.
     */
    private boolean showHeaders = true;

    CompaniesAdapter(CompaniesContract.Mode mode, CompaniesContract.Presenter presenter) {
        this.mode = mode;
        this.presenter = presenter;
    }

    /**
     * Changes only the flag, so the header changes on its next bind; this call does not refresh
     * the list.
     */
    void setShowHeaders(boolean showHeaders) {
        this.showHeaders = showHeaders;
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                         int viewType) {
        if (viewType == HEADER) {
            return new HeaderView(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_companies, parent, false));
        } else if (viewType == FOOTER) {
            return new FooterView(LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_companies, parent,
                    false));
        } else if (viewType == AD) {
            return new AdViewItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad, parent, false));
        } else {
            return new CompaniesItemView(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_company, parent, false), presenter);
        }
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM) {
            // skip ad rows when mapping the adapter position to a list index
            int pos = position * 20 / 21;
            // Worked example: position 20 gives 400 / 21 = 19, the 20th company. Position 22, the
            // first row after the first ad, gives 440 / 21 = 20. Position 43 gives 40.
            presenter.onBindItemView(pos, (BaseItemView) holder);
        } else if(getItemViewType(position) == HEADER) {
            // The header row is always present, even when hidden; it collapses to zero height, so
            // the positions of all other rows never shift.
            if(showHeaders && mode == CompaniesContract.Mode.DEFAULT) {
                ((HeaderView) holder).show();
            } else {
                ((HeaderView) holder).hide();
            }
        }
    }

    @Override public int getItemCount() {
        // With 0 companies the list still has 2 rows, the header and footer. With 45 companies it
        // has 45 + 2 + 2 = 49 rows.
        int size = presenter.getItemsCount();
        // header, footer and one ad row per 20 items
        return size + 2 + (size / 20);
    }

    @Override public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        } else if (position == getItemCount() - 1) {
            return FOOTER;
        } else if ((position - 1) % 21 == 20) {
            return AD;
        } else {
            return ITEM;
        }
    }

    class HeaderView extends RecyclerView.ViewHolder {

        /**
         * Holds the layout's own height so that show can restore it after hide has set the height
         * to 0.
         */
        private int defaultHeight;

        HeaderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultHeight = itemView.getLayoutParams().height;
        }

        @OnClick(R.id.rlCategories)
        void onCategoriesClicked() {
            presenter.onCategoriesClicked();
        }

        @OnClick(R.id.rlCelebrities)
        void onCelebritiesClicked() {
            presenter.onCelebritiesClicked();
        }

        void hide() {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = 0;
            itemView.setLayoutParams(params);
        }

        void show() {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = defaultHeight;
            itemView.setLayoutParams(params);
        }
    }

    class FooterView extends RecyclerView.ViewHolder {

        FooterView(View itemView) {
            super(itemView);
            // Any tap on the footer row goes straight to the presenter's suggest-company action.
            itemView.setOnClickListener(v -> presenter.onSuggestCompanyClicked());
        }
    }

    class AdViewItem extends RecyclerView.ViewHolder {

        @BindView(R.id.adView) AdView adView;

        private AdRequest adRequest;

        AdViewItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The ad is built and loaded once per holder, in its constructor. A recycled ad row
            // keeps the ad it already loaded, since onBindViewHolder does nothing for AD rows.
            adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }
}
