/*
 * Finds ProfileView's widgets in its window, assigns them to the activity's fields and wires both
 * tab buttons to onTabClicked; unbind undoes all of it.
 */
package com.norrotia.goods.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;
import com.norrotia.goods.view.InterceptableViewPager;
import com.norrotia.goods.view.TabButton;

public class ProfileView_ViewBinding implements Unbinder {
  private ProfileView target;

  private View tabBrandsView;

  private View tabRatingView;

  public ProfileView_ViewBinding(ProfileView target) {
    // Searches the whole window through the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileView_ViewBinding(final ProfileView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so layout
    // mismatches show up at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'username'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'name'", TextView.class);
    target.politicalAlignment = Utils.findRequiredViewAsType(source, R.id.tvPoliticalAlignment, "field 'politicalAlignment'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTabBrands, "field 'tabBrands' and method 'onTabClicked'");
    target.tabBrands = Utils.castView(view, R.id.btnTabBrands, "field 'tabBrands'", TabButton.class);
    // The button is kept so unbind can remove its listener.
    tabBrandsView = view;
    // The debouncing listener ignores repeat clicks until it re-enables on a later main-thread
    // pass, so rapid taps call onTabClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is cast to TabButton before it is passed to onTabClicked.
        target.onTabClicked(Utils.castParam(clicked, "doClick", 0, "onTabClicked", 0, TabButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTabRating, "field 'tabRating' and method 'onTabClicked'");
    target.tabRating = Utils.castView(view, R.id.btnTabRating, "field 'tabRating'", TabButton.class);
    tabRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTabClicked(Utils.castParam(clicked, "doClick", 0, "onTabClicked", 0, TabButton.class));
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", InterceptableViewPager.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'avatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileView target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.username = null;
    target.name = null;
    target.politicalAlignment = null;
    target.address = null;
    target.tabBrands = null;
    target.tabRating = null;
    target.viewPager = null;
    target.avatar = null;

    // Listeners are removed so the buttons no longer hold a reference to the activity.
    tabBrandsView.setOnClickListener(null);
    tabBrandsView = null;
    tabRatingView.setOnClickListener(null);
    tabRatingView = null;
  }
}
