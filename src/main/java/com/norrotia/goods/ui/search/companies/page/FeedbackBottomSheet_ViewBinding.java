/*
 * Binds a FeedbackBottomSheet's web, email and facebook fields to its layout and attaches click
 * handlers to those three views plus the twitter and cancel views. Each lookup throws when its id
 * is missing from the inflated view. All five clicked views are kept in private fields so unbind
 * can strip their listeners; unbind nulls its target first and throws if called again.
 */
package com.norrotia.goods.ui.search.companies.page;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class FeedbackBottomSheet_ViewBinding implements Unbinder {
  private FeedbackBottomSheet target;

  public FeedbackBottomSheet_ViewBinding(final FeedbackBottomSheet target, View source) {
    this.target = target;

    View view;
    // Web and email both route to onEmailClicked, so either row, when visible, yields the same
    // feedback index.
    view = Utils.findRequiredView(source, R.id.web, "field 'web' and method 'onEmailClicked'");
    target.web = view;
    webClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.email, "field 'email' and method 'onEmailClicked'");
    target.email = view;
    emailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook, "field 'facebook' and method 'onFacebookClicked'");
    target.facebook = view;
    facebookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClicked();
      }
    });
    // Twitter and cancel are bound only for clicks; the sheet keeps no field for them, so only the
    // private fields here reach them.
    view = Utils.findRequiredView(source, R.id.twitter, "method 'onTwitterClicked'");
    twitterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClicked();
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
    FeedbackBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.email = null;
    target.facebook = null;

    // Clearing the listeners drops the anonymous classes that reference the sheet, so the views no
    // longer keep it reachable.
    webClickView.setOnClickListener(null);
    webClickView = null;
    emailClickView.setOnClickListener(null);
    emailClickView = null;
    facebookClickView.setOnClickListener(null);
    facebookClickView = null;
    twitterClickView.setOnClickListener(null);
    twitterClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }

  private View webClickView;
  private View emailClickView;
  private View facebookClickView;
  private View twitterClickView;
  private View cancelClickView;
}
