/*
 * Supplies the company page's three pager fragments by position: score, reviews, then more info.
 */
package com.norrotia.goods.ui.search.companies.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norrotia.goods.ui.search.companies.page.moreinfo.MoreInfoView;
import com.norrotia.goods.ui.search.companies.page.reviews.ReviewsView;
import com.norrotia.goods.ui.search.companies.page.score.CompanyScoreView;

public class TabsAdapter extends FragmentStatePagerAdapter {

  private CompanyPageView companyPageView;

  TabsAdapter(FragmentManager fm, CompanyPageView companyPageView) {
    super(fm);
    this.companyPageView = companyPageView;
  }

  @Override
  public Fragment getItem(int position) {
    // Only the score tab receives the page view; as a state pager adapter it may call getItem
    // again for a page whose fragment was destroyed, making a new instance each time.
    if (position == 0) return CompanyScoreView.newInstance(companyPageView);
    else if (position == 1) return ReviewsView.newInstance();
    else return MoreInfoView.newInstance();
  }

  @Override
  public int getCount() {
    // Fixed at three, so the else branch only serves position 2.
    return 3;
  }

}
