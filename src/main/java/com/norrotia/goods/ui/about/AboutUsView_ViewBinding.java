/*
 * Connects the About fragment's fields to its inflated layout and wires each of the six title
 * buttons to onTitleClicked. The constructor finds every view by id, fills the fragment's fields,
 * keeps each button so its click listener can be removed later, and sets a listener that forwards
 * the click. unbind reverses this and may run only once per binding.
 */
package com.norrotia.goods.ui.about;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class AboutUsView_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private AboutUsView target;

  /**
   * Holds the How It Works button so unbind can detach its click listener; the five view fields
   * below do the same for the other buttons.
   */
  private View view7f090074;

  private View view7f090068;

  private View view7f090088;

  private View view7f09008b;

  private View view7f090089;

  private View view7f090072;

  /**
   * source is the root of the inflated layout. A missing or wrongly typed view makes construction
   * fail with an error that quotes the description string.
   */
  public AboutUsView_ViewBinding(final AboutUsView target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, because this view fills a field and
    // also triggers onTitleClicked.
    view = Utils.findRequiredView(source, R.id.btnHowItWorks, "field 'btnHowItWorks' and method 'onTitleClicked'");
    target.btnHowItWorks = Utils.castView(view, R.id.btnHowItWorks, "field 'btnHowItWorks'", Button.class);
    view7f090074 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps don't toggle a section twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam casts the clicked view to Button to match onTitleClicked's parameter; the two
        // zeros are argument positions used in its error message.
        target.onTitleClicked(Utils.castParam(clicked, "doClick", 0, "onTitleClicked", 0, Button.class));
      }
    });
    // Text views get no listener, so they are found and cast in one step and are not kept in this
    // binding.
    target.tvHowItWorks = Utils.findRequiredViewAsType(source, R.id.tvHowItWorks, "field 'tvHowItWorks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAboutUs, "field 'btnAboutUs' and method 'onTitleClicked'");
    target.btnAboutUs = Utils.castView(view, R.id.btnAboutUs, "field 'btnAboutUs'", Button.class);
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTitleClicked(Utils.castParam(clicked, "doClick", 0, "onTitleClicked", 0, Button.class));
      }
    });
    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tvAboutUs, "field 'tvAboutUs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnVetting, "field 'btnVetting' and method 'onTitleClicked'");
    target.btnVetting = Utils.castView(view, R.id.btnVetting, "field 'btnVetting'", Button.class);
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTitleClicked(Utils.castParam(clicked, "doClick", 0, "onTitleClicked", 0, Button.class));
      }
    });
    target.tvVetting = Utils.findRequiredViewAsType(source, R.id.tvVetting, "field 'tvVetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnYourRole, "field 'btnYourRole' and method 'onTitleClicked'");
    target.btnYourRole = Utils.castView(view, R.id.btnYourRole, "field 'btnYourRole'", Button.class);
    view7f09008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTitleClicked(Utils.castParam(clicked, "doClick", 0, "onTitleClicked", 0, Button.class));
      }
    });
    target.tvYourRole = Utils.findRequiredViewAsType(source, R.id.tvYourRole, "field 'tvYourRole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnWhatScoreMean, "field 'btnWhatScoreMean' and method 'onTitleClicked'");
    target.btnWhatScoreMean = Utils.castView(view, R.id.btnWhatScoreMean, "field 'btnWhatScoreMean'", Button.class);
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTitleClicked(Utils.castParam(clicked, "doClick", 0, "onTitleClicked", 0, Button.class));
      }
    });
    target.tvWhatScoreMean = Utils.findRequiredViewAsType(source, R.id.tvWhatScoreMean, "field 'tvWhatScoreMean'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnGoldenMic, "field 'btnGoldenMic' and method 'onTitleClicked'");
    target.btnGoldenMic = Utils.castView(view, R.id.btnGoldenMic, "field 'btnGoldenMic'", Button.class);
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTitleClicked(Utils.castParam(clicked, "doClick", 0, "onTitleClicked", 0, Button.class));
      }
    });
    target.tvGoldenMic = Utils.findRequiredViewAsType(source, R.id.tvGoldenMic, "field 'tvGoldenMic'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutUsView target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields removes the fragment's references to these views.
    target.btnHowItWorks = null;
    target.tvHowItWorks = null;
    target.btnAboutUs = null;
    target.tvAboutUs = null;
    target.btnVetting = null;
    target.tvVetting = null;
    target.btnYourRole = null;
    target.tvYourRole = null;
    target.btnWhatScoreMean = null;
    target.tvWhatScoreMean = null;
    target.btnGoldenMic = null;
    target.tvGoldenMic = null;

    // Each stored button loses its listener, which refers to target, and then the stored reference
    // is cleared.
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
  }
}
