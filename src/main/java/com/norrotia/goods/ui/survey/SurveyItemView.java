/*
 * Shows one survey question as a list row: a title, a question number built from the row position
 * and the question count, and checkboxes split over two vertical columns. The presenter binds a
 * row by calling setQuestion, setAnswers and setCheckedAnswers in that order. Each checkbox change
 * rebuilds the list of checked answers and sends it to the presenter for this row's adapter
 * position. Checking the "X" answer unchecks all the others.
 */
package com.norrotia.goods.ui.survey;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrotia.goods.R;

import java.util.ArrayList;
import java.util.List;

public class SurveyItemView extends RecyclerView.ViewHolder implements SurveyContract.ItemView
{

  @BindView(R.id.tvQuestionNumber)
  TextView questionNumber;

  @BindView(R.id.tvTitle)
  TextView title;

  @BindView(R.id.llCheckBoxes)
  LinearLayout checkBoxes;
  /**
   * The two checkbox columns are recreated by each setAnswers call. setCheckedAnswers and
   * answersChecked read them, so setAnswers must first have run with a non-null list.
   */
  private LinearLayout llOne;
  private LinearLayout llTwo;
  private Context context;
  private SurveyPresenter presenter;

  /**
   * One listener is shared by every checkbox. Code that sets checked states takes it off first, so
   * those changes don't echo back to the presenter.
   */
  private CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
    answersChecked();
  };

  SurveyItemView(View viewRoot, SurveyPresenter presenter)
  {
    super(viewRoot);

    this.context = viewRoot.getContext();
    this.presenter = presenter;

    ButterKnife.bind(this, viewRoot);
  }

  @Override
  public void setQuestion(String question)
  {
    title.setText(question);
    setQuestionNumber();
  }

  @Override
  public void setAnswers(List<Pair<String, String>> answers)
  {
    // Clearing first drops the previous question's checkboxes when the holder is reused. With null
    // answers the row stays empty, and llOne and llTwo keep their old, detached columns.
    checkBoxes.removeAllViews();

    if(answers == null)
    {
      return;
    }

    llOne = new LinearLayout(context);
    llTwo = new LinearLayout(context);
    // A width of 0 with weight 1 makes the two columns share the row width equally; both columns
    // use this same params object.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    params.weight = 1.0f;
    llOne.setLayoutParams(params);
    llOne.setOrientation(LinearLayout.VERTICAL);

    llTwo.setLayoutParams(params);
    llTwo.setOrientation(LinearLayout.VERTICAL);

    for (int i = 0; i < answers.size(); i++)
    {
      Pair<String, String> answer = answers.get(i);

      AppCompatCheckBox cb = new AppCompatCheckBox(context);
      // The tag holds the answer key, which is used both to match stored answers and to detect
      // "X".
      cb.setTag(answer.first);
      cb.setText(answer.second);
      cb.setTextColor(context.getResources().getColor(R.color.battleshipGrey));

      // Indices up to size/2 go to the left column. With 5 answers, 0 to 2 go left and 3 to 4 go
      // right. With 4 answers, 0 to 2 go left and only 3 goes right.
      if (i <= answers.size() / 2)
      {
        llOne.addView(cb);
      }
      else
      {
        llTwo.addView(cb);
      }

      cb.setOnCheckedChangeListener(checkedChangeListener);
    }

    checkBoxes.addView(llOne);
    checkBoxes.addView(llTwo);
  }

  @Override
  public void setCheckedAnswers(List<String> answers)
  {
    for (int i = 0; i < llOne.getChildCount(); i++)
    {
      AppCompatCheckBox cb = (AppCompatCheckBox) llOne.getChildAt(i);
      cb.setOnCheckedChangeListener(null);
      // A box is checked exactly when its key is in the list, so boxes whose keys are absent are
      // unchecked.
      cb.setChecked(answers.contains(cb.getTag()));
      cb.setOnCheckedChangeListener(checkedChangeListener);
    }

    for (int i = 0; i < llTwo.getChildCount(); i++)
    {
      AppCompatCheckBox cb = (AppCompatCheckBox) llTwo.getChildAt(i);
      cb.setOnCheckedChangeListener(null);
      cb.setChecked(answers.contains(cb.getTag()));
      cb.setOnCheckedChangeListener(checkedChangeListener);
    }
  }

  private void setQuestionNumber()
  {
    // getAdapterPosition is zero-based, so the first row shows 1.
    int count = getAdapterPosition() + 1;
    int total = presenter.questionsCount();
    questionNumber.setText(context.getResources().getString(R.string.survey_number, count, total));
  }

  private void answersChecked()
  {
    List<Pair<String, String>> answers = new ArrayList<>();

    for (int i = 0; i < llOne.getChildCount(); i++)
    {
      AppCompatCheckBox cb = (AppCompatCheckBox) llOne.getChildAt(i);

      if(cb.isChecked())
      {
        answers.add(new Pair<>((String) cb.getTag(), cb.getText().toString()));
      }
    }

    for (int i = 0; i < llTwo.getChildCount(); i++)
    {
      AppCompatCheckBox cb = (AppCompatCheckBox) llTwo.getChildAt(i);

      if(cb.isChecked())
      {
        answers.add(new Pair<>((String) cb.getTag(), cb.getText().toString()));
      }
    }

    // "X" overrides every other choice. For example, checking "X" while two other boxes are
    // checked leaves only "X" checked, and only ("X", "Other") is reported.
    boolean isOtherSelected = false;
    for (Pair<String, String> answer : answers)
    {
      if (answer.first.equals("X"))
      {
        isOtherSelected = true;
        break;
      }
    }

    if(isOtherSelected)
    {
      onOtherSelected();
      answers.clear();
      answers.add(new Pair<>("X", "Other"));
    }

    // The presenter replaces its stored keys for this question with this list, which may be empty.
    presenter.onQuestionAnswersChecked(getAdapterPosition(), answers);
  }

  private void onOtherSelected()
  {
    for (int i = 0; i < llOne.getChildCount(); i++)
    {
      AppCompatCheckBox cb = (AppCompatCheckBox) llOne.getChildAt(i);
      cb.setOnCheckedChangeListener(null);
      cb.setChecked(cb.getTag().equals("X"));
      cb.setOnCheckedChangeListener(checkedChangeListener);
    }

    for (int i = 0; i < llTwo.getChildCount(); i++)
    {
      AppCompatCheckBox cb = (AppCompatCheckBox) llTwo.getChildAt(i);
      cb.setOnCheckedChangeListener(null);
      cb.setChecked(cb.getTag().equals("X"));
      cb.setOnCheckedChangeListener(checkedChangeListener);
    }
  }
}
