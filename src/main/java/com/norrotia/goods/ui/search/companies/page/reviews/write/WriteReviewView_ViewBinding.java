/*
 * Finds each bound widget under the given root and stores it in the screen's fields, and wires the
 * submit button to the screen's submit method. unbind clears those fields and the click listener,
 * and may run only once per binding.
 */
package com.norrotia.goods.ui.search.companies.page.reviews.write;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class WriteReviewView_ViewBinding implements Unbinder {
  private WriteReviewView target;

  private View btnSubmitView;

  @UiThread
  public WriteReviewView_ViewBinding(WriteReviewView target) {
    // Searches from the window's decor view, so the content view must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteReviewView_ViewBinding(final WriteReviewView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'companyName'", TextView.class);
    target.review = Utils.findRequiredViewAsType(source, R.id.etReview, "field 'review'", EditText.class);
    target.reviewTitle = Utils.findRequiredViewAsType(source, R.id.etReviewTitle, "field 'reviewTitle'", EditText.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClicked'");
    target.btnSubmit = view;
    // Kept separately so unbind can still remove the listener after the target's field has been
    // cleared.
    btnSubmitView = view;
    // The debouncing listener ignores further clicks until a reset it posts to the main thread has
    // run, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitClicked();
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rbStars, "field 'ratingBar'", RatingBar.class);
    target.categories = Utils.findRequiredViewAsType(source, R.id.llCategories, "field 'categories'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteReviewView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.companyName = null;
    target.review = null;
    target.reviewTitle = null;
    target.progress = null;
    target.btnSubmit = null;
    target.ratingBar = null;
    target.categories = null;

    // Removing the listener drops the click handler's reference to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
