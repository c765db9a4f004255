/*
 * ButterKnife binding for the suggestion activity: the constructor finds the toolbar and text
 * field by id, stores them in the activity's fields, and wires the submit button to
 * onSubmitClicked. unbind undoes all of this and may run only once.
 */
package com.norrotia.goods.ui.search.companies.suggest;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class SuggestCompanyView_ViewBinding implements Unbinder {
  private SuggestCompanyView target;

  private View btnSubmitView;

  public SuggestCompanyView_ViewBinding(SuggestCompanyView target) {
    // The one-argument form searches the window's decor view, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SuggestCompanyView_ViewBinding(final SuggestCompanyView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.suggestion = Utils.findRequiredViewAsType(source, R.id.etSuggest, "field 'suggestion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmitClicked'");
    btnSubmitView = view;
    // The debouncing listener drops a click that follows another too quickly, so rapid taps submit
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SuggestCompanyView target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.suggestion = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
