/*
 * Binds DarkMoneyView's five @BindView fields to views in its layout with ButterKnife and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view. The
 * content view must therefore already be set, as onCreate does before calling ButterKnife.bind.
 */
package com.norrotia.goods.ui.profile.darkmoney;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class DarkMoneyView_ViewBinding implements Unbinder {
  private DarkMoneyView target;

  @UiThread
  public DarkMoneyView_ViewBinding(DarkMoneyView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DarkMoneyView_ViewBinding(DarkMoneyView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type, and
    // names the field in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvImpactDemocrat = Utils.findRequiredViewAsType(source, R.id.tvImpactDemocrat, "field 'tvImpactDemocrat'", TextView.class);
    target.tvImpactRepublican = Utils.findRequiredViewAsType(source, R.id.tvImpactRepublican, "field 'tvImpactRepublican'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DarkMoneyView target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvImpactDemocrat = null;
    target.tvImpactRepublican = null;
    target.recyclerView = null;
    target.progressBar = null;
  }
}
