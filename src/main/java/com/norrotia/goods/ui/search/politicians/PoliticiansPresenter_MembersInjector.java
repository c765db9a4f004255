/*
 * Dagger members injector for the politicians presenter that sets its repository and router fields
 * from two providers. injectMembers takes a value from each provider on every call and writes the
 * repository first, then the router, through static setters that assign the fields directly.
 */
package com.norrotia.goods.ui.search.politicians;

import com.norrotia.goods.data.repositories.PoliticiansRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class PoliticiansPresenter_MembersInjector implements MembersInjector<PoliticiansPresenter> {
  private final Provider<PoliticiansRepository> repoProvider;

  private final Provider<Router> routerProvider;

  public PoliticiansPresenter_MembersInjector(Provider<PoliticiansRepository> repoProvider,
      Provider<Router> routerProvider) {
    this.repoProvider = repoProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PoliticiansPresenter> create(
      Provider<PoliticiansRepository> repoProvider, Provider<Router> routerProvider) {
    return new PoliticiansPresenter_MembersInjector(repoProvider, routerProvider);
  }

  @Override
  public void injectMembers(PoliticiansPresenter instance) {
    injectRepo(instance, repoProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigning the field from this class requires repo and router to be at least package-visible.
   */
  public static void injectRepo(PoliticiansPresenter instance, PoliticiansRepository repo) {
    instance.repo = repo;
  }

  public static void injectRouter(PoliticiansPresenter instance, Router router) {
    instance.router = router;
  }
}
