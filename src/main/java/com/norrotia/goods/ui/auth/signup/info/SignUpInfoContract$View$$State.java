/*
 * Records each progress call on the sign-up info screen as a command and forwards it to every
 * attached view. Moxy can then replay the recorded commands to a view that attaches later. Each
 * method builds its command and hands it to viewCommands before it checks for views. It calls the
 * matching method on each attached view and reports back to viewCommands only if a view was
 * present. Both commands carry AddToEndStrategy and are tagged with the method's name.
 */
package com.norrotia.goods.ui.auth.signup.info;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class SignUpInfoContract$View$$State extends MvpViewState<SignUpInfoContract.View> implements SignUpInfoContract.View
{
    @Override
    public void showProgress()
    {
        SignUpInfoContract$View$$State.ShowProgressCommand showProgressCommand
                = new SignUpInfoContract$View$$State.ShowProgressCommand();
        // beforeApply runs before the attached-view check, so viewCommands records the command
        // even when no view is there to receive it yet.
        this.viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpInfoContract.View view : views) {
            view.showProgress();
        }

        // This is reached only when at least one view was attached, because the early return above
        // skips it.
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress()
    {
        SignUpInfoContract$View$$State.HideProgressCommand hideProgressCommand
                = new SignUpInfoContract$View$$State.HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (SignUpInfoContract.View view : views) {
            view.hideProgress();
        }

        this.viewCommands.afterApply(hideProgressCommand);
    }

    public  class ShowProgressCommand extends ViewCommand<SignUpInfoContract.View>
    {
        ShowProgressCommand() {
            // The first argument is the command's tag, and AddToEndStrategy appends a new entry to
            // the command queue on each call.
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(SignUpInfoContract.View mvpView) {
            mvpView.showProgress();
        }
    }

    public  class HideProgressCommand extends ViewCommand<SignUpInfoContract.View>
    {
        HideProgressCommand() {
            // Mirrors ShowProgressCommand, so show and hide entries pile up in call order rather
            // than replacing each other.
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(SignUpInfoContract.View mvpView) {
            mvpView.hideProgress();
        }
    }
}
