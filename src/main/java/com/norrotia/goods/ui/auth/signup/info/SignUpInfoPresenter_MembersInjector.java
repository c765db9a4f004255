/*
 * Fills the presenter's router and userRepo fields from their providers. injectMembers asks each
 * provider for one instance per call, router first. The static inject methods write the
 * package-private fields directly, so either field can also be set on its own.
 */
package com.norrotia.goods.ui.auth.signup.info;

import com.norrotia.goods.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class SignUpInfoPresenter_MembersInjector implements MembersInjector<SignUpInfoPresenter> {
  /**
   * Holds the provider rather than a router, so each injection asks it again; whether that yields
   * a shared or a new object depends on the provider's scope.
   */
  private final Provider<Router> routerProvider;

  private final Provider<UserRepository> userRepoProvider;

  public SignUpInfoPresenter_MembersInjector(
      Provider<Router> routerProvider, Provider<UserRepository> userRepoProvider) {
    this.routerProvider = routerProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<SignUpInfoPresenter> create(
      Provider<Router> routerProvider, Provider<UserRepository> userRepoProvider) {
    return new SignUpInfoPresenter_MembersInjector(routerProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(SignUpInfoPresenter instance) {
    // The order matters only for providers with side effects, since the two fields are
    // independent.
    injectRouter(instance, routerProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectRouter(SignUpInfoPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectUserRepo(
      SignUpInfoPresenter instance, UserRepository userRepo) {
    instance.userRepo = userRepo;
  }
}
