/*
 * RecyclerView adapter that shows one header row followed by the presenter's filtered politicians.
 * Position 0 is always the header, so every position the adapter hands to the presenter, for
 * binding or clicks, is shifted down by one. The presenter owns the data and the adapter keeps
 * only the showHeaders flag. A hidden header collapses to zero height instead of being removed,
 * which keeps that offset fixed.
 */
package com.norrotia.goods.ui.search.politicians;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.R;
import com.norrotia.goods.model.PoliticalPartyType;

public class PoliticiansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types; getItemViewType returns HEADER only for position 0.
     */
    private static final int HEADER = 0;
    private static final int ITEM = 1;

    private PoliticiansContract.Presenter presenter;
    /**
     * Read only while binding, so a change shows once the header is bound again.
     */
    private boolean showHeaders = true;

    PoliticiansAdapter(PoliticiansContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType) {
        if (viewType == HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_politicians, parent, false);
            return new HeaderView(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_politician, parent, false);
            return new PoliticianItemView(view);
        }
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position) {
        if (getItemViewType(position) == ITEM) {
            // Adapter position 1 is presenter item 0; position 3 binds the presenter's item 2.
            presenter.onBindItemView(position - 1, (PoliticianItemView)holder);
        } else if(showHeaders) {
            ((HeaderView)holder).show();
        } else {
            ((HeaderView)holder).hide();
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header; with no items the count is 1 and only the header shows.
        return presenter.getItemsCount() + 1;
    }

    @Override public int getItemViewType(int position) {
        return position == 0 ? HEADER : ITEM;
    }

    void setShowHeaders(boolean show) {
        // No notify call here, so the header keeps its size until it is rebound.
        this.showHeaders = show;
    }

    class PoliticianItemView
        extends RecyclerView.ViewHolder
        implements PoliticiansContract.ItemView {

        @BindView(R.id.tvTitle) TextView title;
        @BindView(R.id.ivAlignment) ImageView alignment;

        PoliticianItemView(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The position is read at click time so it follows moves, and minus one removes the
            // header.
            itemView.setOnClickListener(v ->
                presenter.onItemClicked(getAdapterPosition() - 1));
        }

        @Override
        public void setTitle(String text) {
            title.setText(text);
        }

        @Override public void setPoliticalPartyType(PoliticalPartyType partyType) {
            // Made visible first, because a recycled row may have been hidden for a party with no
            // icon.
            alignment.setVisibility(View.VISIBLE);
            if (partyType == PoliticalPartyType.DEMOCRAT) {
                alignment.setImageResource(R.drawable.ic_avatar_dem);
            } else if (partyType == PoliticalPartyType.REPUBLICAN) {
                alignment.setImageResource(R.drawable.ic_avatar_rep);
            } else {
                // Any other party type, null included, hides the image.
                alignment.setVisibility(View.GONE);
            }
        }
    }

    class HeaderView extends RecyclerView.ViewHolder {

        private int defaultHeight;

        HeaderView(View view) {
            super(view);

            ButterKnife.bind(this, view);

            // Captures the layout height once, at creation, so show can restore it after hide sets
            // it to 0.
            defaultHeight = view.getLayoutParams().height;
        }

        @OnClick(R.id.rlCelebrities) void onSurveyClicked() {
            presenter.onSurveyClicked();
        }

        @OnClick(R.id.rlElection) void onElectionClicked() {
            presenter.onElectionClicked();
        }

        void hide() {
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // Zero height hides the header while it keeps position 0 in the list.
            lp.height = 0;
            itemView.setLayoutParams(lp);
        }

        void show() {
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.height = defaultHeight;
            itemView.setLayoutParams(lp);
        }
    }
}
