/*
 * Dagger member injector for AuthBottomSheet. It holds a Provider of UserRepository and, in
 * injectMembers, takes one instance from it and writes it straight into the sheet's
 * package-visible userRepository field. The static injectUserRepository sets that field without
 * needing an injector instance.
 */
package com.norrotia.goods.ui.search.companies.page;

import com.norrotia.goods.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthBottomSheet_MembersInjector implements MembersInjector<AuthBottomSheet> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AuthBottomSheet_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AuthBottomSheet> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AuthBottomSheet_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(AuthBottomSheet instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(AuthBottomSheet instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
