/*
 * Sets the injected fields of CompanyPageView from two providers. injectMembers fills the base
 * activity's time-to-finish holder through BaseMvpActivity_MembersInjector, then the navigator
 * holder. The static injectNavigatorHolder can also be called on its own, and writes the view's
 * package-private field directly.
 */
package com.norrotia.goods.ui.search.companies.page;

import com.norrotia.goods.ui.base.BaseMvpActivity_MembersInjector;
import com.norrotia.goods.ui.base.ads.TimeToFinishHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class CompanyPageView_MembersInjector implements MembersInjector<CompanyPageView> {
  private final Provider<TimeToFinishHolder> timeToFinishHolderProvider;
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public CompanyPageView_MembersInjector(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.timeToFinishHolderProvider = timeToFinishHolderProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<CompanyPageView> create(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new CompanyPageView_MembersInjector(
        timeToFinishHolderProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(CompanyPageView instance) {
    // The base-class field is set first, then this class's own navigatorHolder, and each value is
    // pulled fresh from its provider.
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(instance, timeToFinishHolderProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectNavigatorHolder(
      CompanyPageView instance, NavigatorHolder navigatorHolder) {
    // Direct field assignment requires navigatorHolder to stay non-private and in this package.
    instance.navigatorHolder = navigatorHolder;
  }
}
