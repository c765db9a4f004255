/*
 * Fills the fragment's recycler view and fast scroller fields by id from its root layout, casting
 * each to its declared type. Both fields are set to null again on unbind.
 */
package com.norrotia.goods.ui.search.categories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrotia.goods.R;
import com.norrotia.goods.ui.base.fastscroll.FastScrollerView;

public class CategoriesView_ViewBinding implements Unbinder {
  private CategoriesView target;

  public CategoriesView_ViewBinding(CategoriesView target, View source) {
    this.target = target;

    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", FastScrollerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoriesView target = this.target;
    // A second unbind fails, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fastScroller = null;
    target.recyclerView = null;
  }
}
