/*
 * Records each call the search presenter makes on its view as a command object and replays
 * recorded commands to views that attach later, so a new view reaches the same state. Each of the
 * four view methods builds a command, passes it to viewCommands.beforeApply, forwards the call to
 * every attached view, then calls afterApply. The nested command classes hold the method name, the
 * AddToEndStrategy class and, for setQuery, the argument. Their apply method repeats the original
 * call on a given view during replay.
 */
package com.norrotia.goods.ui.search;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

public class SearchContract$View$$State
        extends MvpViewState<com.norrotia.goods.ui.search.SearchContract.View>
        implements com.norrotia.goods.ui.search.SearchContract.View {

    @Override
    public void showBrands() {
        // beforeApply runs before the no-view check, so the command is recorded even when no view
        // is attached; in that case the method returns and afterApply is skipped.
        ShowBrandsCommand showBrandsCommand = new ShowBrandsCommand();
        viewCommands.beforeApply(showBrandsCommand);

        if (hasNotView()) { return; }

        for(com.norrotia.goods.ui.search.SearchContract.View mvpView : views) {
            mvpView.showBrands();
        }

        // afterApply is only reached after at least one attached view has received the call.
        viewCommands.afterApply(showBrandsCommand);
    }

    @Override
    public void showPoliticians() {
        ShowPoliticiansCommand showPoliticiansCommand = new ShowPoliticiansCommand();
        viewCommands.beforeApply(showPoliticiansCommand);

        if (hasNotView()) { return; }

        for(com.norrotia.goods.ui.search.SearchContract.View mvpView : views) {
            mvpView.showPoliticians();
        }

        viewCommands.afterApply(showPoliticiansCommand);
    }

    @Override
    public void showCategories() {
        ShowCategoriesCommand showCategoriesCommand = new ShowCategoriesCommand();
        viewCommands.beforeApply(showCategoriesCommand);

        if (hasNotView()) { return; }

        for(com.norrotia.goods.ui.search.SearchContract.View mvpView : views) {
            mvpView.showCategories();
        }

        viewCommands.afterApply(showCategoriesCommand);
    }

    @Override
    public void setQuery(String query) {
        // The query string is stored in the command, so a replay passes the exact text of this
        // call, e.g. "tea", rather than whatever was set later.
        SetQueryCommand setQueryCommand = new SetQueryCommand(query);
        viewCommands.beforeApply(setQueryCommand);

        if (hasNotView()) { return; }

        for(com.norrotia.goods.ui.search.SearchContract.View mvpView : views) {
            mvpView.setQuery(query);
        }

        viewCommands.afterApply(setQueryCommand);
    }

    public class ShowBrandsCommand extends ViewCommand<com.norrotia.goods.ui.search.SearchContract.View> {

        ShowBrandsCommand() {
            // The name and strategy class identify the command to the view-state queue;
            // AddToEndStrategy appends it after earlier entries instead of replacing them.
            super("showBrands", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.norrotia.goods.ui.search.SearchContract.View mvpView) {
            mvpView.showBrands();
        }
    }

    public class ShowPoliticiansCommand extends ViewCommand<com.norrotia.goods.ui.search.SearchContract.View> {

        ShowPoliticiansCommand() {
            super("showPoliticians", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.norrotia.goods.ui.search.SearchContract.View mvpView) {
            mvpView.showPoliticians();
        }
    }

    public class ShowCategoriesCommand extends ViewCommand<com.norrotia.goods.ui.search.SearchContract.View> {

        ShowCategoriesCommand() {
            super("showCategories", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.norrotia.goods.ui.search.SearchContract.View mvpView) {
            mvpView.showCategories();
        }
    }

    public class SetQueryCommand extends ViewCommand<com.norrotia.goods.ui.search.SearchContract.View> {
        /**
         * Final and set once in the constructor, so every replay of this command delivers the same
         * query.
         */
        public final String query;

        SetQueryCommand(String query) {
            super("setQuery", AddToEndStrategy.class);
            this.query = query;
        }

        @Override
        public void apply(com.norrotia.goods.ui.search.SearchContract.View mvpView) {
            mvpView.setQuery(query);
        }
    }
}
