/*
 * Attaches the InfoBottomSheet's more and cancel click handlers to views in its layout and removes
 * them on unbind. No fields of the sheet are set, so unbind only clears the two listeners after
 * nulling its own target reference.
 */
package com.norrotia.goods.ui.search.companies.page;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class InfoBottomSheet_ViewBinding implements Unbinder {
  private InfoBottomSheet target;

  public InfoBottomSheet_ViewBinding(final InfoBottomSheet target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the more id; the quoted text names the method that needed it.
    view = Utils.findRequiredView(source, R.id.more, "method 'onMoreClicked'");
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InfoBottomSheet target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    moreClickView.setOnClickListener(null);
    moreClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }

  private View moreClickView;
  private View cancelClickView;
}
