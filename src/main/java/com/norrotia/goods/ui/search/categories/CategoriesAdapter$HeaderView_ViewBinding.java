/*
 * Wires the two header rows of the categories list to click handlers and undoes that wiring on
 * unbind. The constructor finds each row by id in the source view, keeps it in a field, and
 * installs a debouncing listener that calls the matching HeaderView method. Unbind later clears
 * both listeners and drops every reference.
 */
package com.norrotia.goods.ui.search.categories;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class CategoriesAdapter$HeaderView_ViewBinding implements Unbinder {
  private CategoriesAdapter.HeaderView target;

  private View view2131296740;

  private View view2131296739;

  public CategoriesAdapter$HeaderView_ViewBinding(final CategoriesAdapter.HeaderView target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rlPopularBrands, "method 'onPopularBrandsClicked'");
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPopularBrandsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNewBrands, "method 'onRecentBrandsClicked'");
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecentBrandsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
  }
}
