/*
 * Fills ProfileEditView's injected fields. The time-to-finish holder declared on the base activity
 * is set through that class's static injector, and navigatorHolder is set directly. A fresh value
 * is fetched from each provider on every injectMembers call.
 */
package com.norrotia.goods.ui.profile.edit;

import com.norrotia.goods.ui.base.BaseMvpActivity_MembersInjector;
import com.norrotia.goods.ui.base.ads.TimeToFinishHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class ProfileEditView_MembersInjector implements MembersInjector<ProfileEditView> {
  private final Provider<TimeToFinishHolder> timeToFinishHolderProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public ProfileEditView_MembersInjector(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.timeToFinishHolderProvider = timeToFinishHolderProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<ProfileEditView> create(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new ProfileEditView_MembersInjector(timeToFinishHolderProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(ProfileEditView instance) {
    // The base class field is set first, then the subclass field, so fields are filled superclass
    // before subclass.
    BaseMvpActivity_MembersInjector.injectTimeToFinishHolder(instance, timeToFinishHolderProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  /**
   * Static, so other injectors can set navigatorHolder alone without creating this injector or
   * touching the base class field.
   */
  public static void injectNavigatorHolder(
      ProfileEditView instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
