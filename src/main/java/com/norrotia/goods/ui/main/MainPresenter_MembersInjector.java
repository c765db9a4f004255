/*
 * Sets MainPresenter's four injected fields from providers. The factory method or the constructor
 * captures the providers. injectMembers then asks each provider for a value and assigns it through
 * one static setter per field, in the order router, categories, companies, user. The static
 * setters also work alone, for code that already holds a value rather than a provider.
 */
package com.norrotia.goods.ui.main;

import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MainPresenter_MembersInjector(
      Provider<Router> routerProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Same as the constructor; no provider is checked for null here, so a null provider fails only
   * when injectMembers calls it.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<Router> routerProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MainPresenter_MembersInjector(
        routerProvider,
        categoriesRepositoryProvider,
        companiesRepositoryProvider,
        userRepositoryProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // get() is called on every injection, so whether instances are shared depends on each
    // provider's binding, not on this class.
    injectRouter(instance, routerProvider.get());
    injectCategoriesRepository(instance, categoriesRepositoryProvider.get());
    injectCompaniesRepository(instance, companiesRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Assigns straight to the package-private field, so this class must stay in the presenter's
   * package to reach it.
   */
  public static void injectRouter(MainPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectCategoriesRepository(
      MainPresenter instance, CategoriesRepository categoriesRepository) {
    instance.categoriesRepository = categoriesRepository;
  }

  public static void injectCompaniesRepository(
      MainPresenter instance, CompaniesRepository companiesRepository) {
    instance.companiesRepository = companiesRepository;
  }

  public static void injectUserRepository(MainPresenter instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
