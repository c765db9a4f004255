/*
 * Sets SignUpView's navigatorHolder from a provider. injectMembers takes one instance and assigns
 * it through the static setter, which can also be called alone. SignUpView requests injection in
 * onCreate, before onResume reads the field.
 */
package com.norrotia.goods.ui.auth.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class SignUpView_MembersInjector implements MembersInjector<SignUpView> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public SignUpView_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<SignUpView> create(
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new SignUpView_MembersInjector(navigatorHolderProvider);
  }

  @Override
  public void injectMembers(SignUpView instance) {
    // Each injection calls get() once.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectNavigatorHolder(
      SignUpView instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
