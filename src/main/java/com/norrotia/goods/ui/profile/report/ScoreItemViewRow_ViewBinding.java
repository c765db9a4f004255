/*
 * Looks up the row's title and score text views in the given item view and stores them in the row
 * holder's fields. unbind clears them again and may run only once.
 */
package com.norrotia.goods.ui.profile.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class ScoreItemViewRow_ViewBinding implements Unbinder {
  private ScoreItemViewRow target;

  public ScoreItemViewRow_ViewBinding(ScoreItemViewRow target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'name'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'score'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreItemViewRow target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.score = null;
  }
}
