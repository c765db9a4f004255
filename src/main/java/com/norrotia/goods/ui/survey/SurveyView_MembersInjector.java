/*
 * Dagger members injector for SurveyView that holds one Provider for each injected field.
 * injectMembers asks each provider for a value and assigns it. The TimeToFinishHolder is set
 * first, through the base activity's injector, and navigatorHolder second. The static create
 * method and the constructor are equivalent ways to build it.
 */
package com.norrotia.goods.ui.survey;

import com.norrotia.goods.ui.base.BaseMvpActivity_MembersInjector;
import com.norrotia.goods.ui.base.ads.TimeToFinishHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class SurveyView_MembersInjector implements MembersInjector<SurveyView> {
  private final Provider<TimeToFinishHolder> timeToFinishHolderProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public SurveyView_MembersInjector(Provider<TimeToFinishHolder> timeToFinishHolderProvider, Provider<NavigatorHolder> navigatorHolderProvider) {
    this.timeToFinishHolderProvider = timeToFinishHolderProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<SurveyView> create(Provider<TimeToFinishHolder> timeToFinishHolderProvider, Provider<NavigatorHolder> navigatorHolderProvider) {
      return new SurveyView_MembersInjector(timeToFinishHolderProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(SurveyView instance) {
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(instance, timeToFinishHolderProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectNavigatorHolder(SurveyView instance, NavigatorHolder navigatorHolder) {
    // Direct field assignment, which compiles only while navigatorHolder stays non-private.
    instance.navigatorHolder = navigatorHolder;
  }
}
