/*
 * Looks up the three views of a survey row under the given root and stores them in the row's
 * fields. The Utils helpers fail if a view is missing or of the wrong type. unbind() nulls those
 * fields and throws if called a second time.
 */
package com.norrotia.goods.ui.survey;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class SurveyItemView_ViewBinding implements Unbinder {
  private SurveyItemView target;

  public SurveyItemView_ViewBinding(SurveyItemView target, View source) {
    this.target = target;

    target.checkBoxes = Utils.findRequiredViewAsType(source, R.id.llCheckBoxes, "field 'checkBoxes'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.questionNumber = Utils.findRequiredViewAsType(source, R.id.tvQuestionNumber, "field 'questionNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    SurveyItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBoxes = null;
    target.title = null;
    target.questionNumber = null;
  }
}
