/*
 * Fills the activity's injected fields. injectMembers takes one TimeToFinishHolder and one
 * NavigatorHolder from the providers. The first is set through the base activity's injector and
 * the second directly.
 */
package com.norrotia.goods.ui.search.categories.searchable;

import com.norrotia.goods.ui.base.BaseMvpActivity_MembersInjector;
import com.norrotia.goods.ui.base.ads.TimeToFinishHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class SearchableCategoriesView_MembersInjector
    implements MembersInjector<SearchableCategoriesView> {
  private final Provider<TimeToFinishHolder> timeToFinishHolderProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public SearchableCategoriesView_MembersInjector(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.timeToFinishHolderProvider = timeToFinishHolderProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<SearchableCategoriesView> create(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new SearchableCategoriesView_MembersInjector(
        timeToFinishHolderProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(SearchableCategoriesView instance) {
    // The inherited field is filled by the same static method used for the base class, so that
    // logic is not repeated here.
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(
        instance, timeToFinishHolderProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  /**
   * Static, so it can be called with a ready value and no provider; it assigns the field without
   * any check.
   */
  public static void injectNavigatorHolder(
      SearchableCategoriesView instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
