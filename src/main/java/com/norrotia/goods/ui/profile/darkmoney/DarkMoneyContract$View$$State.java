/*
 * Records each call made on the dark money view so it can be replayed to views that attach later.
 * Every method wraps its arguments in a command and passes it to viewCommands.beforeApply. It then
 * forwards the call to each attached view, if any are attached, and finally calls afterApply. The
 * command's apply method repeats the same call on a single view during replay. All four commands
 * use AddToEndStrategy, so each call is appended to the queue.
 */
package com.norrotia.goods.ui.profile.darkmoney;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class DarkMoneyContract$View$$State extends MvpViewState<DarkMoneyContract.View> implements DarkMoneyContract.View
{
    @Override
    public void showImpact(int democratImpact, int republicanImpact) {
        ShowImpactCommand showImpactCommand = new ShowImpactCommand(democratImpact, republicanImpact);
        // beforeApply runs even when no view is attached, so a call made while the activity is
        // gone is still queued and replayed when a view attaches.
        viewCommands.beforeApply(showImpactCommand);

        // With no view attached the call is only recorded, and afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        for(DarkMoneyContract.View view : views) {
            view.showImpact(democratImpact, republicanImpact);
        }

        viewCommands.afterApply(showImpactCommand);
    }

    public class ShowImpactCommand extends ViewCommand<DarkMoneyContract.View>
    {
        /**
         * The arguments are kept as final fields so a replay shows the same amounts as the
         * original call.
         */
        public final int democratImpact;
        public final int republicanImpact;

        ShowImpactCommand(int democratImpact, int republicanImpact) {
            // The tag "showImpact" names the command. Under AddToEndStrategy, repeated calls
            // accumulate rather than replace one another, so a replay applies each of them in
            // order.
            super("showImpact", AddToEndStrategy.class);
            this.democratImpact = democratImpact;
            this.republicanImpact = republicanImpact;
        }

        @Override
        public void apply(DarkMoneyContract.View mvpView) {
            mvpView.showImpact(democratImpact, republicanImpact);
        }
    }


    @Override
    public void updateList() {
        UpdateListCommand updateListCommand = new UpdateListCommand();
        viewCommands.beforeApply(updateListCommand);

        if (hasNotView()) {
            return;
        }

        for(DarkMoneyContract.View view : views) {
            view.updateList();
        }

        viewCommands.afterApply(updateListCommand);
    }

    public class UpdateListCommand extends ViewCommand<DarkMoneyContract.View>
    {
        UpdateListCommand() {
            super("updateList", AddToEndStrategy.class);
        }

        @Override
        public void apply(DarkMoneyContract.View mvpView) {
            mvpView.updateList();
        }
    }


    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for(DarkMoneyContract.View view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<DarkMoneyContract.View>
    {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(DarkMoneyContract.View mvpView) {
            mvpView.showProgress();
        }
    }


    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for(DarkMoneyContract.View view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<DarkMoneyContract.View>
    {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(DarkMoneyContract.View mvpView) {
            mvpView.hideProgress();
        }
    }

}
