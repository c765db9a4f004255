/*
 * Supplies the search pager's pages: position 0 is a companies list in default mode and any other
 * position a politicians list, each built with the shared scroll view and pager. As a
 * FragmentStatePagerAdapter it creates each page through getItem when the pager asks for it.
 */
package com.norrotia.goods.ui.search;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norrotia.goods.ui.search.companies.CompaniesContract;
import com.norrotia.goods.ui.search.companies.CompaniesView;
import com.norrotia.goods.ui.search.politicians.PoliticiansView;
import com.norrotia.goods.view.InterceptableNestedScrollView;
import com.norrotia.goods.view.InterceptableViewPager;

public class TabsAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept only to pass into each page as it is created.
     */
    private InterceptableNestedScrollView scrollView;
    private InterceptableViewPager viewPager;

    TabsAdapter(@NonNull FragmentManager fm,
                InterceptableNestedScrollView scrollView,
                InterceptableViewPager viewPager) {
        super(fm);
        this.scrollView = scrollView;
        this.viewPager = viewPager;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 falls to the politicians page; with getCount at 2 the pager
        // only asks for 0 and 1.
        switch (position) {
            case 0:
                return CompaniesView.newInstance(CompaniesContract.Mode.DEFAULT, scrollView, viewPager);
            default:
                return PoliticiansView.newInstance(scrollView, viewPager);
        }
    }

    @Override
    public int getCount() {
        // Must match the positions SearchView uses: 0 for brands and 1 for politicians in
        // showBrands, showPoliticians and onPageSelected.
        return 2;
    }
}
