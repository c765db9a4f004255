/*
 * Holds the header view of one category section in the score report. Only the category title is
 * shown. The company and score setters do nothing, so the presenter can bind either holder through
 * the same item interface.
 */
package com.norrotia.goods.ui.profile.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrotia.goods.R;

public class ScoreItemViewSection extends RecyclerView.ViewHolder implements ScoreReportContract.ItemView {

    @BindView(R.id.tvTitle)
    TextView name;

    ScoreItemViewSection(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setCategory(String title) {
        name.setText(title);
    }

    @Override
    public void setCompanyName(String title) {
        //do nothing
    }

    @Override
    public void setScore(int score) {
        //do nothing
    }
}
