/*
 * Binds the four child views of a company row onto the holder's fields and clears them again on
 * unbind. Each lookup is required, so a row layout that lacks any of these ids makes the
 * constructor throw rather than leave a field null.
 */
package com.norrotia.goods.ui.search.companies;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class CompaniesItemView_ViewBinding implements Unbinder {
  private CompaniesItemView target;

  @UiThread
  public CompaniesItemView_ViewBinding(CompaniesItemView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.party = Utils.findRequiredViewAsType(source, R.id.ivParty, "field 'party'", ImageView.class);
    target.cart = Utils.findRequiredViewAsType(source, R.id.ivCart, "field 'cart'", ImageView.class);
    // divider is bound as a plain View because only its visibility is changed.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompaniesItemView target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.party = null;
    target.cart = null;
    target.divider = null;
  }
}
