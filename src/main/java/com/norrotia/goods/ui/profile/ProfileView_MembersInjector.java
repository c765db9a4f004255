/*
 * Fills ProfileView's injected fields from their providers: the TimeToFinishHolder declared in
 * BaseMvpActivity and the NavigatorHolder declared here.
 */
package com.norrotia.goods.ui.profile;

import com.norrotia.goods.ui.base.BaseMvpActivity_MembersInjector;
import com.norrotia.goods.ui.base.ads.TimeToFinishHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class ProfileView_MembersInjector implements MembersInjector<ProfileView> {
  private final Provider<TimeToFinishHolder> timeToFinishHolderProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public ProfileView_MembersInjector(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.timeToFinishHolderProvider = timeToFinishHolderProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<ProfileView> create(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new ProfileView_MembersInjector(timeToFinishHolderProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(ProfileView instance) {
    // The base-class field is set first through the base injector's static method, then this
    // class's own field.
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(instance, timeToFinishHolderProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  /**
   * Writes the field directly, so navigatorHolder must stay non-private and visible from this
   * package. The same static method can also set it without a provider.
   */
  public static void injectNavigatorHolder(ProfileView instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
