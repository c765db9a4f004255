/*
 * Binds the activity's fields to views in its layout with ButterKnife and wires the
 * show-alternatives button to onShowAlternativesClicked. The one-argument constructor searches the
 * window's decor view, so it must run after setContentView. unbind clears every field and the
 * click listener so the views no longer reference the activity, and it may run only once.
 */
package com.norrotia.goods.ui.profile.recommendations;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class RecommendationsView_ViewBinding implements Unbinder {
  private RecommendationsView target;

  private View btnShowAlternativesView;

  public RecommendationsView_ViewBinding(RecommendationsView target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendationsView_ViewBinding(RecommendationsView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the description string
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinnerAlignment = Utils.findRequiredViewAsType(source, R.id.spinnerAlignment, "field 'spinnerAlignment'", Spinner.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.etAge, "field 'age'", EditText.class);
    target.spinnerIncome = Utils.findRequiredViewAsType(source, R.id.spinnerIncome, "field 'spinnerIncome'", Spinner.class);
    target.etZipCode = Utils.findRequiredViewAsType(source, R.id.etZipCode, "field 'etZipCode'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnShowAlternatives, "field 'btnShowAlternatives' and method 'onShowAlternativesClicked'");
    target.btnShowAlternatives = Utils.castView(view, R.id.btnShowAlternatives, "field 'btnShowAlternatives'", Button.class);
    btnShowAlternativesView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after a handled
    // one, so a fast double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShowAlternativesClicked();
      }
    });
    target.rgSupport = Utils.findRequiredViewAsType(source, R.id.rgSupport, "field 'rgSupport'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    RecommendationsView target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinnerAlignment = null;
    target.age = null;
    target.spinnerIncome = null;
    target.etZipCode = null;
    target.progressBar = null;
    target.btnShowAlternatives = null;
    target.rgSupport = null;

    // The listener captures target, so clearing it releases the activity.
    btnShowAlternativesView.setOnClickListener(null);
    btnShowAlternativesView = null;
  }
}
