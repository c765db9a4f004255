/*
 * Shows the current user's brands as a fragment built on CompaniesView, fixed to MY_BRANDS mode,
 * with an empty-state panel whose button closes the host activity. newInstance sets the mode,
 * scroll view and pager before the fragment is shown. onCreateView inflates and binds the layout,
 * and onViewCreated hands the mode to the presenter. updateList then switches between the empty
 * panel and the list as the presenter's item count changes.
 */
package com.norrotia.goods.ui.profile.brands;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrotia.goods.R;
import com.norrotia.goods.ui.search.companies.CompaniesContract;
import com.norrotia.goods.ui.search.companies.CompaniesView;
import com.norrotia.goods.view.InterceptableNestedScrollView;
import com.norrotia.goods.view.InterceptableViewPager;

public class MyCompaniesView extends CompaniesView {

    @BindView(R.id.llNoBrands)
    View noBrands;

    /**
     * The fields are set directly on the new instance. If mode is still null in onViewCreated, it
     * falls back to the "mode" entry of the saved state.
     */
    public static MyCompaniesView newInstance(InterceptableNestedScrollView scrollView,
                                              InterceptableViewPager viewPager) {
        MyCompaniesView fragment = new MyCompaniesView();
        fragment.mode = CompaniesContract.Mode.MY_BRANDS;
        fragment.scrollView = scrollView;
        fragment.viewPager = viewPager;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_my_companies, container, false);
        // Binding fills noBrands and the inherited views before the two setup calls run.
        ButterKnife.bind(this, rootView);
        setupFastScroller();
        setupSorters();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mode is null when the fragment was built without newInstance. The saved ordinal picks
        // the enum constant, e.g. 0 selects the first value of Mode.
        if (mode == null) {
            mode = CompaniesContract.Mode.values()[savedInstanceState.getInt("mode")];
        }
        presenter.setMode(mode);
        fastScroller.setVisibility(fastScrollerInvisible() ? View.GONE : View.VISIBLE);
    }
    @Override
    public void updateList() {
        // An empty list shows the noBrands panel, and an adapter made earlier is refreshed.
        if (presenter.getItemsCount() == 0) {
            noBrands.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            noBrands.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                // With no adapter yet, this is the first non-empty result, so the recycler view is
                // built here rather than in onCreateView.
                setupRecyclerView();
            }
        }
    }

    @OnClick(R.id.btnSearchBrands)
    void onSearchBrandsClicked() {
        // Finishes the host activity instead of navigating, so the user goes back to the previous
        // screen in the back stack.
        requireActivity().finish();
    }
}
