package com.norrotia.goods.ui.search.companies;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrotia.goods.R;
import com.norrotia.goods.ui.base.fastscroll.FastScrollerView;
import com.norrotia.goods.view.SortButton;

/**
 * Resolves the bound views by id. MyCompaniesView_ViewBinding extends this class, so every id here
 * must also be in view_my_companies.
 */
public class CompaniesView_ViewBinding implements Unbinder {
  private CompaniesView target;

  public CompaniesView_ViewBinding(CompaniesView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastScroller, "field 'fastScroller'", FastScrollerView.class);
    target.sortName = Utils.findRequiredViewAsType(source, R.id.sortName, "field 'sortName'", SortButton.class);
    target.sortParty = Utils.findRequiredViewAsType(source, R.id.sortParty, "field 'sortParty'", SortButton.class);
  }

  @Override
  public void unbind() {
    CompaniesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fastScroller = null;
    target.sortName = null;
    target.sortParty = null;
  }
}
