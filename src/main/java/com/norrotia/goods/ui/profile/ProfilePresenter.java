/*
 * Loads the signed-in user and pushes their details to the profile screen through the view state.
 */
package com.norrotia.goods.ui.profile;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.model.User;
import com.norrotia.goods.ui.base.BaseMvpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class ProfilePresenter extends BaseMvpPresenter<ProfileContract.View> implements ProfileContract.Presenter {

    @Inject
    UserRepository userRepo;

    ProfilePresenter() {
        // Injection runs in the constructor, so userRepo is set before onFirstViewAttach uses it.
        App.getAppComponent().inject(this);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // With no current user id, nothing is subscribed and the screen keeps its empty fields.
        if (userRepo.getCurrentUID() != null) {
            // Repository work runs on the io scheduler and fillProfile runs on the main thread,
            // because it ends up changing widgets; every emission refills the screen.
            disposables.add(userRepo.getCurrentUserObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::fillProfile));
        }
    }

    @Override
    public void onProfileEditClicked() {
    }

    /**
     * Each call queues five commands, so a view attaching later replays them in order and ends
     * with the latest user's values.
     */
    private void fillProfile(User user) {
        getViewState().setUsername(user.username);
        getViewState().setName(user.getFullName());
        getViewState().setAddress(user.postalCode);
        getViewState().setPoliticalAlignment(user.politicalAffiliation);
        getViewState().setImage(user.avatar);
    }
}
