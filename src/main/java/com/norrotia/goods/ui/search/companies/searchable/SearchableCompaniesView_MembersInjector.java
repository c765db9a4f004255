/*
 * Fills SearchableCompaniesView's injected fields, including the one declared in BaseMvpActivity.
 * injectMembers takes a fresh value from each provider on every call. It first writes the base
 * class field through BaseMvpActivity_MembersInjector, then sets navigatorHolder and
 * categoriesRepo through this class's static setters, which write the package-private fields
 * directly. create is the factory the component calls, and App.getAppComponent().inject in
 * onCreate reaches injectMembers.
 */
package com.norrotia.goods.ui.search.companies.searchable;

import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.ui.base.BaseMvpActivity_MembersInjector;
import com.norrotia.goods.ui.base.ads.TimeToFinishHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class SearchableCompaniesView_MembersInjector implements MembersInjector<SearchableCompaniesView> {
  private final Provider<TimeToFinishHolder> timeToFinishHolderProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<CategoriesRepository> categoriesRepoProvider;

  /**
   * Keeps providers rather than values, so values are fetched only when injectMembers runs.
   */
  public SearchableCompaniesView_MembersInjector(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<CategoriesRepository> categoriesRepoProvider) {
    this.timeToFinishHolderProvider = timeToFinishHolderProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.categoriesRepoProvider = categoriesRepoProvider;
  }

  public static MembersInjector<SearchableCompaniesView> create(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<CategoriesRepository> categoriesRepoProvider) {
    return new SearchableCompaniesView_MembersInjector(timeToFinishHolderProvider, navigatorHolderProvider, categoriesRepoProvider);
  }

  @Override
  public void injectMembers(SearchableCompaniesView instance) {
    // The TimeToFinishHolder field belongs to BaseMvpActivity, so its setter lives in that class's
    // injector and is reused here.
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(instance, timeToFinishHolderProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectCategoriesRepo(instance, categoriesRepoProvider.get());
  }

  public static void injectNavigatorHolder(SearchableCompaniesView instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectCategoriesRepo(SearchableCompaniesView instance,
      CategoriesRepository categoriesRepo) {
    instance.categoriesRepo = categoriesRepo;
  }
}
