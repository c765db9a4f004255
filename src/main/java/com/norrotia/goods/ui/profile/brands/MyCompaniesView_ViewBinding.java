/*
 * Connects MyCompaniesView to its layout with ButterKnife. The parent binding binds the inherited
 * views first; then the constructor looks up noBrands and the btnSearchBrands button. unbind
 * clears both before delegating to the parent, and it may be called only once.
 */
package com.norrotia.goods.ui.profile.brands;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrotia.goods.R;
import com.norrotia.goods.ui.search.companies.CompaniesView_ViewBinding;

public class MyCompaniesView_ViewBinding extends CompaniesView_ViewBinding {
  private MyCompaniesView target;

  private View view7f090079;

  @UiThread
  public MyCompaniesView_ViewBinding(MyCompaniesView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.noBrands = Utils.findRequiredView(source, R.id.llNoBrands, "field 'noBrands'");
    view = Utils.findRequiredView(source, R.id.btnSearchBrands, "method 'onSearchBrandsClicked'");
    view7f090079 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so finish is not requested twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBrandsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyCompaniesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noBrands = null;

    view7f090079.setOnClickListener(null);
    view7f090079 = null;

    super.unbind();
  }
}
