/*
 * Queues and replays the view's list-refresh command. Each updateList call is put in the command
 * queue by its strategy before it is sent to the attached views, so views that attach later get it
 * replayed. With no view attached, nothing is sent.
 */
package com.norrotia.goods.ui.profile.report;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class ScoreReportContract$View$$State extends MvpViewState<ScoreReportContract.View> implements ScoreReportContract.View {

    @Override
    public void updateList() {

        ViewCommand<ScoreReportContract.View> updateListCommand = new UpdateListCommand();
        viewCommands.beforeApply(updateListCommand);

        if (hasNotView()) return;

        for (ScoreReportContract.View view : views) {
            view.updateList();
        }

        viewCommands.afterApply(updateListCommand);
    }

    public class UpdateListCommand extends ViewCommand<ScoreReportContract.View> {
        UpdateListCommand() {
            // AddToEndStrategy appends each new command, so repeated refreshes stack up in the
            // queue.
            super("updateList", AddToEndStrategy.class);
        }

        @Override
        public void apply(ScoreReportContract.View mvpView) {
            mvpView.updateList();
        }
    }
}
