/*
 * Connects InstructionsView's btnClose to onCloseClicked through a debouncing listener, and
 * removes that listener on unbind.
 */
package com.norrotia.goods.ui.instructions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class InstructionsView_ViewBinding implements Unbinder {
  private InstructionsView target;

  /**
   * Kept so that unbind can reach the button and drop its listener.
   */
  private View view7f09006b;

  @UiThread
  public InstructionsView_ViewBinding(InstructionsView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstructionsView_ViewBinding(final InstructionsView target, View source) {
    this.target = target;

    View view;
    // Throws if btnClose is missing, and the message names the method it was meant for.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onCloseClicked'");
    view7f09006b = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsView target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
  }
}
