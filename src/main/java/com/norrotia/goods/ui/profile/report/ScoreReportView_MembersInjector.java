/*
 * Fills the activity's injected fields. The time-to-finish holder goes through the base activity's
 * injector, and the navigator holder goes through this class's static setter. create builds an
 * injector from the two providers, and injectMembers asks each provider for a value in that order.
 */
package com.norrotia.goods.ui.profile.report;

import com.norrotia.goods.ui.base.BaseMvpActivity_MembersInjector;
import com.norrotia.goods.ui.base.ads.TimeToFinishHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class ScoreReportView_MembersInjector implements MembersInjector<ScoreReportView> {
  private final Provider<TimeToFinishHolder> timeToFinishHolderProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public ScoreReportView_MembersInjector(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.timeToFinishHolderProvider = timeToFinishHolderProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<ScoreReportView> create(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new ScoreReportView_MembersInjector(timeToFinishHolderProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(ScoreReportView instance) {
    // This field belongs to BaseMvpActivity, so it is written through that class's injector.
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(instance, timeToFinishHolderProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectNavigatorHolder(ScoreReportView instance,
      NavigatorHolder navigatorHolder) {
    // A direct write to the package-private field, so this class must share the view's package.
    instance.navigatorHolder = navigatorHolder;
  }
}
