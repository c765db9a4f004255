/*
 * Dagger members injector that fills BaseMvpActivity's package-visible timeToFinishHolder field.
 * injectMembers pulls a value from the provider on each call and passes it to the static setter.
 * The setter can also be called on its own with a ready instance, which is why it is public and
 * static.
 */
package com.norrotia.goods.ui.base;

import com.norrotia.goods.ui.base.ads.TimeToFinishHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector implements MembersInjector<BaseMvpActivity> {
  private final Provider<TimeToFinishHolder> timeToFinishHolderProvider;

  public BaseMvpActivity_MembersInjector(Provider<TimeToFinishHolder> timeToFinishHolderProvider) {
    this.timeToFinishHolderProvider = timeToFinishHolderProvider;
  }

  public static MembersInjector<BaseMvpActivity> create(
      Provider<TimeToFinishHolder> timeToFinishHolderProvider) {
    return new BaseMvpActivity_MembersInjector(timeToFinishHolderProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity instance) {
    injectTimeToFinishHolder(instance, timeToFinishHolderProvider.get());
  }

  public static void injectTimeToFinishHolder(BaseMvpActivity instance,
      TimeToFinishHolder timeToFinishHolder) {
    instance.timeToFinishHolder = timeToFinishHolder;
  }
}
