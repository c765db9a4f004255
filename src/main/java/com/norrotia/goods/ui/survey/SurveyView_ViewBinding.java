/*
 * ButterKnife binding for SurveyView. The constructor finds each annotated view by id under the
 * source view, casts it to its field's type and assigns it to the activity. It also wires the Next
 * and Start clicks to onNextClicked and onStartClicked. unbind reverses all of this and may run
 * only once.
 */
package com.norrotia.goods.ui.survey;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class SurveyView_ViewBinding implements Unbinder {
  private SurveyView target;

  private View view2131296374;

  private View view2131296384;

  @UiThread
  public SurveyView_ViewBinding(SurveyView target) {
    // Searches the whole window through its decor view, so it must be called after setContentView,
    // as SurveyView.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyView_ViewBinding(final SurveyView target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an exception that names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.welcome = Utils.findRequiredView(source, R.id.welcome, "field 'welcome'");
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'next' and method 'onNextClicked'");
    target.next = Utils.castView(view, R.id.btnNext, "field 'next'", Button.class);
    // The clicked views are kept so that unbind can remove their listeners.
    view2131296374 = view;
    // The debouncing listener drops clicks that arrive before the previous one is handled, so a
    // double tap can't advance two pages or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // btnStart has no field, only a click method, so only the local view reference is kept.
    view = Utils.findRequiredView(source, R.id.btnStart, "method 'onStartClicked'");
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyView target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.welcome = null;
    target.next = null;
    target.progress = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
  }
}
