/*
 * Finds the fragment's fastScroller and recyclerView by id in the inflated layout and assigns
 * them, and fails if either view is missing or has the wrong type. unbind clears both fields and
 * can run only once.
 */
package com.norrotia.goods.ui.search.politicians;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrotia.goods.R;
import com.norrotia.goods.ui.base.fastscroll.FastScrollerView;

public class PoliticiansView_ViewBinding implements Unbinder {
  private PoliticiansView target;

  public PoliticiansView_ViewBinding(PoliticiansView target, View source) {
    this.target = target;

    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", FastScrollerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PoliticiansView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fastScroller = null;
    target.recyclerView = null;
  }
}
