/*
 * Supplies the profile pager's two pages: companies at position 0 and rating at position 1.
 */
package com.norrotia.goods.ui.profile;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norrotia.goods.ui.profile.brands.MyCompaniesView;
import com.norrotia.goods.ui.profile.rating.RatingView;
import com.norrotia.goods.view.InterceptableViewPager;

public class TabsAdapter extends FragmentStatePagerAdapter {

    private InterceptableViewPager viewPager;

    TabsAdapter(FragmentManager fm, InterceptableViewPager viewPager) {
        super(fm);
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // Fixed at two pages, matching the two tab buttons.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 gives the rating page; the companies page receives the pager
        // itself.
        return position == 0 ? MyCompaniesView.newInstance(null, viewPager) : RatingView.newInstance();
    }
}
