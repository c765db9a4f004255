/*
 * Binds the views of a PoliticianPageView layout into the activity's fields and wires four views
 * to its click handlers. The constructor looks up each id under a root view and keeps the
 * clickable views in fields of its own. The Utils helpers fail if a required view is absent or of
 * the wrong type. unbind() later nulls the activity's view fields and detaches those click
 * listeners. It may run only once.
 */
package com.norrotia.goods.ui.search.politicians.page;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class PoliticianPageView_ViewBinding implements Unbinder {
  private PoliticianPageView target;

  private View view7f0900ef;

  private View view7f09006a;

  private View view7f09007a;

  private View view7f090263;

  /**
   * With no root given, lookups search the activity window's decor view, so the content view must
   * already be set when this runs.
   */
  public PoliticianPageView_ViewBinding(PoliticianPageView target) {
    this(target, target.getWindow().getDecorView());
  }

  public PoliticianPageView_ViewBinding(final PoliticianPageView target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'avatar'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The found view is kept both in the typed activity field and in view7f0900ef, so unbind can
    // still remove its listener after the activity field is cleared. The debouncing listener
    // collapses rapid repeated clicks into one handler call.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'searchBar' and method 'onSearchBarClicked'");
    target.searchBar = Utils.castView(view, R.id.etSearch, "field 'searchBar'", EditText.class);
    view7f0900ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClearSearch, "field 'searchClear' and method 'onSearchClearClicked'");
    target.searchClear = Utils.castView(view, R.id.btnClearSearch, "field 'searchClear'", ImageButton.class);
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearchCancel, "field 'searchCancel' and method 'onSearchCancelClicked'");
    target.searchCancel = Utils.castView(view, R.id.btnSearchCancel, "field 'searchCancel'", Button.class);
    view7f09007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchCancelClicked();
      }
    });
    // The no-results view is bound as a plain View, with no type check.
    target.noResults = Utils.findRequiredView(source, R.id.tvNoResult, "field 'noResults'");
    // The claim view has no field on the activity; only its click handler is bound, so this
    // binding holds the sole reference to it.
    view = Utils.findRequiredView(source, R.id.tvClaim, "method 'onClaimClicked'");
    view7f090263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClaimClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PoliticianPageView target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.name = null;
    target.avatar = null;
    target.recyclerView = null;
    target.searchBar = null;
    target.searchClear = null;
    target.searchCancel = null;
    target.noResults = null;

    // Each listener is removed so the view no longer holds the anonymous listener, which captures
    // the activity.
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
  }
}
