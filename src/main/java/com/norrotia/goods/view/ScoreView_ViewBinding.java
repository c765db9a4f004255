/*
 * Looks up the five ScoreView child views by id, casts them and assigns them to the view's
 * package-visible fields, then nulls those fields on unbind. Every lookup is required, so a
 * missing id or a wrong view type fails while the binding is being built.
 */
package com.norrotia.goods.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class ScoreView_ViewBinding implements Unbinder {
  private ScoreView target;

  public ScoreView_ViewBinding(ScoreView target) {
    // The view itself serves as the root to search for its children.
    this(target, target);
  }

  public ScoreView_ViewBinding(ScoreView target, View source) {
    this.target = target;

    target.scoreFg = Utils.findRequiredViewAsType(source, R.id.tvScoreFg, "field 'scoreFg'", TextView.class);
    target.scoreBg = Utils.findRequiredViewAsType(source, R.id.tvScoreBg, "field 'scoreBg'", TextView.class);
    target.partyBg = Utils.findRequiredViewAsType(source, R.id.tvPartyBg, "field 'partyBg'", TextView.class);
    target.partyFg = Utils.findRequiredViewAsType(source, R.id.tvPartyFg, "field 'partyFg'", TextView.class);
    target.foreground = Utils.findRequiredView(source, R.id.llFg, "field 'foreground'");
  }

  @Override
  public void unbind() {
    ScoreView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so the binder holds no reference to
    // the view afterwards.
    this.target = null;

    target.scoreFg = null;
    target.scoreBg = null;
    target.partyBg = null;
    target.partyFg = null;
    target.foreground = null;
  }
}
