/*
 * Drives the main screen: it keeps the drawer's logout item in step with the signed-in user and
 * turns drawer and toolbar choices into router commands by screen key. Its results reach the
 * activity only as router commands and view-state calls.
 */
package com.norrotia.goods.ui.main;

import com.norrotia.goods.App;
import com.norrotia.goods.R;
import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.UserRepository;
import com.norrotia.goods.ui.base.BaseMvpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class MainPresenter extends BaseMvpPresenter<MainContract.View> implements MainContract.Presenter {

    @Inject
    Router router;

    @Inject
    CategoriesRepository categoriesRepository;

    @Inject
    CompaniesRepository companiesRepository;

    @Inject
    UserRepository userRepository;

    MainPresenter() {
        // Fills the @Inject fields from the application component; they stay null until this call
        // returns.
        App.getAppComponent().inject(this);
    }

    /**
     * Runs on the first view attach. Each user emission sets logout visibility from whether a
     * current UID exists, not from the emitted user, and errors are dropped. The subscription is
     * kept in the inherited disposables.
     */
    @Override
    public void onFirstViewAttach() {
        // <--------------------------------------------------------------------------------| LOGOUT

        disposables.add(userRepository.getCurrentUserObservable()
                .subscribeOn(Schedulers.io()) // <--------------------------------------------| io
                .observeOn(AndroidSchedulers.mainThread()) // ----------------------------| MAIN
                .subscribe(
                        user -> getViewState().showLogout(userRepository.getCurrentUID() != null),
                        throwable -> {
                        }
                ));
    }

    @Override
    public void onNavigationItemSelected(int itemId) {
        // Ids not listed here are ignored.
        switch (itemId) {
            case R.id.profile:
                // Signed-out users get a forward to the sign-in key, and signed-in users get a
                // replace to the profile key.
                if (userRepository.getCurrentUID() == null) router.navigateTo("ScreenSignIn");
                else router.replaceScreen("ScreenProfile");
                break;
            case R.id.search:
                router.replaceScreen("ScreenSearch");
                break;
            case R.id.website:
                router.replaceScreen("ScreenVisitWebsite");
                break;
            case R.id.blog:
                router.replaceScreen("ScreenBlog");
                break;
            case R.id.about_us:
                router.replaceScreen("ScreenAboutUs");
                break;
            case R.id.survey:
                router.replaceScreen("ScreenRateYourself");
                break;
            case R.id.logout:
                // Signs out first, then hides the logout item directly instead of waiting for the
                // user observable to emit.
                userRepository.signOut();
                getViewState().showLogout(false);
                break;
        }
    }

    @Override
    public void onInstructionsClicked() {

        router.replaceScreen("ScreenInstructions");
    }

    @Override
    public void onBackPressed() {
        router.exit();
    }
}
