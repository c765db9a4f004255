/*
 * Records each call on the recommendations screen as a Moxy view command and then forwards it to
 * the attached views. A view that attaches later, for example after the activity is recreated,
 * gets the same calls replayed in order. Each View method builds a command holding its arguments
 * and registers it in the shared viewCommands queue before delivering it. When no view is attached
 * it skips delivery and leaves the command queued. Each command's apply replays the stored
 * arguments on one view.
 */
package com.norrotia.goods.ui.profile.recommendations;

import com.norrotia.goods.model.IncomeLevel;
import com.norrotia.goods.model.User;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class RecommendationsContract$View$$State extends MvpViewState<RecommendationsContract.View> implements RecommendationsContract.View {
    public class SetIncomeLevelsCommand extends ViewCommand<RecommendationsContract.View> {
        public final List<IncomeLevel> incomeLevels;

        SetIncomeLevelsCommand(List<IncomeLevel> incomeLevels) {
            // The name and AddToEndStrategy decide how the queue treats this command: with that
            // strategy every call is appended, so a list set by an earlier call is replayed too,
            // ahead of a newer one.
            super("setIncomeLevels", AddToEndStrategy.class);
            this.incomeLevels = incomeLevels;
        }

        @Override
        public void apply(RecommendationsContract.View mvpView) {
            mvpView.setIncomeLevels(incomeLevels);
        }
    }

    @Override
    public void setIncomeLevels(List<IncomeLevel> incomeLevels) {
        SetIncomeLevelsCommand setIncomeLevelsCommand = new SetIncomeLevelsCommand(incomeLevels);
        // Registering before the attachment check keeps the command even when no view is present;
        // that is how calls made from the presenter's constructor reach a view attached
        // afterwards.
        viewCommands.beforeApply(setIncomeLevelsCommand);

        if (hasNotView()) {
            return;
        }

        for (RecommendationsContract.View view : views) {
            view.setIncomeLevels(incomeLevels);
        }

        // Reached only after live delivery; with no attached view this step is skipped.
        viewCommands.afterApply(setIncomeLevelsCommand);
    }

    public class ShowForUserCommand extends ViewCommand<RecommendationsContract.View> {
        public final User user;

        ShowForUserCommand(User user) {
            super("showForUser", AddToEndStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(RecommendationsContract.View mvpView) {
            mvpView.showForUser(user);
        }
    }

    @Override
    public void showForUser(User user) {
        ShowForUserCommand showForUserCommand = new ShowForUserCommand(user);
        viewCommands.beforeApply(showForUserCommand);

        if (hasNotView()) {
            return;
        }

        for (RecommendationsContract.View view : views) {
            view.showForUser(user);
        }

        viewCommands.afterApply(showForUserCommand);
    }

    public class ShowProgressCommand extends ViewCommand<RecommendationsContract.View> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(RecommendationsContract.View mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (RecommendationsContract.View view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<RecommendationsContract.View> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(RecommendationsContract.View mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // Also appended, so a replay runs showProgress and hideProgress in their original order
        // and the view ends in the last progress state recorded.
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (RecommendationsContract.View view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }
}
