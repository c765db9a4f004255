/*
 * Declares what the profile screen can display and the one user action it reports. Every display
 * method is marked AddToEndStrategy, so each call is kept in the view state's queue and replayed
 * to a view that attaches later.
 */
package com.norrotia.goods.ui.profile;

import android.net.Uri;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ProfileContract {

    interface View extends MvpView {

        @StateStrategyType(AddToEndStrategy.class)
        void setUsername(String username);

        @StateStrategyType(AddToEndStrategy.class)
        void setName(String name);

        @StateStrategyType(AddToEndStrategy.class)
        void setPoliticalAlignment(String politicalAlignment);

        @StateStrategyType(AddToEndStrategy.class)
        void setAddress(String address);

        @StateStrategyType(AddToEndStrategy.class)
        void setImage(Uri uri);
    }

    interface Presenter {

        void onProfileEditClicked();
    }
}
