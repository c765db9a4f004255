/*
 * Connects the action sheet's inflated layout to the sheet. The constructor finds the edit,
 * delete, flag and cancel buttons, stores edit and delete in the sheet's fields, and routes each
 * button's clicks to its handler method. The four button views are kept in fields so that unbind
 * can later detach their listeners and drop them, along with the sheet.
 */
package com.norrotia.goods.ui.search.companies.page.reviews;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class ReviewActionsBottomSheet_ViewBinding implements Unbinder {
  private ReviewActionsBottomSheet target;

  private View view2131296365;

  private View view2131296364;

  private View view2131296368;

  private View view2131296361;

  public ReviewActionsBottomSheet_ViewBinding(final ReviewActionsBottomSheet target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the layout lacks the button, instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'edit' and method 'onEditClicked'");
    target.edit = Utils.castView(view, R.id.btnEdit, "field 'edit'", Button.class);
    view2131296365 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous tap has been
    // dispatched, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'delete' and method 'onDeleteClicked'");
    target.delete = Utils.castView(view, R.id.btnDelete, "field 'delete'", Button.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    // Flag and cancel have no field in the sheet, so only their click handlers are wired.
    view = Utils.findRequiredView(source, R.id.btnFlag, "method 'onFlagClicked'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlagClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClicked'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewActionsBottomSheet target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.delete = null;

    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
  }
}
