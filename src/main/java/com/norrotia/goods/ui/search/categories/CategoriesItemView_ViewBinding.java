/*
 * Fills the row's title and divider fields with views found by id in the row layout, and clears
 * them again on unbind.
 */
package com.norrotia.goods.ui.search.categories;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class CategoriesItemView_ViewBinding implements Unbinder {
  private CategoriesItemView target;

  public CategoriesItemView_ViewBinding(CategoriesItemView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    CategoriesItemView target = this.target;
    // A second unbind fails, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.divider = null;
  }
}
