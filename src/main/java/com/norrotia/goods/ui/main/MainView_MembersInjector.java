/*
 * Fills MainView's injected fields from three providers: the time-to-finish holder declared by the
 * base activity, then the navigator holder and the router. The base field is set through the base
 * activity's own static injector, so this class holds that provider only to pass its value along.
 */
package com.norrotia.goods.ui.main;

import com.norrotia.goods.ui.base.BaseMvpActivity_MembersInjector;
import com.norrotia.goods.ui.base.ads.TimeToFinishHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class MainView_MembersInjector implements MembersInjector<MainView> {
  private final Provider<TimeToFinishHolder> timeToFinishHolderProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  public MainView_MembersInjector(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider) {
    this.timeToFinishHolderProvider = timeToFinishHolderProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MainView> create(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider) {
    return new MainView_MembersInjector(
        timeToFinishHolderProvider, navigatorHolderProvider, routerProvider);
  }

  @Override
  public void injectMembers(MainView instance) {
    // The base-class field is assigned first, before the fields this activity declares.
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(
        instance, timeToFinishHolderProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static setters reach the package-private fields directly and can be used without a provider;
   * each call replaces any earlier value.
   */
  public static void injectNavigatorHolder(MainView instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectRouter(MainView instance, Router router) {
    instance.router = router;
  }
}
