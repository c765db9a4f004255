/*
 * Shows a bottom sheet offering more information about a company, with a more button and a cancel
 * button. The presenter comes from newInstance or, after recreation, from the target score tab in
 * onCreateView. Both buttons dismiss the sheet; more then asks the presenter for its more-info
 * action.
 */
package com.norrotia.goods.ui.search.companies.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.R;
import com.norrotia.goods.ui.search.companies.page.score.CompanyScorePresenter;
import com.norrotia.goods.ui.search.companies.page.score.CompanyScoreView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class InfoBottomSheet extends BottomSheetDialogFragment {

  private CompanyScorePresenter presenter;

  public InfoBottomSheet() {
  }

  /**
   * The presenter is set here; a sheet that Android recreated takes it from the score tab, which
   * opened the sheet as its target.
   */
  public static InfoBottomSheet newInstance(CompanyScorePresenter presenter) {
    InfoBottomSheet sheet = new InfoBottomSheet();
    sheet.presenter = presenter;
    return sheet;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v =
        inflater.inflate(R.layout.bottom_sheet_info, container, false);
    ButterKnife.bind(this, v);
    // The cast fails with ClassCastException if the sheet was opened with a target other than a
    // CompanyScoreView.
    if (presenter == null) presenter = ((CompanyScoreView) getTargetFragment()).presenter;

    return v;
  }

  @OnClick(R.id.more)
  void onMoreClicked() {
    // Dismiss runs first, so the sheet is already closing when the presenter's call runs.
    dismiss();
    presenter.onMoreInfoClicked();
  }

  @OnClick(R.id.cancel)
  void onCancelClicked() {
    dismiss();
  }

}
