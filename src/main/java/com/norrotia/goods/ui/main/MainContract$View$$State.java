/*
 * Records each MainContract.View call as a command in Moxy's view-state queue and passes it on to
 * every attached view, so a view that attaches later gets the same calls replayed. Each of the
 * three view methods builds a command object and hands it to viewCommands.beforeApply. It then
 * calls the same method on each view in views and finishes with afterApply. The nested command
 * classes carry the method name, the AddToEndStrategy and any argument, and their apply repeats
 * the call on one view.
 */
package com.norrotia.goods.ui.main;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class MainContract$View$$State extends MvpViewState<MainContract.View> implements MainContract.View {


    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // The command is stored before the attached-view check, so a call made while no view is
        // attached is still kept and replayed later.
        this.viewCommands.beforeApply(showProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        for(MainContract.View view : this.views) {
            view.showProgress();
        }

        // afterApply runs only when at least one view is attached; the early return above skips
        // it.
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);

        if (this.hasNotView()) {
            return;
        }

        for(MainContract.View view : this.views) {
            view.hideProgress();
        }

        this.viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showLogout(boolean visibility) {
        ShowLogoutCommand showLogoutCommand = new ShowLogoutCommand(visibility);
        this.viewCommands.beforeApply(showLogoutCommand);

        if (this.hasNotView()) {
            return;
        }

        for(MainContract.View view : this.views) {
            view.showLogout(visibility);
        }

        this.viewCommands.afterApply(showLogoutCommand);
    }

    public class ShowProgressCommand extends ViewCommand<MainContract.View> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainContract.View mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<MainContract.View> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainContract.View mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowLogoutCommand extends ViewCommand<MainContract.View> {
        /**
         * Kept with the command so a replay passes the same value, e.g. a stored showLogout(false)
         * replays as showLogout(false).
         */
        public final boolean visibility;

        ShowLogoutCommand(boolean visibility) {
            super("showLogout", AddToEndStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(MainContract.View mvpView) {
            mvpView.showLogout(visibility);
        }
    }
}
