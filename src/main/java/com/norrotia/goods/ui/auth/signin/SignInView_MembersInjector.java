/*
 * Sets the NavigatorHolder field of a SignInView from a provider. injectMembers takes a value from
 * the provider each time it runs, and the static helper writes the package-visible field directly.
 * The constructor and create only keep the provider.
 */
package com.norrotia.goods.ui.auth.signin;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class SignInView_MembersInjector implements MembersInjector<SignInView> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public SignInView_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<SignInView> create(
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new SignInView_MembersInjector(navigatorHolderProvider);
  }

  @Override
  public void injectMembers(SignInView instance) {
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectNavigatorHolder(SignInView instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
