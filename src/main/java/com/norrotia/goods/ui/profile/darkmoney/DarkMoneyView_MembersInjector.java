/*
 * Fills DarkMoneyView's injected fields from Dagger providers. The base activity's
 * timeToFinishHolder is set through BaseMvpActivity_MembersInjector, and navigatorHolder is then
 * set directly. The static injectNavigatorHolder writes the package-private field, so this class
 * must live in the view's package.
 */
package com.norrotia.goods.ui.profile.darkmoney;

import com.norrotia.goods.ui.base.BaseMvpActivity_MembersInjector;
import com.norrotia.goods.ui.base.ads.TimeToFinishHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class DarkMoneyView_MembersInjector implements MembersInjector<DarkMoneyView> {
  private final Provider<TimeToFinishHolder> timeToFinishHolderProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public DarkMoneyView_MembersInjector(Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.timeToFinishHolderProvider = timeToFinishHolderProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<DarkMoneyView> create(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new DarkMoneyView_MembersInjector(timeToFinishHolderProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(DarkMoneyView instance) {
    // The superclass field goes through the base class's own injector, so base and subclass
    // injection share one code path.
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(instance, timeToFinishHolderProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectNavigatorHolder(DarkMoneyView instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
