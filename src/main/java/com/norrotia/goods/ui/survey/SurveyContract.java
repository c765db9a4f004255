/*
 * Declares the survey screen's three roles: a presenter that owns the questions and checked
 * answers, a view that can redraw its list and show progress, and a per-question item view.
 * Answers travel as pairs of key first and label second.
 */
package com.norrotia.goods.ui.survey;

import android.util.Pair;

import com.norrotia.goods.ui.base.contract.Progressable;

import java.util.List;

import moxy.MvpView;

public interface SurveyContract {

  interface Presenter {

    void onBackPressed();

    int questionsCount();

    void onBindQuestionItem(int adapterPosition, SurveyContract.ItemView itemView);

    void onQuestionAnswersChecked(int adapterPosition, List<Pair<String, String>> answers);

    void onSubmitClicked();
  }

  interface View extends MvpView, Progressable {
    void updateList();
  }

  interface ItemView {
    void setQuestion(String question);
    void setAnswers(List<Pair<String, String>> answers);
    void setCheckedAnswers(List<String> answers);
  }
}
