/*
 * Connects an AuthBottomSheet to its inflated layout. The constructor looks up each view by id,
 * writes it into the sheet's fields, and attaches click listeners that call the sheet's handler
 * methods. unbind reverses both steps by clearing the fields and removing the listeners; it may
 * run only once per binding.
 */
package com.norrotia.goods.ui.search.companies.page;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.norrotia.goods.R;

public class AuthBottomSheet_ViewBinding implements Unbinder {
  private AuthBottomSheet target;

  /**
   * Each clickable view is kept so unbind can remove its listener later.
   */
  private View view7f0b0054;

  private View view7f0b005d;

  private View view7f0b017c;

  private View view7f0b0165;

  private View view7f0b0098;

  public AuthBottomSheet_ViewBinding(final AuthBottomSheet target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.email = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'password'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'message'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.credentials = Utils.findRequiredView(source, R.id.llCredentials, "field 'credentials'");
    target.btnHiddenFB = Utils.findRequiredViewAsType(source, R.id.btnLoginFB, "field 'btnHiddenFB'", LoginButton.class);
    view = Utils.findRequiredView(source, R.id.btnSignIn, "method 'onSignInClicked'");
    view7f0b0054 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its next posted task, so a quick double tap on sign-in sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFacebook, "method 'onFBClicked'");
    view7f0b005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFBClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignUp, "method 'onSignUpClicked'");
    view7f0b017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgot, "method 'onForgotClicked'");
    view7f0b0165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancelClicked'");
    view7f0b0098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AuthBottomSheet target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.password = null;
    target.title = null;
    target.message = null;
    target.progress = null;
    target.credentials = null;
    target.btnHiddenFB = null;

    // Removing the listeners drops their references to the sheet, so the views no longer keep it
    // reachable.
    view7f0b0054.setOnClickListener(null);
    view7f0b0054 = null;
    view7f0b005d.setOnClickListener(null);
    view7f0b005d = null;
    view7f0b017c.setOnClickListener(null);
    view7f0b017c = null;
    view7f0b0165.setOnClickListener(null);
    view7f0b0165 = null;
    view7f0b0098.setOnClickListener(null);
    view7f0b0098 = null;
  }
}
