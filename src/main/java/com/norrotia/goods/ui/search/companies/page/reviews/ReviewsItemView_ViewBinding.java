/*
 * Ties a review row's layout to the row holder. The constructor looks up the title, body,
 * username, date, categories, like and dislike counts, rating, like and dislike buttons and
 * avatar, and hooks the like, dislike and actions buttons to their click methods. unbind reverses
 * all of it in one pass and can run only once.
 */
package com.norrotia.goods.ui.search.companies.page.reviews;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class ReviewsItemView_ViewBinding implements Unbinder {
  private ReviewsItemView target;

  private View view2131296537;

  private View view2131296536;

  private View view2131296535;

  public ReviewsItemView_ViewBinding(final ReviewsItemView target, View source) {
    this.target = target;

    View view;
    // Each lookup finds and casts in one step, and fails at once if the layout lacks the id or the
    // view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.tvBody, "field 'body'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'username'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'date'", TextView.class);
    target.categories = Utils.findRequiredViewAsType(source, R.id.tvCategories, "field 'categories'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'like'", TextView.class);
    target.dislike = Utils.findRequiredViewAsType(source, R.id.tvDislike, "field 'dislike'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    // The like button is both a field and a click source, so the view is found once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.ibLike, "field 'ibLike' and method 'onLikeClicked'");
    target.ibLike = Utils.castView(view, R.id.ibLike, "field 'ibLike'", ImageButton.class);
    // Kept only so that unbind can remove the listener later.
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibDislike, "field 'ibDislike' and method 'onDislikeClicked'");
    target.ibDislike = Utils.castView(view, R.id.ibDislike, "field 'ibDislike'", ImageButton.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDislikeClicked();
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'avatar'", ImageView.class);
    // The actions button has no field in the row, so this stored reference is the only hold on it.
    view = Utils.findRequiredView(source, R.id.ibActions, "method 'onActionsClicked'");
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewsItemView target = this.target;
    // The target is read and cleared first, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.body = null;
    target.username = null;
    target.date = null;
    target.categories = null;
    target.like = null;
    target.dislike = null;
    target.rating = null;
    target.ibLike = null;
    target.ibDislike = null;
    target.avatar = null;

    // Removing the listeners stops the buttons from calling back into a row whose fields are now
    // null.
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
  }
}
