/*
 * Presenter for the company suggestion screen that reports each search query from the companies
 * repository as a Google Analytics event. It subscribes once, when the first view attaches, and
 * keeps the subscription in the inherited disposables. It sends nothing to the view and reports a
 * fixed screen name.
 */
package com.norrotia.goods.ui.search.companies.suggest;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.ui.base.BaseMvpPresenter;
import com.norrotia.goods.ui.base.ScreenTrackable;
import com.google.android.gms.analytics.HitBuilders;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class SuggestCompanyPresenter
    extends BaseMvpPresenter<SuggestCompanyContract.View>
    implements SuggestCompanyContract.Presenter, ScreenTrackable {

  @Inject CompaniesRepository companiesRepo;

  SuggestCompanyPresenter() {
    // Field injection runs here, so companiesRepo is set before onFirstViewAttach subscribes to
    // it.
    App.getAppComponent().inject(this);
  }

  @Override public void onFirstViewAttach() {
    super.onFirstViewAttach();

    // Subscribing and observing both run on the io scheduler, so the tracker is called off the
    // main thread.
    disposables.add(companiesRepo.getSearchQueryObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(this::sendGAEvent));
  }

  private void sendGAEvent(String query) {
    Map<String, String> eventMap = new HitBuilders.EventBuilder()
        .setCategory("Company Search")
        .setAction("Not Found")
        .setLabel(query.length() > 0 ? query : "Manual")
        .build();

    App.getDefaultTracker().send(eventMap);
  }

  @Override public String screenName() {
    return "Company Not Found";
  }
}
