/*
 * Sets ProfileEditPresenter's package-visible userRepo and router fields from two Dagger
 * providers. Each provider's get is called once per injectMembers call.
 */
package com.norrotia.goods.ui.profile.edit;

import com.norrotia.goods.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ProfileEditPresenter_MembersInjector implements MembersInjector<ProfileEditPresenter> {
  private final Provider<UserRepository> userRepoProvider;

  private final Provider<Router> routerProvider;

  public ProfileEditPresenter_MembersInjector(Provider<UserRepository> userRepoProvider,
      Provider<Router> routerProvider) {
    this.userRepoProvider = userRepoProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProfileEditPresenter> create(
      Provider<UserRepository> userRepoProvider, Provider<Router> routerProvider) {
    return new ProfileEditPresenter_MembersInjector(userRepoProvider, routerProvider);
  }

  @Override
  public void injectMembers(ProfileEditPresenter instance) {
    // userRepo is assigned before router. Whether two presenters share one instance depends on the
    // scope behind each provider.
    injectUserRepo(instance, userRepoProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static setters let other code assign one field without building a whole injector.
   */
  public static void injectUserRepo(ProfileEditPresenter instance, UserRepository userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectRouter(ProfileEditPresenter instance, Router router) {
    instance.router = router;
  }
}
