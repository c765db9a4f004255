/*
 * Fills the activity's navigatorHolder from its provider. injectMembers asks the provider once per
 * call, and the static injectNavigatorHolder writes the package-private field directly so it can
 * be used alone.
 */
package com.norrotia.goods.ui.auth.signup.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class SignUpInfoView_MembersInjector implements MembersInjector<SignUpInfoView> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  /**
   * Holds the provider rather than an instance, so each injection asks it again.
   */
  public SignUpInfoView_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<SignUpInfoView> create(
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new SignUpInfoView_MembersInjector(navigatorHolderProvider);
  }

  @Override
  public void injectMembers(SignUpInfoView instance) {
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectNavigatorHolder(
      SignUpInfoView instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
