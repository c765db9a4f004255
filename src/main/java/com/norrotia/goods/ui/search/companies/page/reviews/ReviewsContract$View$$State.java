/*
 * Stands between the reviews presenter and its view. Each method wraps the call in a command,
 * records it in viewCommands, forwards it to every attached view, and then lets the command's
 * strategy decide whether to keep it. Kept commands are replayed to a view that attaches later, so
 * a recreated screen gets the progress and list state back without the presenter repeating its
 * calls.
 */
package com.norrotia.goods.ui.search.companies.page.reviews;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ReviewsContract$View$$State extends MvpViewState<ReviewsContract.View> implements ReviewsContract.View {


    @Override
    public void showBottomSheet(String title, String message) {
        ReviewsContract$View$$State.ShowBottomSheetCommand showBottomSheetCommand
                = new ReviewsContract$View$$State.ShowBottomSheetCommand(title, message);
        // The command is recorded before the view check. If no view is attached now, the next view
        // that attaches receives it once.
        viewCommands.beforeApply(showBottomSheetCommand);

        // With no view attached, the call stops after recording: afterApply is skipped and the
        // command waits for the next view.
        if (hasNotView()) {
            return;
        }

        // Every view in views receives the call, so more than one attached view can be updated at
        // once.
        for (ReviewsContract.View view : views) {
            view.showBottomSheet(title, message);
        }

        // afterApply runs after delivery, so the strategy can drop a command only once some view
        // has run it.
        viewCommands.afterApply(showBottomSheetCommand);
    }

    @Override
    public void showProgress() {
        ReviewsContract$View$$State.ShowProgressCommand showProgressCommand
                = new ReviewsContract$View$$State.ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ReviewsContract.View view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        ReviewsContract$View$$State.HideProgressCommand hideProgressCommand
                = new ReviewsContract$View$$State.HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (ReviewsContract.View view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void updateList() {
        ReviewsContract$View$$State.UpdateListCommand updateListCommand
                = new ReviewsContract$View$$State.UpdateListCommand();
        viewCommands.beforeApply(updateListCommand);

        if (hasNotView()) {
            return;
        }

        for (ReviewsContract.View view : views) {
            view.updateList();
        }

        viewCommands.afterApply(updateListCommand);
    }


    /**
     * AddToEndStrategy appends each command, so repeated calls are all kept and replayed in order
     * to a newly attached view. For example, showProgress followed by hideProgress replays both
     * calls, leaving progress hidden. showBottomSheet alone runs once and is then dropped, so a
     * dismissed sheet does not open again.
     */
    public class ShowBottomSheetCommand extends ViewCommand<ReviewsContract.View> {
        /**
         * The title and message are held so the same call can be repeated unchanged when the
         * command is replayed.
         */
        public final String arg0;
        public final String arg1;

        ShowBottomSheetCommand(String title, String message) {
            // The tag names the view method, and the strategy class decides how this command is
            // stored.
            super("showBottomSheet", OneExecutionStateStrategy.class);
            this.arg0 = title;
            this.arg1 = message;
        }

        @Override
        public void apply(ReviewsContract.View mvpView) {
            mvpView.showBottomSheet(arg0, arg1);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ReviewsContract.View> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ReviewsContract.View mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<ReviewsContract.View> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ReviewsContract.View mvpView) {
            mvpView.hideProgress();
        }
    }

    public class UpdateListCommand extends ViewCommand<ReviewsContract.View> {
        UpdateListCommand() {
            // updateList carries no arguments, so a replay only asks the view to refresh whatever
            // the list holds at that time.
            super("updateList", AddToEndStrategy.class);
        }

        @Override
        public void apply(ReviewsContract.View mvpView) {
            mvpView.updateList();
        }
    }
}
