/*
 * Fills the presenter's repository and router fields from providers. injectMembers takes one value
 * from each provider per call and assigns it through the static inject methods. Those methods
 * write the package-visible fields directly and can also be called on their own with ready values.
 */
package com.norrotia.goods.ui.search.categories.searchable;

import com.norrotia.goods.data.repositories.CategoriesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class SearchableCategoriesPresenter_MembersInjector
    implements MembersInjector<SearchableCategoriesPresenter> {
  private final Provider<CategoriesRepository> repositoryProvider;

  private final Provider<Router> routerProvider;

  public SearchableCategoriesPresenter_MembersInjector(
      Provider<CategoriesRepository> repositoryProvider, Provider<Router> routerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SearchableCategoriesPresenter> create(
      Provider<CategoriesRepository> repositoryProvider, Provider<Router> routerProvider) {
    return new SearchableCategoriesPresenter_MembersInjector(repositoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(SearchableCategoriesPresenter instance) {
    // Each call asks each provider again, so whether the instance is shared depends on that
    // provider's scope.
    injectRepository(instance, repositoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRepository(
      SearchableCategoriesPresenter instance, CategoriesRepository repository) {
    instance.repository = repository;
  }

  public static void injectRouter(
      SearchableCategoriesPresenter instance, Router router) {
    instance.router = router;
  }
}
