/*
 * Connects a CompanyPageView to the views of its layout, wires its click handlers, and later
 * disconnects them. The constructor looks up each view by id, failing at once on any that is
 * missing or of the wrong class, and stores it in the target's fields. Four clickable views are
 * also kept in private fields, so unbind can clear their listeners after it has nulled the
 * target's fields. unbind may succeed only once per binding.
 */
package com.norrotia.goods.ui.search.companies.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;
import com.norrotia.goods.view.TabButton;
import com.google.android.gms.ads.AdView;

public class CompanyPageView_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a second unbind is detected.
   */
  private CompanyPageView target;

  /**
   * Binds against the target's window decor view, so every lookup searches the whole window; the
   * content must already be set, or the first required lookup throws.
   */
  public CompanyPageView_ViewBinding(CompanyPageView target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyPageView_ViewBinding(final CompanyPageView target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field from the quoted text,
    // when the id is absent; the AsType form also fails when the view is of another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'companyName'", TextView.class);
    target.companySubname = Utils.findRequiredViewAsType(source, R.id.tvCompanySubname, "field 'companySubname'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    // The three tab buttons share onTabClicked; castParam hands over the clicked view as a
    // TabButton, so the target can tell which tab was pressed.
    view = Utils.findRequiredView(source, R.id.btnTabInfo, "field 'tabInfo' and method 'onTabClicked'");
    target.tabInfo = Utils.castView(view, R.id.btnTabInfo, "field 'tabInfo'", TabButton.class);
    tabInfoClickView = view;
    // The debouncing listener ignores clicks that follow too closely on a handled one, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(Utils.castParam(p0, "doClick", 0, "onTabClicked", 0, TabButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTabReviews, "field 'tabReviews' and method 'onTabClicked'");
    target.tabReviews = Utils.castView(view, R.id.btnTabReviews, "field 'tabReviews'", TabButton.class);
    tabReviewsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(Utils.castParam(p0, "doClick", 0, "onTabClicked", 0, TabButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTabMoreInfo, "field 'tabMoreInfo' and method 'onTabClicked'");
    target.tabMoreInfo = Utils.castView(view, R.id.btnTabMoreInfo, "field 'tabMoreInfo'", TabButton.class);
    tabMoreInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(Utils.castParam(p0, "doClick", 0, "onTabClicked", 0, TabButton.class));
      }
    });
    // Only one view triggers the claim handler, so it is called with no argument, unlike the tab
    // handler.
    view = Utils.findRequiredView(source, R.id.tvClaim, "field 'claim' and method 'onClaimThisCompanyClicked'");
    target.claim = Utils.castView(view, R.id.tvClaim, "field 'claim'", TextView.class);
    claimClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClaimThisCompanyClicked();
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'icon'", ImageView.class);
    target.progressIcon = Utils.findRequiredViewAsType(source, R.id.progressIcon, "field 'progressIcon'", ProgressBar.class);
    target.iconDefault = Utils.findRequiredViewAsType(source, R.id.ivIconDefault, "field 'iconDefault'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'banner'", ImageView.class);
    // bannerDim is found without a class check, so any View class in the layout is accepted.
    target.bannerDim = Utils.findRequiredView(source, R.id.ivBannerDim, "field 'bannerDim'");
    target.viewCountTextView = Utils.findRequiredViewAsType(source, R.id.viewCountTextView, "field 'viewCountTextView'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    // Copying the target and nulling the field before any other work makes a repeated call hit the
    // IllegalStateException instead of touching cleared fields.
    CompanyPageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.companyName = null;
    target.companySubname = null;
    target.viewPager = null;
    target.tabInfo = null;
    target.tabReviews = null;
    target.tabMoreInfo = null;
    target.claim = null;
    target.icon = null;
    target.progressIcon = null;
    target.iconDefault = null;
    target.banner = null;
    target.bannerDim = null;
    target.viewCountTextView = null;
    target.adView = null;

    // Each anonymous listener holds the target, so listeners are removed; otherwise the views
    // would keep the target reachable.
    tabInfoClickView.setOnClickListener(null);
    tabInfoClickView = null;
    tabReviewsClickView.setOnClickListener(null);
    tabReviewsClickView = null;
    tabMoreInfoClickView.setOnClickListener(null);
    tabMoreInfoClickView = null;
    claimClickView.setOnClickListener(null);
    claimClickView = null;
  }

  /**
   * Kept apart from the target's fields so unbind can still reach these views after nulling those
   * fields; claimClickView is the same view as target.claim.
   */
  private View tabInfoClickView;
  private View tabReviewsClickView;
  private View tabMoreInfoClickView;
  private View claimClickView;
}
