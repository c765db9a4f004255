/*
 * Connects the two buttons of a RateYourselfBottomSheet's layout to its click methods, and can
 * undo that. The constructor looks up each view in the given root, keeps it in a field and sets a
 * debouncing listener that forwards clicks to the sheet. unbind clears the listeners and
 * references, and it may run only once.
 */
package com.norrotia.goods.ui.auth.signin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;

public class RateYourselfBottomSheet_ViewBinding implements Unbinder {
    private RateYourselfBottomSheet target;

    private View view2131296717;
    private View view2131296399;

    @UiThread
    public RateYourselfBottomSheet_ViewBinding(final RateYourselfBottomSheet target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the layout lacks the view; the text names the bound method
        // in that error.
        view = Utils.findRequiredView(source, R.id.rate_yourself, "method 'onRateYourselfClicked'");
        view2131296717 = view;
        // A debouncing listener ignores a click that follows too closely on the one before, so a
        // quick double tap calls onRateYourselfClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRateYourselfClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
        view2131296399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops the references the views held to the sheet through the
        // anonymous listener classes.
        view2131296717.setOnClickListener(null);
        view2131296717 = null;
        view2131296399.setOnClickListener(null);
        view2131296399 = null;
    }
}
