/*
 * Drives the search screen: it starts on the brands tab, switches tabs when asked, and pushes each
 * query change to the view and to both repositories. The repositories are filled by injection
 * inside the constructor, so they are set before any callback runs. From the first view attach
 * until onDestroy it also listens to the navigator's command stream and turns a Replace to
 * "ScreenPopular" into a switch to the politicians tab.
 */
package com.norrotia.goods.ui.search;

import com.norrotia.goods.App;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.PoliticiansRepository;
import com.norrotia.goods.util.navigator.DefaultNavigator;
import com.google.android.gms.analytics.HitBuilders;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Replace;

@InjectViewState
public class SearchPresenter extends MvpPresenter<SearchContract.View> implements SearchContract.Presenter{

    @Inject
    CompaniesRepository companiesRepo;

    @Inject
    PoliticiansRepository politiciansRepo;

    SearchPresenter() {
        // Injection here fills companiesRepo and politiciansRepo before onSearchQueryChanged can
        // use them.
        App.getAppComponent().inject(this);
    }

    /**
     * Switches this screen to the politicians tab when the navigator issues a Replace to
     * "ScreenPopular". All other commands are ignored.
     */
    private DisposableObserver<Command> navigatorCommandObserver = new DisposableObserver<Command>() {
        @Override
        public void onNext(Command command) {
            if (command instanceof Replace) {
                Replace replace = (Replace) command;
                if (replace.getScreenKey().equals("ScreenPopular")) {
                    getViewState().showPoliticians();
                }
            }
        }

        // Errors and completion are swallowed; after either one the stream delivers nothing more,
        // so the tab stops following navigator commands.
        @Override
        public void onError(Throwable e) { }

        @Override
        public void onComplete() { }
    };

    @Override
    public void onFirstViewAttach() {
        getViewState().showBrands();
        // The subscription starts on the first attach and lives until onDestroy disposes this same
        // observer.
        DefaultNavigator.getCommandsObservable().subscribe(navigatorCommandObserver);
    }

    @Override
    public void onBrandsTabClicked() {
        getViewState().showBrands();
        // The screen name is set, one screen-view hit is sent, then the name is reset to null so
        // later hits from the shared tracker are not tagged "Search".
        App.getDefaultTracker().setScreenName("Search");
        App.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().build());
        App.getDefaultTracker().setScreenName(null);
    }

    @Override
    public void onPoliticiansTabClicked() {
        getViewState().showPoliticians();
    }

    @Override
    public void onSearchQueryChanged(String query, int tabPosition) {
        // Both repositories get the query whatever tabPosition is; a query typed on tab 1 still
        // updates companiesRepo.
        getViewState().setQuery(query);
        companiesRepo.setSearchQuery(query);
        politiciansRepo.setSearchQuery(query);
    }

    @Override
    public void onDestroy() {
        navigatorCommandObserver.dispose();
    }
}
