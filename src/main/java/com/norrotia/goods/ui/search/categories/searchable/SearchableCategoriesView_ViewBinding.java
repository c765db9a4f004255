/*
 * Finds the activity's views by id, stores them in its fields and wires click listeners on the
 * search bar and both search buttons to the activity's handlers; unbind undoes all of this. The
 * one-argument constructor searches the window's decor view. Every view looked up must exist in
 * the layout, and the listeners are DebouncingOnClickListener, which ignores rapid repeat taps.
 */
package com.norrotia.goods.ui.search.categories.searchable;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class SearchableCategoriesView_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private SearchableCategoriesView target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View searchBarView;

  private View searchClearView;

  private View searchCancelView;

  public SearchableCategoriesView_ViewBinding(SearchableCategoriesView target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchableCategoriesView_ViewBinding(final SearchableCategoriesView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'searchBar' and method 'onSearchBarClicked'");
    target.searchBar = Utils.castView(view, R.id.etSearch, "field 'searchBar'", EditText.class);
    searchBarView = view;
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
    // Toolbar and search layout have no click handlers, so no reference to them is kept here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchLayout = Utils.findRequiredView(source, R.id.search, "field 'searchLayout'");
  }

  @Override
  public void unbind() {
    SearchableCategoriesView target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.searchClear = null;
    target.searchCancel = null;
    target.toolbar = null;
    target.searchLayout = null;

    // Clearing the listeners drops their references to the activity, which they captured as
    // target.
    searchBarView.setOnClickListener(null);
    searchBarView = null;
    searchClearView.setOnClickListener(null);
    searchClearView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
  }
}
