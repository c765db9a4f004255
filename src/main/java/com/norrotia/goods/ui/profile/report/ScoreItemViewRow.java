/*
 * Holds the views of one company row in the score report. It shows the company name and score, and
 * it reports taps to the presenter by adapter position.
 */
package com.norrotia.goods.ui.profile.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrotia.goods.R;

public class ScoreItemViewRow extends RecyclerView.ViewHolder implements ScoreReportContract.ItemView {

    @BindView(R.id.tvTitle)
    TextView name;
    @BindView(R.id.tvScore)
    TextView score;

    ScoreItemViewRow(View itemView, ScoreReportContract.ICompanyReportPresenter presenter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The position is read when the tap happens, not when the row is bound, so the presenter
        // gets the row's current place in the list.
        itemView.setOnClickListener(view -> presenter
                .onItemViewClicked(getAdapterPosition()));
    }

    @Override
    public void setCategory(String title) {
        //do nothing
    }

    @Override
    public void setCompanyName(String title) {
        name.setText(title);
    }

    @Override
    public void setScore(int score) {
        this.score.setText(String.valueOf(score));
        // Scores above zero show in teal, and zero or negative scores show in grey. For example, 3
        // is teal and 0 is grey.
        this.score.setTextColor(this.score.getContext().getResources()
                .getColor(score > 0 ? R.color.greenishTeal : R.color.charcoalGrey));
    }
}
