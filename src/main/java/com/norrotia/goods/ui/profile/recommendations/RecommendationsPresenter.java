/*
 * Loads income levels on creation and fills the view with them and with the current user's
 * profile; on submit it saves the edited profile and navigates on. View calls go through
 * getViewState, so they are queued for a view that attaches later.
 */
package com.norrotia.goods.ui.profile.recommendations;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.model.IncomeLevel;
import com.norrotia.goods.ui.base.BaseMvpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class RecommendationsPresenter extends BaseMvpPresenter<RecommendationsContract.View> implements RecommendationsContract.Presenter {

    @Inject
    UserRepository userRepo;

    @Inject
    Router router;

    RecommendationsPresenter() {
        // Must run first, because userRepo is null until injected and the next lines use it.
        App.getAppComponent().inject(this);
        getViewState().showProgress();
        disposables.add(
                userRepo.getIncomeLevels()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> {
                            // Income levels must precede showForUser, which searches them for the
                            // user's level; on error only the progress is hidden.
                            getViewState().setIncomeLevels(list);
                            getViewState().hideProgress();
                            getViewState().showForUser(userRepo.getCurrentUser());

                        }, e -> getViewState().hideProgress())
        );
    }

    @Override
    public void onShowAlternativesClicked(boolean isSupport, int age, String alignment, IncomeLevel income, String zipCode) {
        getViewState().showProgress();
        // income must be non-null; the view calls this only after an income level has been chosen.
        userRepo.editProfile(age, alignment, isSupport, income.label, zipCode);

        router.navigateTo("DarkMoneyImpact");
        getViewState().hideProgress();
    }
}
