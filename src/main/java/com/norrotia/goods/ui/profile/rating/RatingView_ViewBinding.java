/*
 * Connects a RatingView to the widgets of the layout it was bound with. The constructor looks up
 * each required id, stores the widget in the matching field, and wires the button to
 * onButtonClicked with a debouncing listener. unbind clears all fields and that listener, and
 * throws if the binding was already released. Only the two-argument constructor exists, so the
 * caller must pass the view to search.
 */
package com.norrotia.goods.ui.profile.rating;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;
import com.norrotia.goods.view.ScoreView;

public class RatingView_ViewBinding implements Unbinder {
  private RatingView target;

  /**
   * Kept only so unbind can remove the button's click listener.
   */
  private View view2131296396;

  public RatingView_ViewBinding(final RatingView target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong widget type throws here, with the quoted description naming the field
    // in the message.
    target.democratScore = Utils.findRequiredViewAsType(source, R.id.svDemocrat, "field 'democratScore'", ScoreView.class);
    target.republicanScore = Utils.findRequiredViewAsType(source, R.id.svRepublican, "field 'republicanScore'", ScoreView.class);
    target.goodsScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'goodsScore'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'icon'", ImageView.class);
    // Taken as a plain View, so no cast check applies to this id.
    target.donationDistribution = Utils.findRequiredView(source, R.id.llDdonationDistribution, "field 'donationDistribution'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'description'", TextView.class);
    // The button is both a field and a click source, so it is found once, cast for the field, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onButtonClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked();
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'body'", ScrollView.class);
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.scoreLayout, "field 'scoreLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RatingView target = this.target;
    // Calling unbind a second time throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.democratScore = null;
    target.republicanScore = null;
    target.goodsScore = null;
    target.icon = null;
    target.donationDistribution = null;
    target.title = null;
    target.description = null;
    target.button = null;
    target.progress = null;
    target.body = null;
    target.scoreLayout = null;

    // Removing the listener drops the reference its anonymous class holds to target.
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
  }
}
