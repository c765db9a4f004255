/*
 * Assigns BrowserView's webView, toolbar and progress fields to the views found by id, and clears
 * them again on unbind.
 */
package com.norrotia.goods.ui.browser;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class BrowserView_ViewBinding implements Unbinder {
  private BrowserView target;

  @UiThread
  public BrowserView_ViewBinding(BrowserView target) {
    // For an activity, the search starts at its window's decor view, which holds the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowserView_ViewBinding(BrowserView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing, and the message names the field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowserView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
    target.progress = null;
  }
}
