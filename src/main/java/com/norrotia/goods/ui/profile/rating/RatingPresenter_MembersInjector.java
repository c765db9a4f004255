/*
 * Fills the two injected fields of a RatingPresenter from Dagger providers. injectMembers fetches
 * one UserRepository and one Router per call and writes them through the static helpers, which
 * assign the package-private fields directly.
 */
package com.norrotia.goods.ui.profile.rating;

import com.norrotia.goods.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class RatingPresenter_MembersInjector implements MembersInjector<RatingPresenter> {
  private final Provider<UserRepository> userRepoProvider;

  private final Provider<Router> routerProvider;

  public RatingPresenter_MembersInjector(Provider<UserRepository> userRepoProvider,
      Provider<Router> routerProvider) {
    this.userRepoProvider = userRepoProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<RatingPresenter> create(Provider<UserRepository> userRepoProvider,
      Provider<Router> routerProvider) {
    return new RatingPresenter_MembersInjector(userRepoProvider, routerProvider);
  }

  @Override
  public void injectMembers(RatingPresenter instance) {
    // Each call asks the providers again, so which instances a presenter gets depends on how the
    // providers are scoped.
    injectUserRepo(instance, userRepoProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectUserRepo(RatingPresenter instance, UserRepository userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectRouter(RatingPresenter instance, Router router) {
    instance.router = router;
  }
}
