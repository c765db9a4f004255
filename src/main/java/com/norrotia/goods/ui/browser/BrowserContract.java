/*
 * Browser screen contract: the view loads a URL, and the presenter receives its start URL and
 * page-loaded events.
 */
package com.norrotia.goods.ui.browser;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface BrowserContract {
    interface View extends MvpView {
        @StateStrategyType(AddToEndStrategy.class)
        void loadUrl(String url);
    }

    interface Presenter {
        void initWith(String url);
        void onPageLoaded();
    }
}
