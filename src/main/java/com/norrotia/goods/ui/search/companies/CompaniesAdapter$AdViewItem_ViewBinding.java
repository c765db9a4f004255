/*
 * Binds the ad view of an ad row holder and later releases it. The constructor finds the AdView in
 * the row layout and stores it on the holder. unbind drops that reference and can run only once.
 */
package com.norrotia.goods.ui.search.companies;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrotia.goods.R;
import com.google.android.gms.ads.AdView;

public class CompaniesAdapter$AdViewItem_ViewBinding implements Unbinder {
  private CompaniesAdapter.AdViewItem target;

  @UiThread
  public CompaniesAdapter$AdViewItem_ViewBinding(CompaniesAdapter.AdViewItem target, View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompaniesAdapter.AdViewItem target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
  }
}
