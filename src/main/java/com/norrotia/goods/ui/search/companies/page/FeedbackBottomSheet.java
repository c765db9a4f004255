/*
 * Shows a bottom sheet of feedback channels for a company and passes the user's choice to the
 * score presenter. newInstance stores the presenter and its contact type; onCreateView inflates
 * the layout, binds the views and hides each option that does not apply. Each option's handler
 * dismisses the sheet and then calls onFeedbackClicked with a fixed index: 0 for web or email, 1
 * for twitter, 2 for facebook.
 */
package com.norrotia.goods.ui.search.companies.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.R;
import com.norrotia.goods.ui.search.companies.page.score.CompanyScorePresenter;
import com.norrotia.goods.ui.search.companies.page.score.CompanyScoreView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FeedbackBottomSheet extends BottomSheetDialogFragment {

  @BindView(R.id.web)
  View web;
  @BindView(R.id.email)
  View email;
  @BindView(R.id.facebook)
  View facebook;

  private CompanyScorePresenter presenter;
  /**
   * Decides which of the web and email rows stays visible.
   */
  private ContactType contactType;

  public enum ContactType {
    EMAIL,
    WEB,
    NONE
  }

  public FeedbackBottomSheet() {
  }

  /**
   * The contact type is read once here and not refreshed afterwards, unless Android recreates the
   * sheet.
   */
  public static FeedbackBottomSheet newInstance(CompanyScorePresenter presenter) {
    FeedbackBottomSheet sheet = new FeedbackBottomSheet();
    sheet.presenter = presenter;
    sheet.contactType = presenter.contactType();
    return sheet;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v =
        inflater.inflate(R.layout.bottom_sheet_feedback, container, false);
    ButterKnife.bind(this, v);
    // A sheet that Android recreated has no presenter yet: it is the score tab's, which opened the
    // sheet as its target.
    if (presenter == null) {
      presenter = ((CompanyScoreView) getTargetFragment()).presenter;
      contactType = presenter.contactType();
    }

    // For WEB or EMAIL exactly one of the two rows stays; for NONE both are hidden.
    if (contactType != ContactType.WEB)
      web.setVisibility(View.GONE);

    if (contactType != ContactType.EMAIL)
      email.setVisibility(View.GONE);

    boolean facebookAvailable = isFacebookAvailable();

    if (!facebookAvailable)
      facebook.setVisibility(View.GONE);

    // With neither contact row left, the parent's weight sum shrinks to 2f when Facebook is
    // available and to 1f when it is not.
    if (contactType == ContactType.NONE)
      ((LinearLayout) web.getParent()).setWeightSum(facebookAvailable ? 2f : 1f);

    return v;
  }

  @OnClick({R.id.web, R.id.email})
  void onEmailClicked() {
    // Web and email share index 0, since at most one of them is visible on a sheet.
    dismiss();
    presenter.onFeedbackClicked(0);
  }

  @OnClick(R.id.twitter)
  void onTwitterClicked() {
    dismiss();
    presenter.onFeedbackClicked(1);
  }

  @OnClick(R.id.facebook)
  void onFacebookClicked() {
    dismiss();
    presenter.onFeedbackClicked(2);
  }

  @OnClick(R.id.cancel)
  void onCancelClicked() {
    dismiss();
  }

  private boolean isFacebookAvailable() {
    // Always false, so the Facebook row is hidden on every sheet and the NONE weight sum is always
    // 1f.
    return false;
  }
}
