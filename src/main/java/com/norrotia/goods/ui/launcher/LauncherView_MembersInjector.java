/*
 * Dagger's members injector for LauncherView. On each injectMembers call it takes a
 * NavigatorHolder from its provider and writes it into the activity's package-private field, which
 * onResume and onPause then use.
 */
package com.norrotia.goods.ui.launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class LauncherView_MembersInjector implements MembersInjector<LauncherView> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public LauncherView_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<LauncherView> create(
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new LauncherView_MembersInjector(navigatorHolderProvider);
  }

  @Override
  public void injectMembers(LauncherView instance) {
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectNavigatorHolder(LauncherView instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
