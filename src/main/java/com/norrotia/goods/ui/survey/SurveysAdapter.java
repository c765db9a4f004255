/*
 * RecyclerView adapter that holds no data of its own. The item count and each page's content come
 * from SurveyPresenter, which fills a SurveyItemView for a given position. Changing the questions
 * therefore means updating the presenter and then notifying the adapter.
 */
package com.norrotia.goods.ui.survey;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrotia.goods.R;

public class SurveysAdapter extends RecyclerView.Adapter<SurveyItemView> {

    private SurveyPresenter presenter;

    SurveysAdapter(final @NonNull SurveyPresenter presenter) {
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public SurveyItemView onCreateViewHolder(final @NonNull ViewGroup parent, final int viewType) {
        // Each holder gets the shared presenter, and its item_survey view is inflated unattached
        // so that RecyclerView can add it itself.
        return new SurveyItemView(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey, parent, false),
            presenter);
    }

    @Override
    public void onBindViewHolder(final @NonNull SurveyItemView holder, final int position) {
        presenter.onBindQuestionItem(position, holder);
    }

    @Override
    public int getItemCount() {
        return presenter.questionsCount();
    }
}
