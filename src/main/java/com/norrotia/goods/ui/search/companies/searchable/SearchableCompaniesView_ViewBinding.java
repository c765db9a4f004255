/*
 * Binds SearchableCompaniesView's widgets and click handlers when ButterKnife.bind(this) runs in
 * onCreate, and undoes the binding in unbind. The constructor finds each view by id under the
 * window's decor view and casts it to the field's type. For the search bar and the two buttons, it
 * also keeps the view so unbind can detach its click listener later. unbind can run only once; it
 * nulls the target's fields and the kept views.
 */
package com.norrotia.goods.ui.search.companies.searchable;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class SearchableCompaniesView_ViewBinding implements Unbinder {
  private SearchableCompaniesView target;

  private View searchBarView;

  private View searchClearView;

  private View searchCancelView;

  public SearchableCompaniesView_ViewBinding(SearchableCompaniesView target) {
    // This form searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public SearchableCompaniesView_ViewBinding(final SearchableCompaniesView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the layout, so a
    // missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'searchBar' and method 'onSearchBarClicked'");
    target.searchBar = Utils.castView(view, R.id.etSearch, "field 'searchBar'", EditText.class);
    searchBarView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the current one is
    // processed, so a quick double tap calls onSearchBarClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchBarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClearSearch, "field 'searchClear' and method 'onSearchClearClicked'");
    target.searchClear = Utils.castView(view, R.id.btnClearSearch, "field 'searchClear'", ImageButton.class);
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearchCancel, "field 'searchCancel' and method 'onSearchCancelClicked'");
    target.searchCancel = Utils.castView(view, R.id.btnSearchCancel, "field 'searchCancel'", Button.class);
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchCancelClicked();
      }
    });
    // These two views get no click handler, so no reference to them is kept for unbind.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchLayout = Utils.findRequiredView(source, R.id.search, "field 'searchLayout'");
  }

  @Override
  public void unbind() {
    SearchableCompaniesView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.searchClear = null;
    target.searchCancel = null;
    target.toolbar = null;
    target.searchLayout = null;

    // Clearing the listeners means the views no longer hold the activity through the anonymous
    // listeners, which capture target.
    searchBarView.setOnClickListener(null);
    searchBarView = null;
    searchClearView.setOnClickListener(null);
    searchClearView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
  }
}
