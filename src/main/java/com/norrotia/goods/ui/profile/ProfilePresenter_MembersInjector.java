/*
 * Fills ProfilePresenter's userRepo field from a provider.
 */
package com.norrotia.goods.ui.profile;

import com.norrotia.goods.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<UserRepository> userRepoProvider;

  public ProfilePresenter_MembersInjector(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<ProfilePresenter> create(Provider<UserRepository> userRepoProvider) {
    return new ProfilePresenter_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // A value is taken from the provider on every injectMembers call, not once when the injector
    // is built.
    injectUserRepo(instance, userRepoProvider.get());
  }

  /**
   * Writes the field directly, which needs userRepo to be non-private and visible from this
   * package.
   */
  public static void injectUserRepo(ProfilePresenter instance, UserRepository userRepo) {
    instance.userRepo = userRepo;
  }
}
