/*
 * Sets the presenter's repository and router fields from two providers. injectMembers asks each
 * provider for a value on every call and passes it to a static setter. The setters write the
 * fields directly, which compiles only because those fields are not private and this class is in
 * the same package.
 */
package com.norrotia.goods.ui.search.categories;

import com.norrotia.goods.data.repositories.CategoriesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class CategoriesPresenter_MembersInjector implements MembersInjector<CategoriesPresenter> {
  private final Provider<CategoriesRepository> repositoryProvider;

  private final Provider<Router> routerProvider;

  public CategoriesPresenter_MembersInjector(Provider<CategoriesRepository> repositoryProvider,
      Provider<Router> routerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CategoriesPresenter> create(
      Provider<CategoriesRepository> repositoryProvider, Provider<Router> routerProvider) {
    return new CategoriesPresenter_MembersInjector(repositoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(CategoriesPresenter instance) {
    // Calls get() afresh on each injection, so whether instances are shared depends on the
    // providers.
    injectRepository(instance, repositoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRepository(CategoriesPresenter instance,
      CategoriesRepository repository) {
    instance.repository = repository;
  }

  public static void injectRouter(CategoriesPresenter instance, Router router) {
    instance.router = router;
  }
}
