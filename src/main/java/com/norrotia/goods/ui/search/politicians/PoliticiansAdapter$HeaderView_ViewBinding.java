/*
 * ButterKnife binding for the politicians list header that wires the celebrities row to
 * onSurveyClicked and the election row to onElectionClicked. It keeps both views so unbind can
 * remove their listeners; the header has no bound fields, only click handlers.
 */
package com.norrotia.goods.ui.search.politicians;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class PoliticiansAdapter$HeaderView_ViewBinding implements Unbinder {
  private PoliticiansAdapter.HeaderView target;

  private View rlCelebritiesView;

  private View rlElectionView;

  public PoliticiansAdapter$HeaderView_ViewBinding(PoliticiansAdapter.HeaderView target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the error thrown when this id is not in the header layout.
    view = Utils.findRequiredView(source, R.id.rlCelebrities, "method 'onSurveyClicked'");
    rlCelebritiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSurveyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlElection, "method 'onElectionClicked'");
    rlElectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onElectionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlCelebritiesView.setOnClickListener(null);
    rlCelebritiesView = null;
    rlElectionView.setOnClickListener(null);
    rlElectionView = null;
  }
}
