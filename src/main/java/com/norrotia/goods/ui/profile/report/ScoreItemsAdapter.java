/*
 * Feeds the score report list from the presenter. The presenter gives the item count, says whether
 * each position is a company row or a category header, and fills each holder through the shared
 * item interface. The adapter keeps no data of its own.
 */
package com.norrotia.goods.ui.profile.report;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norrotia.goods.R;

public class ScoreItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view type codes. Any position the presenter does not mark as a row is a
     * section.
     */
    private static final int SECTION = 0;
    private static final int ROW = 1;

    private ScoreReportContract.ICompanyReportPresenter presenter;

    public ScoreItemsAdapter(ScoreReportContract.ICompanyReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new ScoreItemViewSection(layoutInflater.inflate(R.layout.item_report_category, parent, false));
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new ScoreItemViewRow(layoutInflater.inflate(R.layout.item_report_company, parent, false), presenter);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holder classes this adapter creates implement the item interface, so the cast holds
        // for every holder it receives.
        presenter.onBindItemView((ScoreReportContract.ItemView) holder, position);
    }

    @Override
    public int getItemCount() {
        return presenter.itemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return presenter.isRow(position) ? ROW : SECTION;
    }
}
