/*
 * Dagger members injector for the presenter. injectMembers takes one instance from each provider
 * per call and writes it straight into the presenter's package-private router and userRepo fields.
 * The static inject methods let each field be set on its own.
 */
package com.norrotia.goods.ui.profile.recommendations;

import com.norrotia.goods.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class RecommendationsPresenter_MembersInjector implements MembersInjector<RecommendationsPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<UserRepository> userRepoProvider;

  public RecommendationsPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<UserRepository> userRepoProvider) {
    this.routerProvider = routerProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<RecommendationsPresenter> create(Provider<Router> routerProvider,
      Provider<UserRepository> userRepoProvider) {
    return new RecommendationsPresenter_MembersInjector(routerProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(RecommendationsPresenter instance) {
    // The providers are asked again on every injectMembers call, so whether instances are shared
    // depends on their Dagger scope.
    injectRouter(instance, routerProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectRouter(RecommendationsPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectUserRepo(RecommendationsPresenter instance, UserRepository userRepo) {
    instance.userRepo = userRepo;
  }
}
