/*
 * Connects an AlternativeBrandViewHolder to its inflated item layout. The constructor looks up the
 * title, party, cart and divider views by id in source and stores them in the holder. unbind later
 * clears those fields and this binding's own target reference.
 */
package com.norrotia.goods.ui.search.companies.page.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class CompanyScoreView$AlternativeBrandViewHolder_ViewBinding implements Unbinder {
  private CompanyScoreView.AlternativeBrandViewHolder target;

  public CompanyScoreView$AlternativeBrandViewHolder_ViewBinding(
      CompanyScoreView.AlternativeBrandViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.party = Utils.findRequiredViewAsType(source, R.id.ivParty, "field 'party'", ImageView.class);
    target.cart = Utils.findRequiredViewAsType(source, R.id.ivCart, "field 'cart'", ImageView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    CompanyScoreView.AlternativeBrandViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.party = null;
    target.cart = null;
    target.divider = null;
  }
}
