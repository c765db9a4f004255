/*
 * Fills the injectable fields of a PoliticianPageView from two providers. injectMembers takes one
 * value from each provider on every call and writes it into the activity. The time-to-finish
 * holder is set through the base activity's injector, while the navigator holder is assigned
 * directly by injectNavigatorHolder.
 */
package com.norrotia.goods.ui.search.politicians.page;

import com.norrotia.goods.ui.base.BaseMvpActivity_MembersInjector;
import com.norrotia.goods.ui.base.ads.TimeToFinishHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class PoliticianPageView_MembersInjector implements MembersInjector<PoliticianPageView> {
  private final Provider<TimeToFinishHolder> timeToFinishHolderProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public PoliticianPageView_MembersInjector(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.timeToFinishHolderProvider = timeToFinishHolderProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  /**
   * Builds an injector that keeps the two providers and reads from them only when injectMembers
   * runs.
   */
  public static MembersInjector<PoliticianPageView> create(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new PoliticianPageView_MembersInjector(timeToFinishHolderProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(PoliticianPageView instance) {
    // The base-class field is set before this class's own field. Each get() asks the provider
    // again, so whether instances are shared depends on how the provider is scoped.
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(instance, timeToFinishHolderProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  /**
   * Static so a caller can set this single field without building an injector.
   */
  public static void injectNavigatorHolder(PoliticianPageView instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
