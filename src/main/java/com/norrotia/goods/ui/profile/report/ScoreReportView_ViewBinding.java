/*
 * Binds the activity's toolbar and list fields and wires the recommendations button to
 * onRecommendationsClicked. The views are looked up in the given root view, or in the window's
 * decor view. unbind clears the fields and removes the click listener, and it can run only once.
 */
package com.norrotia.goods.ui.profile.report;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class ScoreReportView_ViewBinding implements Unbinder {
  private ScoreReportView target;

  private View view7f090071;

  public ScoreReportView_ViewBinding(ScoreReportView target) {
    // When no root view is given, the views are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreReportView_ViewBinding(final ScoreReportView target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnGetRecommendations, "method 'onRecommendationsClicked'");
    view7f090071 = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
    // thread, so a quick double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecommendationsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ScoreReportView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;

    // The button reference is kept only so that its listener can be removed here.
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
  }
}
