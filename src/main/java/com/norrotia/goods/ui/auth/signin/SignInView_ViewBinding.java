/*
 * Connects a sign-in screen's views to SignInView. The constructor looks up each view by resource
 * id under a source view and fills the progress, email and password fields. It also attaches click
 * listeners that call five handler methods on the target, and keeps each clicked view in a field
 * so unbind can find it again. unbind clears the target's fields and listeners, and it can succeed
 * only once per binding.
 */
package com.norrotia.goods.ui.auth.signin;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class SignInView_ViewBinding implements Unbinder {
  private SignInView target;

  private View view2131296301;

  private View view2131296360;

  private View view2131296888;

  private View view2131296889;

  private View view2131296894;

  /**
   * Searches the window's decor view, so the activity's content view must already be set; a
   * required view that is not found makes the lookup throw rather than leave a field null.
   */
  public SignInView_ViewBinding(SignInView target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInView_ViewBinding(final SignInView target, View source) {
    this.target = target;

    View view;
    // Each lookup checks that the found view has the stated type, and the text names the field so
    // a failure message shows which binding broke.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnFacebook, "method 'onFbClicked'");
    view2131296301 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so one quick double tap does not start sign-in twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFbClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignIn, "method 'onSignInClicked'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgot, "method 'onForgotClicked'");
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignUp, "method 'onSignUpClicked'");
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkip, "method 'onSkipClicked'");
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignInView target = this.target;
    // Clearing target first turns a second unbind into an exception instead of a null dereference
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.email = null;
    target.password = null;

    // Removing the listener drops the anonymous class's reference to the target, then the stored
    // view itself is released.
    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
  }
}
