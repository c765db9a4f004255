/*
 * Stores the URL to show and sends it to the view when the first view attaches.
 */
package com.norrotia.goods.ui.browser;

import moxy.InjectViewState;
import moxy.MvpPresenter;

@InjectViewState
public class BrowserPresenter extends MvpPresenter<BrowserContract.View> implements BrowserContract.Presenter {
    private String url;

    @Override
    public void onFirstViewAttach() {
        // Sends null if initWith has not run before the first attach.
        getViewState().loadUrl(url);
    }

    @Override
    public void initWith(String url) {
        this.url = url;
    }

    @Override
    public void onPageLoaded() {

    }
}
