/*
 * Records each setQuery call as a command that can be replayed onto views later, and also passes
 * the query straight to any views attached now. setQuery builds a SetQueryCommand and hands it to
 * the command queue before applying it. It returns early when no view is attached; otherwise it
 * calls every attached view and then marks the command as applied.
 */
package com.norrotia.goods.ui.search.categories.searchable;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class SearchableCategoriesContract$View$$State extends MvpViewState<com.norrotia.goods.ui.search.categories.searchable.SearchableCategoriesContract.View> implements com.norrotia.goods.ui.search.categories.searchable.SearchableCategoriesContract.View {

    @Override
    public void setQuery(String query) {
        com.norrotia.goods.ui.search.categories.searchable.SearchableCategoriesContract$View$$State.SetQueryCommand setQueryCommand
                = new com.norrotia.goods.ui.search.categories.searchable.SearchableCategoriesContract$View$$State.SetQueryCommand(query);
        // The command is queued before the attached-view check, so a query set while no view is
        // attached is still kept for replay.
        viewCommands.beforeApply(setQueryCommand);

        if (hasNotView()) return;

        for (com.norrotia.goods.ui.search.categories.searchable.SearchableCategoriesContract.View view : views) {
            view.setQuery(query);
        }

        viewCommands.afterApply(setQueryCommand);
    }

    public class SetQueryCommand extends ViewCommand<com.norrotia.goods.ui.search.categories.searchable.SearchableCategoriesContract.View> {
        public final String query;

        SetQueryCommand(String query) {
            // With AddToEndStrategy each command is appended to the queue in call order.
            super("setQuery", AddToEndStrategy.class);
            this.query = query;
        }

        @Override
        public void apply(com.norrotia.goods.ui.search.categories.searchable.SearchableCategoriesContract.View mvpView) {
            mvpView.setQuery(query);
        }
    }

}
