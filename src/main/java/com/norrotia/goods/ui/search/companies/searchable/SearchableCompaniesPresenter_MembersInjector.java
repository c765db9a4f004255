/*
 * Fills SearchableCompaniesPresenter's two injected fields from Dagger providers. injectMembers
 * asks each provider for a value on every call, repository first and then router. It hands the
 * values to static setters that write the package-private fields directly. create is the factory
 * the component uses, and the static setters can also be called on their own.
 */
package com.norrotia.goods.ui.search.companies.searchable;

import com.norrotia.goods.data.repositories.CompaniesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class SearchableCompaniesPresenter_MembersInjector implements MembersInjector<SearchableCompaniesPresenter> {
  private final Provider<CompaniesRepository> repositoryProvider;

  private final Provider<Router> routerProvider;

  public SearchableCompaniesPresenter_MembersInjector(
      Provider<CompaniesRepository> repositoryProvider, Provider<Router> routerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SearchableCompaniesPresenter> create(
      Provider<CompaniesRepository> repositoryProvider, Provider<Router> routerProvider) {
    return new SearchableCompaniesPresenter_MembersInjector(repositoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(SearchableCompaniesPresenter instance) {
    // get() runs once per injection, so whether presenters share one repository or router depends
    // on how the provider is bound.
    injectRepository(instance, repositoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRepository(
      SearchableCompaniesPresenter instance, CompaniesRepository repository) {
    instance.repository = repository;
  }

  public static void injectRouter(SearchableCompaniesPresenter instance, Router router) {
    instance.router = router;
  }
}
