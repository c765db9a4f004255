/*
 * Sits between the presenter and its views. Each view method wraps its call in a command, passes
 * that command to the command queue, then calls every attached view directly. All three commands
 * use AddToEndStrategy, so the queue keeps them in order and can replay them to a view that
 * attaches later. Each method runs the same sequence: beforeApply, return early when no view is
 * attached, direct calls, afterApply.
 */
package com.norrotia.goods.ui.search.companies;

import com.norrotia.goods.ui.base.fastscroll.FastScrollableLetter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class CompaniesContract$View$$State extends MvpViewState<CompaniesContract.View> implements CompaniesContract.View {

    /**
     * apply is used when the queue replays the stored command to a view.
     */
    public class UpdateListCommand extends ViewCommand<CompaniesContract.View> {
        UpdateListCommand() {
            super("updateList", AddToEndStrategy.class);
        }

        @Override
        public void apply(CompaniesContract.View mvpView) {
            mvpView.updateList();
        }
    }

    @Override
    public void updateList() {
        UpdateListCommand updateListCommand = new UpdateListCommand();
        // The command is queued before any view is checked, so it is kept even when no view is
        // attached and the return below skips the direct calls.
        viewCommands.beforeApply(updateListCommand);

        if (hasNotView()) return;

        for (CompaniesContract.View v : views) {
            // Views that are already attached get the call directly, not through apply.
            v.updateList();
        }

        viewCommands.afterApply(updateListCommand);
    }

    public class SetFocusCommand extends ViewCommand<CompaniesContract.View> {
        /**
         * Keeps the letter so that a later replay passes the same value to setFocus.
         */
        public final FastScrollableLetter arg0;

        SetFocusCommand(FastScrollableLetter arg0) {
            super("setFocus", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(CompaniesContract.View mvpView) {
            mvpView.setFocus(arg0);
        }
    }

    @Override
    public void setFocus(FastScrollableLetter letter) {
        SetFocusCommand setFocusCommand = new SetFocusCommand(letter);
        viewCommands.beforeApply(setFocusCommand);

        if (hasNotView()) return;

        for (CompaniesContract.View v : views) {
            v.setFocus(letter);
        }

        viewCommands.afterApply(setFocusCommand);
    }

    public class ScrollToCommand extends ViewCommand<CompaniesContract.View> {
        /**
         * Keeps the list index so that a replay scrolls a newly attached view to the same place.
         */
        public final int arg0;

        ScrollToCommand(int arg0) {
            super("scrollTo", AddToEndStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(CompaniesContract.View mvpView) {
            mvpView.scrollTo(arg0);
        }
    }

    @Override
    public void scrollTo(int i) {
        ScrollToCommand scrollToCommand = new ScrollToCommand(i);
        viewCommands.beforeApply(scrollToCommand);

        if (hasNotView()) return;

        for (CompaniesContract.View v : views) {
            v.scrollTo(i);
        }

        viewCommands.afterApply(scrollToCommand);
    }
}
