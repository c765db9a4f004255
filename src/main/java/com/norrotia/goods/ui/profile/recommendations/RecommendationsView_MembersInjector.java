/*
 * Dagger members injector for the activity. It fills the inherited time-to-finish holder through
 * the base activity's injector, then sets the navigatorHolder field. Each injectMembers call takes
 * one value from each provider. The static injectNavigatorHolder sets that field alone.
 */
package com.norrotia.goods.ui.profile.recommendations;

import com.norrotia.goods.ui.base.BaseMvpActivity_MembersInjector;
import com.norrotia.goods.ui.base.ads.TimeToFinishHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class RecommendationsView_MembersInjector implements MembersInjector<RecommendationsView> {
  private final Provider<TimeToFinishHolder> timeToFinishHolderProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public RecommendationsView_MembersInjector(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.timeToFinishHolderProvider = timeToFinishHolderProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<RecommendationsView> create(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new RecommendationsView_MembersInjector(timeToFinishHolderProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(RecommendationsView instance) {
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(instance, timeToFinishHolderProvider.get());
    // navigatorHolder must be set before onResume calls setNavigator on it; onCreate requests
    // injection before that point.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectNavigatorHolder(RecommendationsView instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
