/*
 * Connects a ProfileEditView to the widgets in its layout. The constructor looks up each required
 * widget by id, stores it in the target's fields, and attaches click listeners that forward to the
 * target's handler methods. unbind reverses this: it clears the target's fields and removes every
 * listener it set, and it may run only once per binding. Five views are kept in fields only so
 * that unbind can reach them again to detach their listeners.
 */
package com.norrotia.goods.ui.profile.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class ProfileEditView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the binding as already released.
   */
  private ProfileEditView target;

  /**
   * Holds the save button so unbind can remove its listener. The other four view fields below do
   * the same for their clickable views.
   */
  private View view2131296376;

  private View view2131296894;

  private View view2131296560;

  private View view2131296863;

  private View view2131296720;

  public ProfileEditView_ViewBinding(ProfileEditView target) {
    // Binds against the target's window decor view, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditView_ViewBinding(final ProfileEditView target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or has the wrong type, and the quoted
    // description names the field or method in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'lastName'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'phone'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.etZipCode, "field 'address'", EditText.class);
    // The political alignment label is both a field and a click source, so the view is found once,
    // cast for the field, then kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tvPoliticalAlignment, "field 'politicalAlignment' and method 'onPoliticalClicked'");
    target.politicalAlignment = Utils.castView(view, R.id.tvPoliticalAlignment, "field 'politicalAlignment'", TextView.class);
    view2131296894 = view;
    // DebouncingOnClickListener drops a click that arrives right after another click, so rapid
    // taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPoliticalClicked();
      }
    });
    target.politicalAlignmentList = Utils.findRequiredViewAsType(source, R.id.rgPolitical, "field 'politicalAlignmentList'", RadioGroup.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // Both this avatar image and the tvAvatar label further down call onAvatarClicked, so either
    // one triggers the same action.
    view = Utils.findRequiredView(source, R.id.ivIcon, "field 'avatar' and method 'onAvatarClicked'");
    target.avatar = Utils.castView(view, R.id.ivIcon, "field 'avatar'", ImageView.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClicked();
      }
    });
    // The rbNone option has no field, only a click handler, so its view is kept only for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.rbNone, "method 'onNoneClicked'");
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onSaveClicked'");
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAvatar, "method 'onAvatarClicked'");
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileEditView target = this.target;
    // A second unbind call fails here instead of working on fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the target from holding on to views after unbind.
    target.toolbar = null;
    target.firstName = null;
    target.lastName = null;
    target.phone = null;
    target.address = null;
    target.politicalAlignment = null;
    target.politicalAlignmentList = null;
    target.scrollView = null;
    target.progress = null;
    target.avatar = null;

    // Listeners are detached from the kept views so the anonymous listeners, which capture target,
    // stop referencing it.
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
  }
}
