/*
 * Finds LauncherView's progress bar and initializing-database label by id and assigns them to its
 * fields, then sets both to null on unbind.
 */
package com.norrotia.goods.ui.launcher;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class LauncherView_ViewBinding implements Unbinder {
  private LauncherView target;

  @UiThread
  public LauncherView_ViewBinding(LauncherView target) {
    // Lookups start at the window's decor view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherView_ViewBinding(LauncherView target, View source) {
    this.target = target;

    // A missing id throws, and the message names the field.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.initializingDatabase = Utils.findRequiredViewAsType(source, R.id.tvInitializingDatabase, "field 'initializingDatabase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherView target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.initializingDatabase = null;
  }
}
