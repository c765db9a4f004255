/*
 * Binds SearchView's eight widget fields to views found by id in the inflated layout and connects
 * five of them to the fragment's click handlers. The constructor looks up each required view,
 * casts it to the field's type, keeps the clickable ones in its own fields and attaches a
 * DebouncingOnClickListener that calls the matching handler. unbind reverses this by nulling the
 * fragment's fields and clearing the listeners. A second unbind call throws, because target is
 * already null.
 */
package com.norrotia.goods.ui.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;
import com.norrotia.goods.view.InterceptableNestedScrollView;
import com.norrotia.goods.view.InterceptableViewPager;
import com.norrotia.goods.view.TabButton;
import com.google.android.gms.ads.AdView;

public class SearchView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are cleared.
   */
  private SearchView target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * fragment's fields are nulled.
   */
  private View searchBarView;

  private View searchClearView;

  private View searchCancelView;

  private View tabBrandsView;

  private View tabPoliticiansView;

  @UiThread
  public SearchView_ViewBinding(final SearchView target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error Utils reports when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'searchBar' and method 'onSearchBarClicked'");
    target.searchBar = Utils.castView(view, R.id.etSearch, "field 'searchBar'", EditText.class);
    searchBarView = view;
    // Clicks pass through a debouncing listener, so rapid repeated taps may not all reach
    // onSearchBarClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClearSearch, "field 'searchClear' and method 'onSearchClearClicked'");
    target.searchClear = Utils.castView(view, R.id.btnClearSearch, "field 'searchClear'", ImageButton.class);
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearchCancel, "field 'searchCancel' and method 'onSearchCancelClicked'");
    target.searchCancel = Utils.castView(view, R.id.btnSearchCancel, "field 'searchCancel'", Button.class);
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTabBrands, "field 'tabBrands' and method 'onTabBrandsClicked'");
    target.tabBrands = Utils.castView(view, R.id.btnTabBrands, "field 'tabBrands'", TabButton.class);
    tabBrandsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabBrandsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTabPoliticians, "field 'tabPoliticians' and method 'onTabPoliticiansClicked'");
    target.tabPoliticians = Utils.castView(view, R.id.btnTabPoliticians, "field 'tabPoliticians'", TabButton.class);
    tabPoliticiansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabPoliticiansClicked();
      }
    });
    // These three views get no listener, so each is found and cast in a single call.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", InterceptableViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", InterceptableNestedScrollView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any repeated unbind fail at the guard above.
    this.target = null;

    target.searchBar = null;
    target.searchClear = null;
    target.searchCancel = null;
    target.tabBrands = null;
    target.tabPoliticians = null;
    target.viewPager = null;
    target.scrollView = null;
    target.adView = null;

    // Listeners are removed through the stored views because the fragment's fields are already
    // null at this point.
    searchBarView.setOnClickListener(null);
    searchBarView = null;
    searchClearView.setOnClickListener(null);
    searchClearView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    tabBrandsView.setOnClickListener(null);
    tabBrandsView = null;
    tabPoliticiansView.setOnClickListener(null);
    tabPoliticiansView = null;
  }
}
