/*
 * Connects the sign-up screen's views to SignUpView. The constructor finds the progress bar and
 * three text fields by id under a source view. It attaches listeners so taps on five views call
 * the matching handler methods on the target, and keeps each clicked view in a field. unbind nulls
 * the target's fields, removes each listener and releases the stored views, and it can succeed
 * only once per binding.
 */
package com.norrotia.goods.ui.auth.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class SignUpView_ViewBinding implements Unbinder {
  private SignUpView target;

  private View view2131296295;

  private View view2131296881;

  private View view2131296895;

  private View view2131296900;

  private View view2131296903;

  /**
   * Uses the decor view as the search root, so setContentView must come first, which SignUpView's
   * onCreate does before binding.
   */
  public SignUpView_ViewBinding(SignUpView target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpView_ViewBinding(final SignUpView target, View source) {
    this.target = target;

    View view;
    // A missing view or one of a different type makes the lookup throw, naming the field in the
    // message.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'username'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSignUp, "method 'onSignUpClicked'");
    view2131296295 = view;
    // Debouncing drops a second tap that arrives before the first is handled, so one quick double
    // tap sends a single sign-up request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTerms, "method 'onTermsClicked'");
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacy, "method 'onPrivacyClicked'");
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignIn, "method 'onSignInClicked'");
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClicked();
      }
    });
    // The forgot-password tap reads the email field at click time, not at bind time.
    view = Utils.findRequiredView(source, R.id.tvForgot, "method 'onForgotClicked'");
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpView target = this.target;
    // Clearing target first makes a second unbind throw instead of failing on already-released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.username = null;
    target.email = null;
    target.password = null;

    // Removing each listener drops its reference to the activity, so the binding does not keep a
    // finished activity reachable.
    view2131296295.setOnClickListener(null);
    view2131296295 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
  }
}
