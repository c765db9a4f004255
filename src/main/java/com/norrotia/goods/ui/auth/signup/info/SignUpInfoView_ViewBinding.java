/*
 * Connects the activity's fields and click handlers to views in its layout, and undoes that on
 * unbind. The constructor looks up each required id in the source view and casts it to the field's
 * type. It also sets debounced click listeners that call the activity's handlers. The four
 * clickable views are kept in fields so unbind can later remove their listeners. unbind nulls the
 * target first, so a second unbind call throws.
 */
package com.norrotia.goods.ui.auth.signup.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class SignUpInfoView_ViewBinding implements Unbinder {
  private SignUpInfoView target;

  private View view7f09027e;

  private View view7f090286;

  private View view7f090076;

  private View view7f0901d0;

  public SignUpInfoView_ViewBinding(SignUpInfoView target) {
    // With no explicit source the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpInfoView_ViewBinding(final SignUpInfoView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.politicalAlignmentList = Utils.findRequiredViewAsType(source, R.id.rgPolitical, "field 'politicalAlignmentList'", RadioGroup.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'userName'", EditText.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'lastName'", EditText.class);
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.etZipCode, "field 'zipCode'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'phoneNumber'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, kept for
    // unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.tvPoliticalAlignment, "field 'politicalAlignment' and method 'onPoliticalClicked'");
    target.politicalAlignment = Utils.castView(view, R.id.tvPoliticalAlignment, "field 'politicalAlignment'", TextView.class);
    view7f09027e = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPoliticalClicked();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tvSkip, "field 'skip' and method 'onSkipClicked'");
    target.skip = Utils.castView(view, R.id.tvSkip, "field 'skip'", TextView.class);
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSkipClicked();
      }
    });
    // btnNext and rbNone are looked up only for their click methods, and no activity field refers
    // to them.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNextClicked'");
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbNone, "method 'onNoneClicked'");
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpInfoView target = this.target;
    // Because target is cleared before anything else, a repeated unbind fails here instead of
    // working on views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.politicalAlignmentList = null;
    target.userName = null;
    target.firstName = null;
    target.lastName = null;
    target.zipCode = null;
    target.phoneNumber = null;
    target.politicalAlignment = null;
    target.scrollView = null;
    target.skip = null;

    // Removing the listeners stops the kept views from still holding the activity through them
    // after unbind.
    view7f09027e.setOnClickListener(null);
    view7f09027e = null;
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
  }
}
