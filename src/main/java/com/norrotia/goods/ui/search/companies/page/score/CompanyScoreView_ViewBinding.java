/*
 * Connects a CompanyScoreView to its inflated layout. The constructor looks up each bound view by
 * id and stores it in the fragment's fields. It also puts debouncing click listeners on the
 * hear-from-us, feedback and score-info views that call the matching fragment methods. The three
 * clicked views are kept in fields, so unbind can remove their listeners after clearing every view
 * field and the target reference.
 */
package com.norrotia.goods.ui.search.companies.page.score;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;
import com.norrotia.goods.view.ScoreView;

public class CompanyScoreView_ViewBinding implements Unbinder {
  private CompanyScoreView target;

  /**
   * This is kept only so unbind can detach the hear-from-us click listener. The feedback and
   * score-info views below are held the same way.
   */
  private View view2131296371;

  private View view2131296367;

  private View view2131296832;

  public CompanyScoreView_ViewBinding(final CompanyScoreView target, View source) {
    this.target = target;

    View view;
    target.democratScore = Utils.findRequiredViewAsType(source, R.id.svDemocrat, "field 'democratScore'", ScoreView.class);
    target.republicanScore = Utils.findRequiredViewAsType(source, R.id.svRepublican, "field 'republicanScore'", ScoreView.class);
    target.goodsScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'goodsScore'", TextView.class);
    target.contributionLevel = Utils.findRequiredViewAsType(source, R.id.tvContributionLevel, "field 'contributionLevel'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'icon'", ImageView.class);
    // One lookup serves both the hearFromUs field and its click handler, so the view is fetched
    // untyped first and cast to Button on the next line.
    view = Utils.findRequiredView(source, R.id.btnHearFromUs, "field 'hearFromUs' and method 'onHearFromUsClicked'");
    target.hearFromUs = Utils.castView(view, R.id.btnHearFromUs, "field 'hearFromUs'", Button.class);
    view2131296371 = view;
    // A debouncing listener passes only the first of rapid repeated clicks on to
    // onHearFromUsClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHearFromUsClicked();
      }
    });
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.scoreLayout, "field 'scoreLayout'", LinearLayout.class);
    target.scoreLayoutDeminimis = Utils.findRequiredViewAsType(source, R.id.scoreLayoutDeminimis, "field 'scoreLayoutDeminimis'", LinearLayout.class);
    target.alternativeBrands = Utils.findRequiredViewAsType(source, R.id.llAlternativeBrands, "field 'alternativeBrands'", LinearLayout.class);
    target.layoutClaimedText = Utils.findRequiredView(source, R.id.layoutClaimedText, "field 'layoutClaimedText'");
    target.claimedText = Utils.findRequiredViewAsType(source, R.id.tvClaimedText, "field 'claimedText'", TextView.class);
    target.readMore = Utils.findRequiredViewAsType(source, R.id.tvClaimedTextReadMore, "field 'readMore'", TextView.class);
    // Feedback has a click method but no field, so this view is looked up only for its listener.
    view = Utils.findRequiredView(source, R.id.btnFeedback, "method 'onFeedbackClicked'");
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewScore, "method 'onScoreInfoClicked'");
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreInfoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyScoreView target = this.target;
    // Calling unbind twice fails here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.democratScore = null;
    target.republicanScore = null;
    target.goodsScore = null;
    target.contributionLevel = null;
    target.icon = null;
    target.hearFromUs = null;
    target.scoreLayout = null;
    target.scoreLayoutDeminimis = null;
    target.alternativeBrands = null;
    target.layoutClaimedText = null;
    target.claimedText = null;
    target.readMore = null;

    // Removing the listeners means these views no longer reach the fragment through their click
    // handlers once unbound.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
  }
}
