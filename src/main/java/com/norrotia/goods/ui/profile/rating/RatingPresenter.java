/*
 * Loads the current user and turns it into rating-screen state. On first attach it shows progress,
 * subscribes to the user stream off the main thread, and for each emitted user pushes either the
 * no-survey layout or the score, party and donation split. The cached user then decides where the
 * button navigates.
 */
package com.norrotia.goods.ui.profile.rating;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.model.User;
import com.norrotia.goods.ui.base.BaseMvpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class RatingPresenter extends BaseMvpPresenter<RatingContract.View> implements RatingContract.Presenter {
  @Inject
  UserRepository userRepo;

  @Inject
  Router router;

  private User user;

  RatingPresenter() {
    // Fills userRepo and router before any callback uses them.
    App.getAppComponent().inject(this);
  }

  @Override
  public void onFirstViewAttach() {
    getViewState().showProgress();
    // Work runs on the io scheduler and results are delivered on the main thread, so the
    // view-state calls below happen on the UI thread.
    disposables.add(userRepo.getCurrentUserObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(user -> {
          getViewState().hideProgress();
          this.user = user;
          // Without a survey only the flag is sent. Score, party and donation split are pushed
          // only when a survey exists.
          if (!user.hasTakenSurvey()) {
            getViewState().setSurveyTaken(false);
          } else {
            getViewState().setSurveyTaken(true);
            getViewState().setGoodsScore((int) user.score);
            getViewState().setPoliticalPartyType(user.getPoliticalPartyType());
            getViewState().setDonationDistribution(user.getPercentRepublican(), user.getPercentDemocrat());
          }
        }, e -> {}));
  }

  @Override
  public void onButtonClicked() {
    // Relies on user having been set by an emission from onFirstViewAttach.
    if (!user.hasTakenSurvey()) {
      router.navigateTo("ScreenRateYourself");
    } else {
      router.navigateTo("ScreenScoreReport");
    }
  }
}
