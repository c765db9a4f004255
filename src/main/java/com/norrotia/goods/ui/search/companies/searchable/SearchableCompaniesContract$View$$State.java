/*
 * Keeps the presenter's setQuery calls as replayable Moxy commands for the search screen's views.
 * setQuery wraps the query in a SetQueryCommand and registers it with the command queue before
 * touching any view. It then sends the query to every attached view and marks the command applied.
 * With no view attached it returns early, and SetQueryCommand.apply delivers the queued query once
 * a view attaches.
 */
package com.norrotia.goods.ui.search.companies.searchable;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class SearchableCompaniesContract$View$$State extends MvpViewState<SearchableCompaniesContract.View> implements SearchableCompaniesContract.View
{
    @Override
    public void setQuery(String query)
    {
        SetQueryCommand setQueryCommand = new SetQueryCommand(query);
        this.viewCommands.beforeApply(setQueryCommand);

        if (hasNotView()) return;

        for(SearchableCompaniesContract.View view : views)
        {
            view.setQuery(query);
        }

        this.viewCommands.afterApply(setQueryCommand);
    }



    public  class SetQueryCommand extends ViewCommand<SearchableCompaniesContract.View>
    {
        public final String query;
        SetQueryCommand(String query)
        {
            // AddToEndStrategy appends every setQuery call, so a reattached view replays them in
            // order and ends on the latest query.
            super("setQuery", AddToEndStrategy.class);
            this.query = query;
        }

        @Override
        public void apply(SearchableCompaniesContract.View mvpView)
        {
            mvpView.setQuery(query);
        }
    }
}
