/*
 * Dagger's members injector for LauncherPresenter. It holds one Provider per @Inject field, and
 * injectMembers takes a value from each and writes it straight into the presenter's
 * package-private fields. create builds an injector from the five providers, and each static
 * inject method sets one field. injectMembers is just those five calls, in field order.
 */
package com.norrotia.goods.ui.launcher;

import com.norrotia.goods.data.repositories.CategoriesRepository;
import com.norrotia.goods.data.repositories.CompaniesRepository;
import com.norrotia.goods.data.repositories.PoliticiansRepository;
import com.norrotia.goods.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class LauncherPresenter_MembersInjector implements MembersInjector<LauncherPresenter> {
  /**
   * Providers are read on every injectMembers call, so their Dagger scoping decides whether
   * presenters share an instance.
   */
  private final Provider<Router> routerProvider;

  private final Provider<CategoriesRepository> categoriesRepoProvider;

  private final Provider<CompaniesRepository> companiesRepoProvider;

  private final Provider<PoliticiansRepository> politiciansRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  /**
   * Each parameter has a distinct type, so passing them in the wrong order fails to compile.
   */
  public LauncherPresenter_MembersInjector(
      Provider<Router> routerProvider,
      Provider<CategoriesRepository> categoriesRepoProvider,
      Provider<CompaniesRepository> companiesRepoProvider,
      Provider<PoliticiansRepository> politiciansRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    this.routerProvider = routerProvider;
    this.categoriesRepoProvider = categoriesRepoProvider;
    this.companiesRepoProvider = companiesRepoProvider;
    this.politiciansRepoProvider = politiciansRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<LauncherPresenter> create(
      Provider<Router> routerProvider,
      Provider<CategoriesRepository> categoriesRepoProvider,
      Provider<CompaniesRepository> companiesRepoProvider,
      Provider<PoliticiansRepository> politiciansRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    // Only wraps the providers; nothing is fetched until injectMembers runs.
    return new LauncherPresenter_MembersInjector(routerProvider, categoriesRepoProvider, companiesRepoProvider, politiciansRepoProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(LauncherPresenter instance) {
    // Fills every field in one pass, and the presenter reads none of them until onFirstViewAttach.
    injectRouter(instance, routerProvider.get());
    injectCategoriesRepo(instance, categoriesRepoProvider.get());
    injectCompaniesRepo(instance, companiesRepoProvider.get());
    injectPoliticiansRepo(instance, politiciansRepoProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  /**
   * Static, so a caller can set one field without building an injector.
   */
  public static void injectRouter(LauncherPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectCategoriesRepo(LauncherPresenter instance,
      CategoriesRepository categoriesRepo) {
    instance.categoriesRepo = categoriesRepo;
  }

  public static void injectCompaniesRepo(LauncherPresenter instance,
      CompaniesRepository companiesRepo) {
    instance.companiesRepo = companiesRepo;
  }

  public static void injectPoliticiansRepo(LauncherPresenter instance,
      PoliticiansRepository politiciansRepo) {
    instance.politiciansRepo = politiciansRepo;
  }

  public static void injectUserRepo(LauncherPresenter instance, UserRepository userRepo) {
    instance.userRepo = userRepo;
  }
}
