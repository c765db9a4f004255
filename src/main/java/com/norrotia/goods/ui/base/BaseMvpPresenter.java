/*
 * Base Moxy presenter that sends one analytics screen view on first view attach when the subclass
 * implements ScreenTrackable. It disposes every subscription added to disposables when destroyed.
 */
package com.norrotia.goods.ui.base;

import com.norrotia.goods.App;
import com.google.android.gms.analytics.HitBuilders;

import io.reactivex.disposables.CompositeDisposable;

import moxy.MvpPresenter;
import moxy.MvpView;

public class BaseMvpPresenter<T extends MvpView> extends MvpPresenter<T> {

    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onFirstViewAttach() {
        if (this instanceof ScreenTrackable) {
            final ScreenTrackable screenTrackable = (ScreenTrackable) this;
            App.getDefaultTracker().setScreenName(screenTrackable.screenName());
            App.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().build());
            // Clearing the name after sending keeps later hits on the shared tracker from carrying
            // this screen.
            App.getDefaultTracker().setScreenName(null);
        }
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
    }
}
