/*
 * Finds the section header's title text view in the given item view and stores it in the holder.
 * unbind clears that field and drops the holder reference.
 */
package com.norrotia.goods.ui.profile.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class ScoreItemViewSection_ViewBinding implements Unbinder {
  private ScoreItemViewSection target;

  public ScoreItemViewSection_ViewBinding(ScoreItemViewSection target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreItemViewSection target = this.target;
    // Unbinding twice throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
