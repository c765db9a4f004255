/*
 * Stands between the survey presenter and its attached views, recording each command it forwards
 * so that a view attaching later can be replayed to the same state. Each method builds a command
 * and hands it to viewCommands.beforeApply. It then forwards the call to every attached view and
 * calls afterApply. When no view is attached, it stops after recording. Each command's apply
 * method repeats the same call on one view.
 */
package com.norrotia.goods.ui.survey;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class SurveyContract$View$$State extends MvpViewState<SurveyContract.View> implements SurveyContract.View
{
    @Override
    public void updateList()
    {
        SurveyContract$View$$State.UpdateListCommand updateListCommand = new SurveyContract$View$$State.UpdateListCommand();
        // Recording comes before the view check, so the command is kept even when nothing is
        // attached yet.
        viewCommands.beforeApply(updateListCommand);

        // Returning here skips afterApply, so only commands that reached a view get that step.
        if (hasNotView())
        {
            return;
        }
        for (SurveyContract.View view : views) {
            view.updateList();
        }

        viewCommands.afterApply(updateListCommand);
    }

    @Override
    public void showProgress()
    {
        SurveyContract$View$$State.ShowProgressCommand showProgressCommand = new SurveyContract$View$$State.ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView())
        {
            return;
        }
        for (SurveyContract.View view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress()
    {
        SurveyContract$View$$State.HideProgressCommand hideProgressCommand = new SurveyContract$View$$State.HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView())
        {
            return;
        }
        for (SurveyContract.View view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class UpdateListCommand extends ViewCommand<SurveyContract.View>
    {
        UpdateListCommand()
        {
            // The string tags the command. AddToEndStrategy appends each call to the queue instead
            // of replacing earlier ones, so repeated show and hide progress calls all stay queued.
            super("updateList", AddToEndStrategy.class);
        }

        @Override
        public void apply(SurveyContract.View mvpView)
        {
            mvpView.updateList();
        }
    }

    public class ShowProgressCommand extends ViewCommand<SurveyContract.View>
    {
        ShowProgressCommand()
        {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(SurveyContract.View mvpView)
        {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<SurveyContract.View>
    {
        HideProgressCommand()
        {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(SurveyContract.View mvpView)
        {
            mvpView.hideProgress();
        }
    }
}
