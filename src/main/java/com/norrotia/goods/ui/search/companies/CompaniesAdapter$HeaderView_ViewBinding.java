/*
 * Wires the two tappable areas of the companies list header to the holder's click methods. It
 * keeps each view it finds so that unbind can detach that view's listener later. The constructor
 * needs the header layout as its source. unbind may run only once, and it removes both listeners
 * before dropping the views.
 */
package com.norrotia.goods.ui.search.companies;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class CompaniesAdapter$HeaderView_ViewBinding implements Unbinder {
  private CompaniesAdapter.HeaderView target;

  private View view7f0901de;

  private View view7f0901df;

  @UiThread
  public CompaniesAdapter$HeaderView_ViewBinding(final CompaniesAdapter.HeaderView target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rlCategories, "method 'onCategoriesClicked'");
    view7f0901de = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
    // onCategoriesClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCategoriesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCelebrities, "method 'onCelebritiesClicked'");
    view7f0901df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCelebritiesClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the listeners are detached, so any later unbind call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its view reference is dropped, so the header rows stop
    // calling into the released holder.
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
  }
}
