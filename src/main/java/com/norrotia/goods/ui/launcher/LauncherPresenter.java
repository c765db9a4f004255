/*
 * Loads categories, companies and politicians, plus the user record when someone is signed in,
 * then leaves the launcher for ScreenMain. On first attach it shows progress and subscribes to the
 * three repository streams on the io scheduler, with results observed on the main thread. Only
 * then does it ask each repository to fetch. Four flags record which loads have reported:
 * handleObservers navigates once all four are set, and any error hides progress and shows its
 * message.
 */
package com.norrotia.goods.ui.launcher;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.PoliticiansRepository;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.ui.base.BaseMvpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.InjectViewState;

import ru.terrakok.cicerone.Router;

@InjectViewState
public class LauncherPresenter extends BaseMvpPresenter<LauncherContract.View>
        implements LauncherContract.Presenter {

    @Inject
    Router router;
    @Inject
    CategoriesRepository categoriesRepo;
    @Inject
    CompaniesRepository companiesRepo;
    @Inject
    PoliticiansRepository politiciansRepo;
    @Inject
    UserRepository userRepo;


    /**
     * Each flag is set by its first result and is never cleared.
     */
    private boolean categoriesObserved;
    private boolean companiesObserved;
    private boolean politiciansObserved;
    private boolean userObserved;

    LauncherPresenter() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().showProgress();

        // disposables comes from BaseMvpPresenter; the emitted value is ignored, and only its
        // arrival counts.
        disposables.add(
                categoriesRepo.getCategoriesObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(categories -> {
                            categoriesObserved = true;
                            handleObservers();
                        }, this::handleError)
        );

        disposables.add(
                companiesRepo.getCompaniesObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(companies -> {
                            companiesObserved = true;
                            handleObservers();
                        }, this::handleError)
        );

        disposables.add(
                politiciansRepo.getPoliticiansObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(politicians -> {
                            politiciansObserved = true;
                            handleObservers();
                        }, this::handleError)
        );

        // The fetches start only after all three subscriptions are in place.
        categoriesRepo.fetchFromFirebase();
        companiesRepo.fetchFromFirebase();
        politiciansRepo.fetchFromFirebase();

        // The user only has to be loaded when someone is signed in
        if (userRepo.getCurrentUID() != null) {
            getViewState().showProgress();
            disposables.add(
                    userRepo.fetchUser()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(user -> {
                                userObserved = true;
                                handleObservers();
                            }, e -> {
                                userObserved = true;
                                handleError(e);
                                handleObservers();
                            })
            );
        } else {
            // Signed out: the user is marked done up front, otherwise all four flags could never
            // be set.
            userObserved = true;
        }
    }

    private void handleObservers() {
        if (userObserved && companiesObserved && categoriesObserved && politiciansObserved) {
            router.replaceScreen("ScreenMain");
        }
    }

    /**
     * Leaves the flags untouched, so a failure in the categories, companies or politicians stream
     * keeps the launcher open with the message shown until that stream delivers a value.
     */
    private void handleError(Throwable e) {
        getViewState().hideProgress();
        router.showSystemMessage(e.getMessage());
    }
}
