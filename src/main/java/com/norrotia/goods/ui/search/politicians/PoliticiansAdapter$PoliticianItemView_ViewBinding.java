/*
 * ButterKnife binding for one politician row that fills its title text and party image fields from
 * the row layout and clears them again in unbind.
 */
package com.norrotia.goods.ui.search.politicians;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class PoliticiansAdapter$PoliticianItemView_ViewBinding implements Unbinder {
  private PoliticiansAdapter.PoliticianItemView target;

  public PoliticiansAdapter$PoliticianItemView_ViewBinding(
      PoliticiansAdapter.PoliticianItemView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    // A view with this id that is not an ImageView makes binding throw.
    target.alignment = Utils.findRequiredViewAsType(source, R.id.ivAlignment, "field 'alignment'", ImageView.class);
  }

  @Override
  public void unbind() {
    PoliticiansAdapter.PoliticianItemView target = this.target;
    // Keeps target in a local before nulling the field, so the row's fields can still be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.alignment = null;
  }
}
