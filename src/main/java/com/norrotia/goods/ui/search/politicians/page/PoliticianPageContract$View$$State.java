/*
 * Sits between PoliticianPagePresenter and its attached views as the presenter's view state. Each
 * View call is wrapped in a command, which viewCommands records before it is applied. The command
 * is then sent to every attached view and reported as applied. With no view attached, the command
 * is recorded but not delivered. All three commands use AddToEndStrategy, so they queue up and can
 * be replayed on a view that attaches later, which gives a recreated screen the name, the
 * alignment and the list refresh again.
 */
package com.norrotia.goods.ui.search.politicians.page;

import com.norrotia.goods.model.PoliticalPartyType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class PoliticianPageContract$View$$State extends MvpViewState<PoliticianPageContract.View> implements PoliticianPageContract.View {

    @Override
    public void setPoliticianName(String name) {
        PoliticianPageContract$View$$State.SetPoliticianNameCommand command = new PoliticianPageContract$View$$State.SetPoliticianNameCommand(name);
        viewCommands.beforeApply(command);

        // Returning here leaves the command queued by beforeApply, so it reaches a view when one
        // attaches. afterApply is skipped because nothing was applied.
        if (hasNotView()) return;

        for (PoliticianPageContract.View view : views) {
            view.setPoliticianName(name);
        }

        viewCommands.afterApply(command);
    }

    public class SetPoliticianNameCommand extends ViewCommand<PoliticianPageContract.View> {

        /**
         * Holds the name as it was at call time, so a replay shows that same value.
         */
        public final String arg0;

        SetPoliticianNameCommand(String name) {
            super("setPoliticianName", AddToEndStrategy.class);
            this.arg0 = name;
        }

        @Override
        public void apply(PoliticianPageContract.View mvpView) {
            mvpView.setPoliticianName(arg0);
        }
    }

    @Override
    public void setPoliticalAlignment(PoliticalPartyType type) {
        PoliticianPageContract$View$$State.SetPoliticalAlignmentCommand command = new PoliticianPageContract$View$$State.SetPoliticalAlignmentCommand(type);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PoliticianPageContract.View view : views) {
            view.setPoliticalAlignment(type);
        }

        viewCommands.afterApply(command);
    }

    public class SetPoliticalAlignmentCommand extends ViewCommand<PoliticianPageContract.View> {

        public final PoliticalPartyType arg0;

        SetPoliticalAlignmentCommand(PoliticalPartyType type) {
            super("setPoliticalAlignment", AddToEndStrategy.class);
            this.arg0 = type;
        }

        @Override
        public void apply(PoliticianPageContract.View mvpView) {
            mvpView.setPoliticalAlignment(arg0);
        }
    }

    @Override
    public void updateCompanies() {
        PoliticianPageContract$View$$State.UpdateCompaniesCommand command = new PoliticianPageContract$View$$State.UpdateCompaniesCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PoliticianPageContract.View view : views) {
            view.updateCompanies();
        }

        viewCommands.afterApply(command);
    }

    public class UpdateCompaniesCommand extends ViewCommand<PoliticianPageContract.View> {

        /**
         * Carries no data, so on replay the view re-reads the presenter's current list.
         */
        UpdateCompaniesCommand() {
            super("updateCompanies", AddToEndStrategy.class);
        }

        @Override
        public void apply(PoliticianPageContract.View mvpView) {
            mvpView.updateCompanies();
        }
    }
}
